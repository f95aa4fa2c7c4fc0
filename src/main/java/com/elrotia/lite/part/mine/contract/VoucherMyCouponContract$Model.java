package com.elrotia.lite.part.mine.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * My coupons Model. It has one paged call driven by the params map.
 */
public abstract class VoucherMyCouponContract$Model extends BaseModel {
    /**
     * Raw Observable2, so subscribers must cast what it emits.
     */
    public abstract Observable2 getMyCoupons(Map<String, Object> params);
}
