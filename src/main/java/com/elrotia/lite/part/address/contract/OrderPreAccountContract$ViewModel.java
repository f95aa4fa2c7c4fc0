/*
 * Ties the order pre-account view and the phone/email account model to the shared view model base
 * type.
 */
package com.elrotia.lite.part.address.contract;

import unnamed.OrderPreAccountView;
import unnamed.BaseMVVMViewModel;
import unnamed.FragmentCityListBinding;

public abstract class OrderPreAccountContract$ViewModel extends BaseMVVMViewModel<OrderPreAccountView, FragmentCityListBinding, OrderPreAccountContract$Model> {

}
