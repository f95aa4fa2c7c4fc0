/*
 * Holds the Retrofit instance and service that subclasses build; both stay null until a subclass
 * sets them.
 */
package com.elrotia.lite.manager.retrofit;

import retrofit2.Retrofit;

import unnamed.ShopApiService;

public class RetrofitManager {
    public ShopApiService apiService;
    public Retrofit retrofit;

    public ShopApiService getApiService() {
        return apiService;
    }


}
