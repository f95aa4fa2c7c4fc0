/*
 * Fetches the shortcut list for the quick action screen through getHomeShortcuts, the same
 * endpoint HomeFragmentModel.getNvi uses, with RxSchedulers.applySchedulers composed on.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MainQuickActionContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class MainQuickActionModel extends MainQuickActionContract$Model {

    @Override
    public Observable<HomeNviBean> getShortcuts() {
        return RetrofitJsonManager.getInstance().apiService
                .getHomeShortcuts()
                .compose(RxSchedulers.applySchedulers());
    }
}
