/*
 * Requests a group team's details and an order preview for joining it. Both go through the
 * RetrofitJsonManager api service with the app's schedulers; the preview serializes its goods and
 * refer lists to JSON first.
 */
package com.elrotia.lite.part.groupbuy.model;

import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.groupbuy.contract.GroupTeamDetailsContract$Model;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GroupTeamDetailsModel extends GroupTeamDetailsContract$Model {
    @Override
    public Observable<GroupTeamDetailsBean> getTeamDetails(long teamId, long groupId) {
        // teamId and groupId are passed to the endpoint in the same order they arrive.
        return RetrofitJsonManager.getInstance().getApiService().getGroupTeamDetails(teamId, groupId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderPreDetailsBean> getOrderPreview(@NotNull ArrayList<ShoppingGoodsNetBean> goods, List<ShoppingGoodsReferBean> list, int step) {
        // Here step is already the last parameter, matching the API call, whereas the
        // goods-details model takes it second.
        return RetrofitJsonManager.getInstance().apiService.getPreCreateOrder(JsonUtils.toJSON(goods), JsonUtils.toJSON(list), step).compose(RxSchedulers.applySchedulers());
    }
}
