package com.elrotia.lite.part.message.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class MessageSystemListContract$Model extends BaseModel {

    /**
     * The map carries the request parameters. Both results are untyped.
     */
    public abstract Observable2 getSystemMessages(Map<String, Object> map);

    public abstract Observable2 markAllSystemRead();
}
