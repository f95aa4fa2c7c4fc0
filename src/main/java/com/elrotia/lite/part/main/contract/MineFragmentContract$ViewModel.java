package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.FragmentMineBinding;
import unnamed.MineView;

/**
 * Ties MineView, FragmentMineBinding and the Mine model.
 */
public abstract class MineFragmentContract$ViewModel extends BaseViewModel2<MineView, FragmentMineBinding, MineFragmentContract$Model> {
    public abstract void loadBkashBind();
    public abstract void loadMessageCount(int type);
    public abstract void loadBalance();
    public abstract void loadOrders();
    public abstract void loadCheckingStatus();
    public abstract void loadChecking();
}
