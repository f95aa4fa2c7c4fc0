/*
 * Fetches the category data for the id passed to fetchCategories from the JSON API service and
 * returns it as an Observable with the shared RxSchedulers settings applied.
 */
package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsCategorysContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GoodsCategorysModel extends GoodsCategorysContract$Model {
    @Override
    public Observable<GoodsCategorysBean> fetchCategories(long id) {
        return RetrofitJsonManager.getInstance().apiService.getCategorys(id).compose(RxSchedulers.applySchedulers());
    }
}
