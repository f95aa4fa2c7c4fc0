/*
 * Abstract wish-list view-model pairing RefreshableView and ActivityWishListBinding with the empty
 * model; no methods declared.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityWishListBinding;
import unnamed.RefreshableView;

public abstract class WishListContract$ViewModel extends BaseMVVMViewModel<RefreshableView, ActivityWishListBinding, WishListContract$Model> {

}
