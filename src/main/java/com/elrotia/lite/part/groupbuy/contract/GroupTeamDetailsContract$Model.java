/*
 * Abstract model for the group team details screen. It fetches a team's details by SKU id and team
 * id, and builds an order preview for joining that team.
 */
package com.elrotia.lite.part.groupbuy.contract;

import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class GroupTeamDetailsContract$Model extends BaseModel {

  public abstract Observable<GroupTeamDetailsBean> getTeamDetails(long skuId, long teamId);



  /**
   * The arguments differ from the detail screen's getOrderPreview: skuIds comes second, an int
   * transport number comes last, and there is no mode argument.
   */
  public abstract Observable<OrderPreDetailsBean> getOrderPreview(
      @NotNull ArrayList<ShoppingGoodsNetBean> cart, List<ShoppingGoodsReferBean> skuIds,
      int transportNo);

}
