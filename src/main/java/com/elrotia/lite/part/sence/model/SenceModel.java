/*
 * Implements the two scene queries by passing the caller's parameter map straight to the Retrofit
 * service singleton: the list query goes to getSceneThingBrand and the detail query to
 * getProductSingleMulti. Neither method applies a scheduler transformer.
 */
package com.elrotia.lite.part.sence.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.sence.contract.SenceContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class SenceModel extends SenceContract$Model {

    @Override
    public Observable loadSenceList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getSceneThingBrand(params);
    }

    @Override
    public Observable loadSenceDetail(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getProductSingleMulti(params);
    }
}
