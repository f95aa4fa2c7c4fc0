/*
 * Binds the city list view, its layout binding and the area model into a single view model base
 * type.
 */
package com.elrotia.lite.part.address.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.CityListView;
import unnamed.FragmentCityListBinding;

public abstract class CityListFragmentContract$ViewModel extends BaseMVVMViewModel<CityListView, FragmentCityListBinding, CityListFragmentContract$Model> {

}
