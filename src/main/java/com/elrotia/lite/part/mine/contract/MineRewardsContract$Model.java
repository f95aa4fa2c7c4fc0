/*
 * Abstract rewards model with three parameterless Observable operations emitting MineBalanceBean,
 * RewardsNodeBean and MineCheckingBean; nothing here orders or combines them.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.RewardsNodeBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MineRewardsContract$Model extends BaseModel {
    //我的余额
    public abstract Observable<MineBalanceBean> getBalance();

    //获取用户账户所在地区的node节点
    public abstract Observable<RewardsNodeBean> getRewardsNode();

    //获取我的打卡数据
    public abstract Observable<MineCheckingBean> getChecking();
}
