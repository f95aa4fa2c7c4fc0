/*
 * Exposes three lazily created, lock-guarded DataApiService proxies that differ only in base URL.
 * Each reads its base URL from the DataApiService companion on first access, so a later
 * environment change does not reach an instance already built.
 */
package com.elrotia.data.http

//底层http请求配置的实现对象 [DataNetworkApi]
//所有的网络请求的底层配置对象都在这里,添加配置,添加拦截器,优化功能等都可以在这里实现

/**
 *数据网络请求API实现类
 */
val dataApiService: DataApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DataNetworkApi.INSTANCE.getApi(DataApiService::class.java,DataApiService.SERVER_URL)
}

val dataJavaService: DataApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DataNetworkApi.INSTANCE.getApi(DataApiService::class.java,DataApiService.SERVER_JAVA_URL)
}

val dataS3Service: DataApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DataNetworkApi.INSTANCE.getApi(DataApiService::class.java,DataApiService.SERVER_S3_URL)
}
