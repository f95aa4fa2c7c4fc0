package com.elrotia.lite.part.address.contract;

import unnamed.AddressPresenter;
import unnamed.BaseViewModel2;
import unnamed.FragmentCityListBinding;

/**
 * Ties the address presenter view to the account and order model.
 */
public abstract class OrderPreAccountContract$ViewModel extends BaseViewModel2<AddressPresenter, FragmentCityListBinding, OrderPreAccountContract$Model> {

}
