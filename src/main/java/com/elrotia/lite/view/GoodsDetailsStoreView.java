/*
 * Shows the seller's store card on a product page. The onStoreBean binding adapter passes a
 * non-null StoreBean to setStoreBean. setStoreBean stores it, hands it and this view to the layout
 * binding, and loads the store icon. The layout's click then reaches onStoreClick, which logs an
 * analytics event and opens the store page only when the store status is 1.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsDetailsInfo.StoreBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;

import unnamed.AppRouter;
import unnamed.GoodsDetailsStoreBinding;
import unnamed.ImageLoadUtils;

/**
 * 商品详情-店铺信息
 */

public class GoodsDetailsStoreView extends BaseCustomView<GoodsDetailsStoreBinding> {
    /**
     * Set only by setStoreBean, and onStoreClick reads it, so a click must come after data has
     * been bound.
     */
    public StoreBean storeBean;
    
    public GoodsDetailsStoreView(Context context) {
        super(context);
    }
    
    public GoodsDetailsStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initView(Context context) {
        
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_goods_details_store;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }
    
    @BindingAdapter(value = {"onStoreBean"}, requireAll = false)
    public static void bindStoreBean(GoodsDetailsStoreView detailsStoreView, StoreBean storeBean) {
        // A null update is skipped, which keeps the store already shown.
        if (storeBean == null) {
            return;
        }
        detailsStoreView.setStoreBean(storeBean);
    }
    
    public void onStoreClick() {
        // Any status other than 1 makes the card do nothing: no event is sent and no page opens.
        if (storeBean.status != 1) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Store");
        AppRouter.openStoreDetails((FragmentActivity) getContext(), storeBean.storeId);
    }
    
    public void setStoreBean(StoreBean storeBean) {
        this.storeBean = storeBean;
        binding.setStore(storeBean);
        // Exposes this view to the layout so its click binding can call onStoreClick.
        binding.setStoreView(this);
        // The same placeholder drawable is used both while the icon loads and when loading fails.
        ImageLoadUtils.loadImageWithOptions(getContext(), binding.storeIconView, storeBean.storeIcon, R.drawable.placeholder_square, R.drawable.placeholder_square);
    }
    
    @Override
    public void initData(Context context) {
    }
}
