package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.MineRewardsBinding;
import unnamed.MineRewardsView;

/**
 * Ties the rewards view and binding to the rewards Model.
 */
public abstract class MineRewardsContract$ViewModel extends BaseViewModel2<MineRewardsView, MineRewardsBinding, MineRewardsContract$Model> {

}
