package com.elrotia.lite.part.address.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.CityListView;
import unnamed.RecyclerBinding3;

/**
 * Binds the city list view and its recycler binding to the area model.
 */
public abstract class CityListFragmentContract$ViewModel extends BaseMVVMViewModel<CityListView, RecyclerBinding3, CityListFragmentContract$Model> {

}
