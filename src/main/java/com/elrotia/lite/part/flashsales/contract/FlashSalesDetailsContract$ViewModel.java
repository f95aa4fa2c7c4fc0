/*
 * Abstract view model for the flash sale details screen, bound to GoodsDetailsPresenter,
 * GoodsDetailsBinding and FlashSalesDetailsContract$Model. It declares the screen's actions:
 * favorite add and remove by sku, count and address loads, details and goods details loads,
 * discount and spec text helpers, property list setup, cart add and order preview. Subclasses
 * supply every body.
 */
package com.elrotia.lite.part.flashsales.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.SkuInfoConfig;

import unnamed.BindingRecyclerAdapter;
import unnamed.BaseMVVMViewModel;
import unnamed.GoodsDetailsBinding;
import unnamed.GoodsDetailsPresenter;

public abstract class FlashSalesDetailsContract$ViewModel extends BaseMVVMViewModel<GoodsDetailsPresenter, GoodsDetailsBinding, FlashSalesDetailsContract$Model> {
    public abstract void addFavorite(Long skuId);

    public abstract void removeFavorite(Long skuId);

    public abstract void loadCount(boolean isSilent);

    public abstract void loadAddress();

    public abstract int getDiscountPercent(FlashSalesDetailsBean data);

    public abstract void loadDetails(long activityId, long skuId, boolean changed);

    public abstract void loadGoodsDetails(long skuId, long shippingId, int buyNum);

    public abstract String getSpecString(FlashSalesDetailsBean data);

    public abstract void setupPropsRecycler(RecyclerView recyclerView, FlashSalesDetailsBean details, BindingRecyclerAdapter<GoodsDetailsInfo.PropsBean> adapter);

    public abstract void addToCart(SkuInfoConfig skuInfoConfig, FlashSalesDetailsBean data, int changed);

    public abstract void previewOrder(FlashSalesDetailsBean data, boolean isFlashSales);
}
