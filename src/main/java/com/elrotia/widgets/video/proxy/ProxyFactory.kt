/*
 * Creates one HttpProxyCacheServer on the first getProxy call and returns that same instance
 * afterwards, whatever context is passed.
 */
package com.elrotia.widgets.video.proxy

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.elrotia.widgets.WidgetsUtils
import java.io.File

object ProxyFactory{
    private var sharedProxy: HttpProxyCacheServer? = null

     /**
      * Creates the cache directory if it is missing. Caps the cache at 100 files and 1024 * 1024 *
      * 1024 = 1,073,741,824 bytes, and adds the injector's headers to each request.
      */
     private fun newProxy(context: Context): HttpProxyCacheServer = HttpProxyCacheServer.Builder(context).apply {
         val cacheMediaPath = WidgetsUtils.getCacheMediaPath(context)
         val file = File(cacheMediaPath)
         if (!file.exists()){
             file.mkdirs()
         }
        cacheDirectory(file)
         //最大能缓存Video文件的总个数
        maxCacheFilesCount(100)//100
         //缓存总大小
        maxCacheSize(1024 * 1024 * 1024L)//1g
         //文件名规则
        fileNameGenerator(MyFileNameGenerator())
         //header注入
         headerInjector(S3HeadersInjector())
    }.build()


    /**
     * 获取代理对象
     */
     fun getProxy(context: Context):HttpProxyCacheServer{
        return sharedProxy?: newProxy(context).also { sharedProxy = it }
    }
}
