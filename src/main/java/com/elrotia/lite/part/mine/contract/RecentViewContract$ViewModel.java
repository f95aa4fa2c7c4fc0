/*
 * Abstract recent-views view-model pairing RecentViewCallback and RecentViewBinding with the
 * model; clearRecentViews takes nothing and returns nothing.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.RecentViewBinding;
import unnamed.RecentViewCallback;

public abstract class RecentViewContract$ViewModel extends BaseMVVMViewModel<RecentViewCallback, RecentViewBinding, RecentViewContract$Model> {
    public abstract void clearRecentViews();
}
