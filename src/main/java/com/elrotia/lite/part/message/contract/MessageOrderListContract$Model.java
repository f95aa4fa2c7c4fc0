/*
 * Declares the order message data calls: a page fetch driven by a parameter map, and marking every
 * order read.
 */
package com.elrotia.lite.part.message.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MessageOrderListContract$Model extends BaseModel {

    public abstract Observable getOrderList(Map<String, Object> map);

    public abstract Observable<Object> markAllOrdersRead();
}
