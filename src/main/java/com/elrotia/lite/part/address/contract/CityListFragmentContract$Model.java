/*
 * Declares the one model call the city list needs: an observable of areas for an area id.
 */
package com.elrotia.lite.part.address.contract;

import com.elrotia.lite.bean.AreasInfo;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class CityListFragmentContract$Model extends BaseModel {

    public abstract Observable<AreasInfo> fetchAreas(int areaId);
}
