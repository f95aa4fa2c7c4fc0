package com.elrotia.lite.part.main.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Returns a raw Observable2, so the message type is not checked at compile time.
 */
public abstract class MessageCenterFragmentContract$Model extends BaseModel {
    public abstract Observable2 getMessages(Map<String, Object> params);
}
