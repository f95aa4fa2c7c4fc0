/*
 * Declares the list data source: one query taking a parameter map and returning an untyped
 * Observable.
 */
package com.elrotia.lite.part.redeem.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class RedeemGoodsListContract$Model extends BaseModel {

    public abstract Observable getRedeemGoodsList(Map<String, Object> map);
}
