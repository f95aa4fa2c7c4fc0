package com.elrotia.lite.part.brand.viewmodel;

import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.brand.contract.BRandsContract$Model;
import com.elrotia.lite.part.brand.contract.BRandsContract$ViewModel;
import com.elrotia.lite.part.brand.model.BrandsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(BrandsModel.class)
public class BrandsViewModel extends BRandsContract$ViewModel {

    @Override
    public void loadBrandPage(int page) {
        view.showLoading("");
        Map<String,Object> hotParams = new HashMap<>();
        // The hot brands are always the first 20 (the view replaces its hot-brands header with
        // them); the other brands are the page asked for, 20 a page, which the view appends.
        hotParams.put("skip",0);
        hotParams.put("limit",20);
        hotParams.put("isHot",1);
        Observable<BrandInfor> hotBrandInfor = model.requestBrandList(hotParams);
        Map<String,Object> brandParams = new HashMap<>();
        brandParams.put("skip",(page - 1) * 20);
        brandParams.put("limit",20);
        brandParams.put("isHot",0);
        Observable<BrandInfor> brandBrandInfor = model.requestBrandList(brandParams);
        // The combined result comes only once both requests have returned. If either one fails,
        // _onError runs and neither list is shown.
        Observable.zip(hotBrandInfor, brandBrandInfor, (hotBrand, brand) -> {
                Map<String, BrandInfor> result = new HashMap<>();
                // The view reads the two lists back by these keys, so they must match what
                // showBrands expects.
                result.put("HOT_BRAND_KEY",hotBrand);
                result.put("BRAND_KEY",brand);
                return result;
        }).subscribe(new ResponseObserver<Map<String, BrandInfor>>(false,this) {
            @Override
            public void _onNext(Map<String, BrandInfor> result) {
                view.showBrands(result,page);
            }
            @Override
            public void _onError(String msg, int code) {
                // The base handling runs first, then the view shows its own error state.
                super._onError(msg, code);
                view.showError(msg,code);
            }
        });
    }

    @Override
    public Observable fetchBrandList(Map<String, Object> map) {
        // Writes into the caller's map, replacing any isHot already set. The request is returned
        // without schedulers applied.
        map.put("isHot",0);
        return RetrofitJsonManager.getInstance().apiService.getBrandList(map);
    }
}
