/*
 * Abstract rewards view-model; its load methods return void, so any results leave by side effects,
 * whereas fetchRewardsNode hands the caller the node Observable directly.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.MineRewardsBinding;
import unnamed.MineRewardsView;

public abstract class MineRewardsContract$ViewModel extends BaseMVVMViewModel<MineRewardsView, MineRewardsBinding, MineRewardsContract$Model> {

    public abstract void loadBalance();
    public abstract void loadRewards();
    /**
     * Receives a node code and the node adapter; what the int result means is defined by
     * subclasses.
     */
    public abstract int markNodeEarned(String code, unnamed.BindingRecyclerAdapter nodeAdapter);
    public abstract void loadNode();
    public abstract io.reactivex.Observable<com.elrotia.lite.bean.RewardsNodeBean> fetchRewardsNode();
    public abstract void requestCheckIn(com.elrotia.lite.bean.RewardsNodeBean.NodesBean node, int position);
}
