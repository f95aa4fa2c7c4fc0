/*
 * Fulfils the brand model contract by passing the caller's parameter map straight to the JSON
 * Retrofit service's getBrandList call and composing the result with the shared RxSchedulers
 * transformer.
 */
package com.elrotia.lite.part.brand.model;

import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.brand.contract.BRandsContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class BrandsModel extends BRandsContract$Model {

    @Override
    public Observable<BrandInfor> requestBrandList(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getBrandList(map).compose(RxSchedulers.applySchedulers());
    }
}
