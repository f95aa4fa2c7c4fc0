/*
 * Loads category data for the fragment's category screens. fetchCategories and fetchSubCategories
 * both send the same getCategorys request with the given id and apply the shared schedulers. The
 * two differ only in name, so each caller picks the one that fits its step.
 */
package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsFragmentCategorysContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GoodsFragmentCategorysModel extends GoodsFragmentCategorysContract$Model {
    @Override
    public Observable<GoodsCategorysBean> fetchCategories(long id) {
        return RetrofitJsonManager.getInstance().apiService.getCategorys(id).compose(RxSchedulers.applySchedulers());
    }


    /**
     * The caller moves each result to the io scheduler for its own mapping.
     */
    @Override
    public Observable<GoodsCategorysBean> fetchSubCategories(long id) {
        // Same endpoint and scheduler chain as fetchCategories, so the same id gives the same
        // result.
        return RetrofitJsonManager.getInstance().apiService.getCategorys(id).compose(RxSchedulers.applySchedulers());
    }
}
