/*
 * Fetches the goods categories below one category id through the RetrofitJsonManager singleton's
 * API service, with RxSchedulers.applySchedulers composed onto the stream.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.CategoryFragmentContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class CategoryFragmentModel extends CategoryFragmentContract$Model {

    @Override
    public Observable<GoodsCategorysBean> getGoodsCategories(long categoryId) {
        // The caller's id is the only value sent to getCategorys.
        return RetrofitJsonManager.getInstance().apiService
                .getCategorys(categoryId)
                .compose(RxSchedulers.applySchedulers());
    }
}
