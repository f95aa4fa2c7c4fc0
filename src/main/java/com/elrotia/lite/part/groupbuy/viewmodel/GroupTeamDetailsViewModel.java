/*
 * Fetches a group-buy team's details and builds an order preview from them, passing each result to
 * the view. loadTeamDetails shows a loading state, asks the model and hands the bean or the error
 * to the view. loadOrderPreview turns one details bean and optional refer data into request lists
 * for the model's preview call. Both methods subscribe through ResponseObserver, and its base
 * error handling runs before anything added here.
 */
package com.elrotia.lite.part.groupbuy.viewmodel;

import android.text.TextUtils;

import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.part.groupbuy.contract.GroupTeamDetailsContract$ViewModel;
import com.elrotia.lite.part.groupbuy.model.GroupTeamDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReferEntity;
import unnamed.AppLogger;
import unnamed.ResponseObserver;

@CreateModel(GroupTeamDetailsModel.class)
public class GroupTeamDetailsViewModel extends GroupTeamDetailsContract$ViewModel {

    /**
     * The reload flag goes both to the ResponseObserver constructor and back to the view with the
     * bean, so the view sees which kind of load produced it.
     */
    public void loadTeamDetails(long teamInstanceId, long activityId, boolean reload){
        view.showLoading("");
        model.getTeamDetails(teamInstanceId, activityId).subscribe(new ResponseObserver<GroupTeamDetailsBean>(reload,this) {
            @Override
            public void _onNext(GroupTeamDetailsBean o) {
                view.onGroupTeamLoaded(o, reload);
            }

            @Override
            public void _onError(String message, int code) {
                // Base error handling runs first; only then is the view given the message and
                // code.
                super._onError(message, code);
                view.showError(message, code);
            }
        });
    }



    /**
     * bean.sku and bean.activity must be non-null, since they are dereferenced; options is null when no refer is cached. goodsList
     * always holds exactly one entry; referGoodsList stays empty unless the refer check passes.
     */
    public void loadOrderPreview(GroupTeamDetailsBean bean, int sourceId, ReferEntity options) {
        ArrayList<ShoppingGoodsNetBean> goodsList = new ArrayList<>();
        goodsList.add(new ShoppingGoodsNetBean(bean.sku.id, bean.goodsCount, bean.activity.activityType, bean.activity.activityId));

        List<ShoppingGoodsReferBean> referGoodsList = new ArrayList<>();
        // Built from the same sku, count and activity fields as the goods entry, so both describe
        // one item.
        ShoppingGoodsReferBean referBean = new ShoppingGoodsReferBean(bean.sku.id, bean.goodsCount, bean.activity.activityType, bean.activity.activityId);
        // Refer info is only sent when a refer is cached and both the source and its id are known
        if (options != null && !TextUtils.isEmpty(options.getReferSourceId()) && !TextUtils.isEmpty(options.getReferSource())) {
            if (!TextUtils.isEmpty(options.getReferCode()))
                referBean.referCode = options.getReferCode();
            referBean.referSource = options.getReferSource();
            // The refer source id comes in as a string and must parse as a long here.
            referBean.referSourceId = Long.parseLong(options.getReferSourceId());
            referGoodsList.add(referBean);
            AppLogger.debug("bean" + options.getReferSourceId() + "--------" + Thread.currentThread().getName());
        }

        // Unlike loadTeamDetails, the observer gets a fixed true. On error only the base handling
        // runs, so no view method is called.
        model.getOrderPreview(goodsList, referGoodsList, sourceId).subscribe(new ResponseObserver<OrderPreDetailsBean>(true, this) {
            @Override
            public void _onNext(OrderPreDetailsBean preview) {
                // The view gets the goods list sent with the request, not the refer list, together
                // with the same sourceId.
                view.showOrderPreview(preview, goodsList, sourceId);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
            }

        });
    }
}
