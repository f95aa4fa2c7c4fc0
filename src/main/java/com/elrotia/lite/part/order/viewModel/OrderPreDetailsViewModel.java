/*
 * Runs the checkout screen before an order exists: loading the pre-order, refreshing it after
 * changes, checking and submitting the order, and handing the placed bill to PayManager. The
 * chosen payment method and channel are not stored apart; they are read as the entries flagged
 * isDefault in the bean's lists, and method id 2 needs no channel. Each refresh builds its
 * parameters from the current bean, then copies store remarks and voucher ids from the old bean
 * into the new one, recomputes the voucher and coin flags and sets codPaymentInfo before calling
 * onRefreshed. placeOrder then reads remarks, coins, address and time frame from whichever bean
 * the view holds.
 */
package com.elrotia.lite.part.order.viewModel;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PayChannelBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.bean.StoresRemarkBean;
import com.elrotia.lite.manager.PayManager;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.order.contract.OrderPreDetailsContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderPreDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.AppLogger;
import unnamed.ResponseObserver;
import com.elrotia.widgets.ToastUtil;

@CreateModel(OrderPreDetailsModel.class)
public class OrderPreDetailsViewModel extends OrderPreDetailsContract$ViewModel {


    /***
     * 获取预订单详情
     */
    public void loadPreOrder(final int source, List<ShoppingGoodsNetBean> skuItems) {
        // Loading is shown before the request; both the success and the error callback end it
        // through the view.
        view.showLoading("");
        model.getPreOrderDetails(skuItems, source).subscribe(new ResponseObserver<OrderPreDetailsBean>(false, false, false, OrderPreDetailsViewModel.this) {
            @Override
            public void _onNext(OrderPreDetailsBean bean) {
                // Every store is opened for remark input, so placeOrder will collect any remark
                // typed for it.
                for (int i = 0; i < bean.stores.size(); i++) {
                    StoresBean storesBean = bean.stores.get(i);
                    storesBean.isInputRemark = true;
                }
                view.onPreOrderLoaded(bean);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                // The base observer's error handling runs first, then the view gets the message
                // and code.
                view.onPreOrderError(msg, code);
            }
        });

    }

    public void onPreDetailsLoaded(OrderPreDetailsBean bean) {
    }

