/*
 * Declares the brand view-model contract, bound to BrandsView, RefreshRecyclerBinding and the
 * brand model, with a load by page number and a fetch driven by a parameter map.
 */
package com.elrotia.lite.part.brand.contract;

import com.elrotia.lite.bean.BrandInfor;

import java.util.Map;

import unnamed.BaseMVVMViewModel;
import unnamed.BrandsView;
import io.reactivex.Observable;
import unnamed.RefreshRecyclerBinding;

public abstract class BRandsContract$ViewModel extends BaseMVVMViewModel<BrandsView, RefreshRecyclerBinding, BRandsContract$Model> {

    public abstract void loadBrandPage(int page);

    public abstract Observable<BrandInfor> fetchBrandList(Map<String, Object> map);
}
