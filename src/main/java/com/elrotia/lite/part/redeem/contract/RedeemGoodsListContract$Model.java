package com.elrotia.lite.part.redeem.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.sv2;

/**
 * Lookup parameters come entirely from the caller's map, and the result is untyped.
 */
public abstract class RedeemGoodsListContract$Model extends BaseModel {

    public abstract sv2 getRedeemGoodsList(Map<String, Object> map);
}
