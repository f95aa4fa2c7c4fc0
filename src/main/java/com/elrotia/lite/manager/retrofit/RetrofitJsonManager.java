package com.elrotia.lite.manager.retrofit;

/**
 * The app's shop API client: one Retrofit with Gson, the RxJava 2 adapter and the token
 * interceptors, built on first use.
 */
public class RetrofitJsonManager extends RetrofitAuthManager {

    private RetrofitJsonManager() {
        init();
    }

    public static RetrofitJsonManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final RetrofitJsonManager INSTANCE = new RetrofitJsonManager();
    }
}
