package com.elrotia.lite.bean;

/**
 * Cache settings of one request. RetrofitCacheManager answers null for every name.
 */
public class CacheConfigInfo {
}
