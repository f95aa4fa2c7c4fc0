package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * 拼团详情: the team, its members and the goods.
 */
public class GroupTeamDetailsBean extends BaseObservable {
    public GroupTeamInfoBean groupTeam;
    public List<GroupMemberBean> members;
    public GoodsActivityBean activity;
    public GoodsDetailsInfo.SkusBean sku;
    public List<FlashSalesDetailsBean.AllSkusBean> allSkus;
    public boolean postageConfigured;
    // 本地选择
    public GoodsDetailsInfo.SkusBean chooseSkuBean;
    @Bindable
    public int goodsCount;

    /**
     * Raises id 48 for goodsCount.
     */
    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
        notifyPropertyChanged(48);
    }
}
