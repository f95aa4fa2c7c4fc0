/*
 * Declares the system message data calls: a page fetch from a parameter map, and marking all
 * system messages read.
 */
package com.elrotia.lite.part.message.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MessageSystemListContract$Model extends BaseModel {

    public abstract Observable getSystemMessages(Map<String, Object> map);

    public abstract Observable markAllSystemRead();
}
