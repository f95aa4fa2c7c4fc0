package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.RecentViewBinding;
import unnamed.RecentViewCallback;

/**
 * Ties the recent view screen to its Model.
 */
public abstract class RecentViewContract$ViewModel extends BaseViewModel2<RecentViewCallback, RecentViewBinding, RecentViewContract$Model> {
    public abstract void clearRecentViews();
}
