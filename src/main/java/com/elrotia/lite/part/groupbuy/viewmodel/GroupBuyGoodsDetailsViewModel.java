/*
 * Drives the group-buy goods details screen. Each load method subscribes to one model request and
 * forwards the result to a single view callback. loadGoodsDetails and loadAddress do nothing
 * unless AccountManager reports a login. requestPreOrder builds the single goods line and an
 * optional refer entry before asking for a preview, and checkSkuSelected validates spec selection
 * locally without any request.
 */
package com.elrotia.lite.part.groupbuy.viewmodel;

import android.text.TextUtils;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.bean.SkuInfoConfig;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.groupbuy.contract.GroupBuyGoodsDetailsContract$ViewModel;
import com.elrotia.lite.part.groupbuy.model.GroupBuyGoodsDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ReferEntity;
import unnamed.AppLogger;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.ItemSkuAdapter;
import com.elrotia.widgets.ToastUtil;

@CreateModel(GroupBuyGoodsDetailsModel.class)
public class GroupBuyGoodsDetailsViewModel extends GroupBuyGoodsDetailsContract$ViewModel {

    /**
     * goods.sku and goods.activity must be non-null; sourceId is null when no refer is cached. The preview always carries exactly
     * one goods line.
     */
    public void requestPreOrder(FlashSalesDetailsBean goods, int step, ReferEntity sourceId) {
        ArrayList<ShoppingGoodsNetBean> list = new ArrayList<>();
        // The goods line and the refer bean below are built from the same sku id, count and
        // activity type and id.
        ShoppingGoodsNetBean data = new ShoppingGoodsNetBean(goods.sku.skuId, goods.goodsCount,goods.activity.activityType,goods.activity.activityId);
        list.add(data);
        List<ShoppingGoodsReferBean> referList = new ArrayList<>();

        ShoppingGoodsReferBean referBean = new ShoppingGoodsReferBean(goods.sku.skuId, goods.goodsCount,goods.activity.activityType,goods.activity.activityId);
        // Refer info is only sent when a refer is cached and both source and source id are present
        if (sourceId != null && !TextUtils.isEmpty(sourceId.getReferSourceId())&&!TextUtils.isEmpty(sourceId.getReferSource())) {
            if (!TextUtils.isEmpty(sourceId.getReferCode())) {
                referBean.referCode=sourceId.getReferCode();
            }
            referBean.referSource=sourceId.getReferSource();
            // A non-numeric referSourceId makes Long.parseLong throw NumberFormatException here,
            // so no preview request is sent.
            referBean.referSourceId=Long.parseLong(sourceId.getReferSourceId());
            // listingId and skuId are set again on the refer bean, even though skuId was already
            // passed to its constructor.
            referBean.listingId   = goods.listingId;
            referBean.skuId       = goods.sku.skuId;
            referList.add(referBean);
            AppLogger.debug("bean"+sourceId.getReferSourceId()+"--------"+Thread.currentThread().getName());
        }
        // referList is empty when the refer check fails, and it is still sent. The goods list and
        // step are passed back to the view along with the preview.
        model.getOrderPreview(list,step, referList).subscribe(new ResponseObserver<OrderPreDetailsBean>(true, this) {


            @Override
            public void _onNext(OrderPreDetailsBean orderPreDetailsBean) {
                view.showOrderPreview(orderPreDetailsBean, list, step);
            }

            @Override
            public void _onError(String message, int code) {
                // The base error handling runs before the view shows the message and code as a
                // toast.
                super._onError(message, code);
                view.showToastMessage(message, code);
            }
        });

    }

    public void refreshGoodsInfo(Long id) {
        // Issues the addWishListing request and then triggers the view's buy-now step; the
        // returned GoodsInfo is not used.
        model.getGroupGoodsInfo(id).subscribe(new ResponseObserver<GoodsInfo>(false, this) {
            @Override
            public void _onNext(GoodsInfo goodsInfo) {
                view.onBuyNowClicked();
            }
        });
    }

    /**
     * Returns true only when the config is non-null and every sku adapter has a selected value,
     * and stops at the first unselected one. A toast naming the spec at that same index is shown
     * only when specs is non-empty. For example, with three adapters and the second one
     * unselected, the toast uses specs.get(1).name and the method returns false. A null config
     * returns false with no toast, and an empty adapter list returns true.
     */
    public boolean checkSkuSelected(SkuInfoConfig skuInfoConfig,FlashSalesDetailsBean flashSalesBean) {
        boolean isSelectedSpecsAll = true;
        if (skuInfoConfig != null) {
            List<ItemSkuAdapter> list = skuInfoConfig.getSkuAdapterList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelectedValue() == null) {
                    isSelectedSpecsAll = false;
                    if (flashSalesBean.specs != null && flashSalesBean.specs.size() != 0) {
                        ToastUtil.INSTANCE.toast(ResourceUtils.getString(R.string.buy_pleaseSelect) +
                            ResourceUtils.getString(R.string.position) +
                            flashSalesBean.specs.get(i).name);
                        break;
                    }
                    break;
                }
            }

        } else {
            isSelectedSpecsAll = false;
        }

        return isSelectedSpecsAll;
    }


    public void loadGoodsInfo(Long id) {
        // Issues removeWishListing and then asks the view to hide the buy button; the response
        // body is ignored.
        model.getGoodsInfo(id).subscribe(new ResponseObserver<GoodsInfo>(false, this) {
            @Override
            public void _onNext(GoodsInfo goodsInfo) {
               view.hideBuyButton();
            }
        });
    }

    /**
     * keepSpec serves both as the observer's first constructor flag and as the flag the view
     * receives with the details.
     */
    public void loadFlashSales(Map<String, Object> map, boolean keepSpec) {
        view.showLoading("");
        // The view's loading state is shown before the request is subscribed.
        model.getFlashSalesDetails(map).subscribe(new ResponseObserver<FlashSalesDetailsBean>(keepSpec, this) {
            @Override
            public void _onNext(FlashSalesDetailsBean flashSalesDetailsBean) {
                view.showFlashSalesDetails(flashSalesDetailsBean,keepSpec);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                view.showErrorMessage(message, code);
            }
        });
    }




    public void loadGoodsDetails(long skuId,long fskId,int params) {
        // When the user is logged out, no request is made and no view callback fires.
        if (AccountManager.getInstance().isLogin()) {
            model.getGoodsDetails(skuId, fskId, params).subscribe(new ResponseObserver<GoodsDetailsInfo>(false, this) {
                @Override
                public void _onNext(GoodsDetailsInfo bean) {
                    view.showGoodsDetails(bean);
                }

            });
        }
    }

    public void loadAddress() {
        // The default shipping address is requested only for a logged-in user; otherwise
        // showAddress is never called.
        if (AccountManager.getInstance().isLogin()){
            model.getShippingAddress().subscribe(new ResponseObserver<ShoppingAddressInfo>(false, this) {
                @Override
                public void _onNext(ShoppingAddressInfo shoppingAddressInfo) {
                    view.showAddress(shoppingAddressInfo);
                }
            });
        }
    }
}
