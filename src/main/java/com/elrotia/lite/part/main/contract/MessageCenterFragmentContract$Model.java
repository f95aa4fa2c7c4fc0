package com.elrotia.lite.part.main.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Returns a raw Observable, so the message type is not checked at compile time.
 */
public abstract class MessageCenterFragmentContract$Model extends BaseModel {
    public abstract Observable getMessages(Map<String, Object> params);
}
