/*
 * Declares the brand model contract: a single call that turns a request parameter map into an
 * Observable of BrandInfor.
 */
package com.elrotia.lite.part.brand.contract;

import com.elrotia.lite.bean.BrandInfor;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class BRandsContract$Model extends BaseModel {

    public abstract Observable<BrandInfor> requestBrandList(Map<String, Object> map);

}
