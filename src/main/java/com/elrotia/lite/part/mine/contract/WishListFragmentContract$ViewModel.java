/*
 * Abstract wish-list fragment view-model pairing GoodsItemListener and ListFragmentBinding with
 * the wish model; no methods declared.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListFragmentBinding;
import unnamed.GoodsItemListener;

public abstract class WishListFragmentContract$ViewModel extends BaseMVVMViewModel<GoodsItemListener, ListFragmentBinding, WishListFragmentContract$Model> {

}
