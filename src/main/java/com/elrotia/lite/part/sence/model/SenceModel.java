package com.elrotia.lite.part.sence.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.sence.contract.SenceContract$Model;

import java.util.Map;

import unnamed.Observable2;

/**
 * Neither query applies schedulers. Callers of querySenceList and querySenceDetail must set
 * threads before subscribing.
 */
public class SenceModel extends SenceContract$Model {

    @Override
    public Observable2 loadSenceList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getSenceList(params);
    }

    @Override
    public Observable2 loadSenceDetail(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getSenceDetail(params);
    }
}