    /**
     * 提交订单
     */
    public void placeOrder(final OrderPreDetailsBean preDetails, final int source, final List<ShoppingGoodsNetBean> skuItems, long groupBuyingTeamId) {
        // Both stay 0 unless the user has ticked the coin option.
        int redeemAmount = 0, useCoin = 0;

        // The current method is the first one flagged isDefault; a null list or no flag gives
        // null.
        final PayMethodBean curPayMethod = findDefaultPayMethod(preDetails.payMethods);
        //检查是否选择支付方式
        PayChannelBean curPayChannel = findDefaultPayChannel(preDetails.payChannels, curPayMethod);

        //检查是否选择地址
        if (preDetails.address.id <= 0) {
            // The address is checked first: an id of 0 or less means none is chosen, so the user
            // is told, the screen scrolls and no request is sent.
            ToastUtil.INSTANCE.toast(2131887366);
            view.scrollToPlaceOrderReady();
            return;
        }
        // Method id 2 may go without a channel; any other method needs a default channel, e.g.
        // method 1 with no flagged channel stops here.
        if (curPayMethod == null || (curPayMethod.id != 2 && curPayChannel == null)) {
            //选择支付方式
            ToastUtil.INSTANCE.toast(2131886325);
            view.scrollToTimeFrame();
            return;
        }

        //coins 如果用户勾选了coins使用选项
        if (preDetails.redeem.isSelectCoin) {
            useCoin = preDetails.redeem.useCoin;
            redeemAmount = preDetails.redeem.deductAmount;
        }
        // A missing time frame sends index 0.
        int timeFrameIndex = 0;
        if (preDetails.timeframe != null) {
            timeFrameIndex = preDetails.timeframe.timeSelected;
        }

        //卖家商家留言
        List<StoresRemarkBean> remarkBeans = new ArrayList<>();
        //商家留言
        Object storeItems = null;
        // Only stores open for remark input with non-empty text give a remark; with none,
        // storeItems stays null and its key is left out.
        for (StoresBean shop : preDetails.stores) {
            if (shop.isInputRemark) {
                if (!TextUtils.isEmpty(shop.remark)) {
                    StoresRemarkBean remarkBean = new StoresRemarkBean(shop.storeId, shop.remark);
                    remarkBeans.add(remarkBean);
                    AppLogger.log(remarkBean.toString());
                }
            }
        }
        if (remarkBeans.size() != 0) {
            storeItems = JsonUtils.toJSON(remarkBeans);
        }
        Map<String, Object> map = new HashMap<>();


        // Lists go as JSON strings, while voucher ids go further down as a Long array.
        map.put("skuItems", JsonUtils.toJSON(skuItems));
        map.put("source", source);
        // This request uses the key "payment"; refreshPreOrder sends the same choice as
        // "paymentMethod".
        map.put("payment", curPayMethod.id);
        map.put("redeem", redeemAmount);
        map.put("useCoins", useCoin);
        map.put("addressId", preDetails.address.id);
        map.put("preOrderId", preDetails.preOrderId);
        map.put("timeSelected", timeFrameIndex);
        // The check above makes curPayChannel non-null whenever the method id is not 2.
        if (curPayMethod.id != 2)
            map.put("payChannel", curPayChannel.id);
        if (storeItems != null)
            map.put("storeItems", storeItems);
        if (preDetails.referItems != null && preDetails.referItems.size() != 0) {
            map.put("referItems", JsonUtils.toJSON(preDetails.referItems));
        }
        if (preDetails.voucherIds != null && preDetails.voucherIds.size() > 0) {
            // The array is sized to the list so toArray fills it in place.
            Long[] voucherIds = new Long[preDetails.voucherIds.size()];
            preDetails.voucherIds.toArray(voucherIds);
            map.put("voucherId", voucherIds);

        }
        // A team id is sent only when positive; 0 or less leaves the key out.
        if (groupBuyingTeamId > 0) {
            map.put("groupBuyingTeamId", groupBuyingTeamId);
        }
        model.placeOrder(map).subscribe(new ResponseObserver<PlaceOrderBean>(true, false, false, OrderPreDetailsViewModel.this) {

            @Override
            public void _onNext(PlaceOrderBean placeOrderBean) {
                view.onPlaceOrderSuccess(placeOrderBean);
                //推荐人物品
                if (source == 2 || source == 6 || source == 7) {
                    // Refer items are used up only after the order succeeds, and only for sources
                    // 2, 6 and 7.
                    if (preDetails.referItems != null && preDetails.referItems.size() > 0) {
                        for (ShoppingGoodsReferBean bean : preDetails.referItems) {
                            // Listing and Article refers are keyed by listingId alone; any other
                            // source joins referSource and referSourceId, e.g. "Shop" and 12 give
                            // "Shop12".
                            String key = bean.referSource.equals("Listing") || bean.referSource.equals("Article") ? bean.listingId + "" : bean.referSource + bean.referSourceId;
                            BaseDataApplication.referViewModelInstance.consumeRefer(key);
                        }
                    }
                }
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                // Failure is passed on after the base observer's handling; the refer items are
                // left untouched.
                view.onPlaceOrderFail(msg, code);
            }
        });
    }

    /**
     * 跳到收银台
     */
    public void payPlacedOrder(OrderPreDetailsActivity activity, PlaceOrderBean orderBean) {
        // Opens payment for the new bill with flag true; the result comes back through this view
        // model, which is passed in.
        PayManager.getInstance().toPay(activity, orderBean.billId, true, this);
    }


    /**
     * Returns the first method with id 2, or null when the list is null or has none.
     */
    public PayMethodBean findCodPayMethod(OrderPreDetailsBean orderPreDetailsBean) {
        if (orderPreDetailsBean.payMethods == null) return null;
        for (PayMethodBean payMethod : orderPreDetailsBean.payMethods) {
            if (payMethod.id == 2) {
                return payMethod;
            }
        }
        return null;
    }

    public PayMethodBean findDefaultPayMethod(List<PayMethodBean> payMethods) {
        if (payMethods == null) return null;
        for (PayMethodBean payMethod : payMethods) {
            if (payMethod.isDefault) {
                return payMethod;
            }
        }
        return null;
    }

    public PayChannelBean findDefaultPayChannel(List<PayChannelBean> payChannels, PayMethodBean payMethodBean) {
        // Method id 2 returns null even if a channel is flagged default; a null method still
        // searches the channels.
        if (payMethodBean != null && payMethodBean.id == 2) {
            return null;
        }
        if (payChannels == null) return null;
        for (PayChannelBean channelBean : payChannels) {
            if (channelBean.isDefault) {
                return channelBean;
            }
        }
        return null;
    }


