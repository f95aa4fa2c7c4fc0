/*
 * Process-wide singleton that uses reflection to collect the private serviceMethodCache map of
 * each Retrofit passed to addRetrofit into a Vector.
 */
package com.elrotia.lite.manager.retrofit;

import com.elrotia.lite.bean.CacheConfigInfo;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * 单例 Retrofit 缓存管理类
 */

public class RetrofitCacheManager {
    /**
     * 失效时间
     */
    private TimeUnit mDefaultTimeUnit = TimeUnit.SECONDS;
    /**
     * Default duration, measured in mDefaultTimeUnit.
     */
    private Long mDefaultTime = 10L;

    /**
     * Created on the first successful field lookup and holds one map per added Retrofit.
     */
    private Vector<Map> mVector;

    /**
     * 静态内部类单例模式，只有第一次调用SingleHttpMethods.INSTANCE的时候
     *         JVM才能加载SingleHttpMethods并初始化instance
     *         由于JVM的加载机制保证了这种实例的唯一性，所以这大概是最简单的单例模式写法了
     */
    public static RetrofitCacheManager getInstance() {
        return SingleHttpMethods.INSTANCE;
    }

    public static class SingleHttpMethods {
        private static final RetrofitCacheManager INSTANCE = new RetrofitCacheManager();

        private SingleHttpMethods() {
        }
    }

    /**
     * Looks up the field by its exact name. If the lookup or the read throws, the stack trace is
     * printed and nothing is added. Returns this so calls can be chained.
     */
    public RetrofitCacheManager addRetrofit(Retrofit retrofit) {

        try {
            //获取 serviceMethodCache 如果Retrofit 升级则对应修改名字
            Field field = retrofit.getClass().getDeclaredField("serviceMethodCache");
            field.setAccessible(true);
            if (mVector == null) {
                mVector = new Vector<>();
            }
            //获取 map
            Map<String, Object> serviceMethodCachemap = (Map<String, Object>) field.get(retrofit);
            mVector.add(serviceMethodCachemap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public CacheConfigInfo getCacheTime(String name) {

        return null;
    }
}
