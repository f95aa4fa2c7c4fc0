/*
 * Abstract followed-stores view-model pairing StoreFollowCallback and ListActivityBinding with the
 * store-follow model; it declares no methods.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListActivityBinding;
import unnamed.StoreFollowCallback;

public abstract class StoreFollowListContract$ViewModel extends BaseMVVMViewModel<StoreFollowCallback,ListActivityBinding,StoreFollowListContract$Model> {

}
