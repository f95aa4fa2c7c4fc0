/*
 * Declares six abstract load operations, one for each kind of account data the Mine model offers.
 * Only loadMessageCount takes an argument, an int type, while the model's getMessageCount calls
 * its int parameter action.
 */
package com.elrotia.lite.part.main.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.FragmentMineBinding;
import unnamed.MineView;

/**
 * Ties MineView, FragmentMineBinding and the Mine model.
 */
public abstract class MineFragmentContract$ViewModel extends BaseMVVMViewModel<MineView, FragmentMineBinding, MineFragmentContract$Model> {
    public abstract void loadBkashBind();
    public abstract void loadMessageCount(int type);
    public abstract void loadBalance();
    public abstract void loadOrders();
    public abstract void loadCheckingStatus();
    public abstract void loadChecking();
}
