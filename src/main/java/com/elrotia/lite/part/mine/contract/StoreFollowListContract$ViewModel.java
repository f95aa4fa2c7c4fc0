package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.ListActivityBinding;
import unnamed.StoreFollowCallback;

/**
 * The view type is StoreFollowCallback, not a dedicated view class.
 */
public abstract class StoreFollowListContract$ViewModel extends BaseViewModel2<StoreFollowCallback,ListActivityBinding,StoreFollowListContract$Model> {

}
