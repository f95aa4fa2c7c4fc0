package com.elrotia.lite.part.address.contract;

import unnamed.BaseViewModel2;
import unnamed.CityListView;
import unnamed.FragmentCityListBinding;

/**
 * Binds the city list view and its recycler binding to the area model.
 */
public abstract class CityListFragmentContract$ViewModel extends BaseViewModel2<CityListView, FragmentCityListBinding, CityListFragmentContract$Model> {

}