    /***
     * 刷新预订单
     * @param preDetails 预下单
     */
    public void refreshPreOrder(FragmentActivity context, final boolean loadMode, final OrderPreDetailsBean preDetails, final List<ShoppingGoodsNetBean> cacheItems, final int orderType, final boolean coinViewEnable, final long groupBuyingTeamId) {

        PayMethodBean paymentMethodInfo = findDefaultPayMethod(preDetails.payMethods);
        PayChannelBean payChannelInfo = findDefaultPayChannel(preDetails.payChannels, paymentMethodInfo);
        // With no default method the id sent is -1; with none, or with method 2, the channel id is
        // 0.
        long selectPaymentId = paymentMethodInfo != null ? paymentMethodInfo.id : -1;
        //最新的默认支付渠道
        long selectPayChannelId = payChannelInfo != null && selectPaymentId != 2 ? payChannelInfo.id : 0;
        //选择的类型
        int coinRedeem = coinViewEnable ? (preDetails.redeem.isSelectCoin ? 0 : 1) : (preDetails.redeem.isSelectCoin ? 1 : 0);
        // Above, coinRedeem is the inverse of isSelectCoin when coinViewEnable is true and equals
        // it otherwise, e.g. isSelectCoin true with coinViewEnable true sends 0.
        int timeFrameIndex = 0;
        if (preDetails.timeframe != null) {
            timeFrameIndex = preDetails.timeframe.timeSelected;
        }

        Map<String, Object> params = new HashMap<>();
        //商品列表
        params.put("skuItems", JsonUtils.toJSON(cacheItems));
        if (preDetails.referItems != null && preDetails.referItems.size() > 0) {
            params.put("referItems", JsonUtils.toJSON(preDetails.referItems));
        }
        //下单来源
        params.put("source", orderType);
        params.put("paymentMethod", selectPaymentId);
        //最新的默认支付渠道
        if (selectPaymentId != 2)
            params.put("payChannel", selectPayChannelId);
        //使用kcoins激活 1.激活 0.未激活
        params.put("enableRedeem", coinRedeem);
        params.put("addressId", preDetails.address.id);
        // useCoin is sent whether or not coins are ticked, unlike placeOrder, which sends 0 then.
        params.put("useCoin", preDetails.redeem.useCoin);
        params.put("preOrderId", preDetails.preOrderId);
        params.put("timeSelected", timeFrameIndex);
        //如果选择了优惠券传入
        if (preDetails.voucherIds != null && preDetails.voucherIds.size() > 0) {
            Long[] voucherIds = new Long[preDetails.voucherIds.size()];
            preDetails.voucherIds.toArray(voucherIds);
            params.put("voucherId", voucherIds);
        }
        if (groupBuyingTeamId > 0) {
            params.put("groupBuyingTeamId", groupBuyingTeamId);
        }
        // The context and loadMode go to the observer instead of the fixed flags used in
        // loadPreOrder.
        model.getPreOrderDetailsWithParams(params).subscribe(new ResponseObserver<OrderPreDetailsBean>(context, loadMode, OrderPreDetailsViewModel.this) {

            @Override
            public void _onNext(OrderPreDetailsBean bean) {
                // The flags are worked out on the new bean before the view sees it.
                computeVoucherAndCoinFlags(bean);
                //回影image of stores isInputRemark info
                for (int i = 0; i < bean.stores.size(); i++) {
                    StoresBean tempShopInfo = bean.stores.get(i);
                    // Remarks are matched by position, so the new bean must list stores in the
                    // same order and no more of them than the old one.
                    StoresBean shopInfo = preDetails.stores.get(i);
                    tempShopInfo.isInputRemark = true;
                    tempShopInfo.remark = shopInfo.remark;
                }
                // codPaymentInfo is null when the new bean offers no method with id 2.
                bean.codPaymentInfo = findCodPayMethod(bean);
                // Carrying the voucher ids over makes the next refresh or submit send the same
                // vouchers.
                bean.voucherIds = preDetails.voucherIds;
                view.onRefreshed(bean, coinViewEnable);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                view.onRefreshError(msg, code);
            }
        });
    }

    /**
     * 计算是否有同时优惠券和coins
     */
    public void computeVoucherAndCoinFlags(OrderPreDetailsBean bean) {
        // voucherCount and coinCount count the items that are not eligible, so equality with the
        // total means no item is eligible.
        int sumGoodsCount = 0, coinCount = 0, voucherCount = 0;
        for (StoresBean shop : bean.stores) {
            for (GoodsInfo info : shop.items) {
                sumGoodsCount++;
                if (!info.voucher)
                    voucherCount++;
                if (!info.coin)
                    coinCount++;
            }
        }
        bean.isAndroidVoucher = true;
        // E.g. three items with voucher flags false, false, true give voucherCount 2, not 3, so
        // vouchers stay enabled; a bean with no items disables them.
        if (voucherCount == sumGoodsCount) { //没一个商品参与
            bean.isAndroidVoucher = false;
        }
        // When enableRedeem is false, isAndroidCoins keeps whatever value it already had.
        if (bean.enableRedeem) {
            bean.isAndroidCoins = true;
            if (sumGoodsCount == coinCount) { //没一个商品参与
                bean.isAndroidCoins = false;
            }
        }

    }

    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the teardown after the base onDestroy has run.
        AppLogger.log("toPay-----onDestroy");

    }
}
