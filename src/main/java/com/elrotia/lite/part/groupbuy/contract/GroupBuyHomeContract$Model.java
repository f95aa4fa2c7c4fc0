package com.elrotia.lite.part.groupbuy.contract;

import com.elrotia.lite.bean.GroupBuyHomeTagBean;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Supplies the tag data for the group-buy home screen.
 */
public abstract class GroupBuyHomeContract$Model extends BaseModel {
  public abstract Observable2<GroupBuyHomeTagBean> getHomeTags();
}
