package com.elrotia.lite.part.main.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MessageCenterFragmentContract$Model;

import java.util.Map;

import io.reactivex.Observable;

/**
 * A raw Observable without subscribeOn, so both the thread and the result type are left to the
 * caller.
 */
public class MessageCenterFragmentModel extends MessageCenterFragmentContract$Model {

    @Override
    public Observable getMessages(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getMessages(params);
    }
}
