package com.elrotia.lite.part.brand.contract;

import com.elrotia.lite.bean.BrandInfor;

import java.util.Map;

import unnamed.BaseViewModel2;
import unnamed.BrandsView;
import io.reactivex.Observable;
import unnamed.RefreshRecyclerBinding;

public abstract class BRandsContract$ViewModel extends BaseViewModel2<BrandsView, RefreshRecyclerBinding, BRandsContract$Model> {

    /**
     * Loads hot and regular brands together; page is handed on to the view with the result.
     */
    public abstract void loadBrandPage(int page);

    public abstract Observable<BrandInfor> fetchBrandList(Map<String, Object> map);
}
