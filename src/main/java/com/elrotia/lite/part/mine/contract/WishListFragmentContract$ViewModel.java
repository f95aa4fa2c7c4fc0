package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.ListFragmentBinding;
import unnamed.GoodsItemListener;

/**
 * Ties WishListFragmentView and the fragment list binding to its Model.
 */
public abstract class WishListFragmentContract$ViewModel extends BaseViewModel2<GoodsItemListener, ListFragmentBinding, WishListFragmentContract$Model> {

}
