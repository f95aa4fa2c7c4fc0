/*
 * Fetches the child areas of areaId for the account's current country, with the shared scheduler
 * transformer applied.
 */
package com.elrotia.lite.part.address.model;

import com.elrotia.lite.bean.AreasInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.address.contract.CityListFragmentContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class CityListFragmentModel extends CityListFragmentContract$Model {

    @Override
    public Observable<AreasInfo> fetchAreas(int areaId) {
        // The country id is read from AccountManager at call time, so after a country change,
        // later requests use the new id.
        return RetrofitJsonManager.getInstance().apiService.getCityAreas(AccountManager.getInstance().getCountryId(), areaId).compose(RxSchedulers.applySchedulers());
    }
}
