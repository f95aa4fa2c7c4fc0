/*
 * Abstract model for the group-buy home screen, with a single call that fetches the home tags.
 */
package com.elrotia.lite.part.groupbuy.contract;

import com.elrotia.lite.bean.GroupBuyHomeTagBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class GroupBuyHomeContract$Model extends BaseModel {
  public abstract Observable<GroupBuyHomeTagBean> getHomeTags();
}
