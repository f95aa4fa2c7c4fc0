/*
 * Abstract balance-log view-model with Object as view type; createLoader receives a
 * BindingRecyclerAdapter and returns a ListDataSource.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.MineRewardsBinding;

public abstract class MineBalanceLogContract$ViewModel extends BaseMVVMViewModel<Object, MineRewardsBinding, MineBalanceLogContract$Model> {
    public abstract unnamed.ListDataSource createLoader(unnamed.BindingRecyclerAdapter adapter);
}
