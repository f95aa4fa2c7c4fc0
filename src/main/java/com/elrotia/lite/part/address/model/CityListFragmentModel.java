package com.elrotia.lite.part.address.model;

import com.elrotia.lite.bean.AreasInfo;
import com.elrotia.lite.part.address.contract.CityListFragmentContract$Model;

import io.reactivex.Observable;

/**
 * Created for CityListFragmentViewModel through its CreateModel annotation.
 */
public class CityListFragmentModel extends CityListFragmentContract$Model {

    // Areas are not loaded from any source here.
    @Override
    public Observable<AreasInfo> fetchAreas(int areaId) {
        return null;
    }
}
