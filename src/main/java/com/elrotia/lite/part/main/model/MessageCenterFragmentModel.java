package com.elrotia.lite.part.main.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MessageCenterFragmentContract$Model;

import java.util.Map;

import unnamed.Observable2;

/**
 * A raw Observable2 without subscribeOn, so both the thread and the result type are left to the
 * caller.
 */
public class MessageCenterFragmentModel extends MessageCenterFragmentContract$Model {

    @Override
    public Observable2 getMessages(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getMessages(params);
    }
}
