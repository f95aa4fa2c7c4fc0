/*
 * Observable holder for the rewards balance and the rewards node. Only the two setters notify
 * bound views, so layouts refresh only when they are used. The two flags change without any
 * notification.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;


public class MineRewardsBean extends BaseObservable {
    @Bindable
    public MineBalanceBean rewardsBalanceBean;
    @Bindable
    public RewardsNodeBean rewardsNodeBean;
    public boolean isRewardsBalance;
    public boolean isRewardsNodeError;

    public void setRewardsBalanceBean(MineBalanceBean rewardsBalanceBean) {
        this.rewardsBalanceBean = rewardsBalanceBean;
        notifyPropertyChanged(115);
    }

    public void setRewardsNodeBean(RewardsNodeBean rewardsNodeBean) {
        this.rewardsNodeBean = rewardsNodeBean;
        notifyPropertyChanged(116);
    }
}
