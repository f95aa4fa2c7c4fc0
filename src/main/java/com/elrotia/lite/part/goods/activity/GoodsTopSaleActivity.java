/*
 * Shows a paged three-column grid of top-selling goods on BaseListActivity. The setup matches the
 * selected-goods list except for the title, item layout, column count and the row view that takes
 * clicks. initData records the screen name, sets the backgrounds and margins, starts loading and
 * installs an item binder. bindItemClick then attaches the per-row listener, and onItemClick logs
 * the click and opens the details screen with the tapped item's fields.
 */
package com.elrotia.lite.part.goods.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goods.viewmodel.GoodsTopSaleViewModel;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;
import unnamed.ItemTopSalesBinding;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.ResourceUtils;

@CreateViewModel(GoodsTopSaleViewModel.class)
public class GoodsTopSaleActivity extends BaseListActivity<GoodsTopSaleViewModel, GoodsInfo> {

    @Override
    public String getTitleText() {
        return ResourceUtils.getString (2131887056);
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }


    @Override
    public void initData() {
        super.initData();
        // The screen name and the click event are the same strings the selected-goods list sends.
        GoogleAnalyticsManager.getInstance ().sendScreenName ("TD_Main");
        binding.recyclerView.setAddLoadMoteStatusView (true);
        binding.root.setBackgroundResource (2131100056);
        binding.recyclerView.setRecyclerViewBackgroundRes (2131100056);
        binding.recyclerView.setRootViewBackgroundRes (2131100056);
        // The cast assumes the list's parent is a LinearLayout; any other parameter type would
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        params.leftMargin = (int)  DensityUtils.getDimension(2131165414);
        params.rightMargin = (int)  DensityUtils.getDimension(2131165414);
        params.topMargin = (int)  DensityUtils.getDimension(2131165749);
        binding.recyclerView.setLayoutParams (params);

        binding.recyclerView.loadData ();
        // The cast fixes the lambda's binding type to ItemTopSalesBinding, which matches this
        // screen's item layout.
        adapter.setItemBinder((ItemBinder<GoodsInfo, ItemTopSalesBinding>) (binding, position, viewType, itemData) -> bindItemClick(binding, position, viewType, itemData));
    }
    /**
     * The listener goes on itemLayout, not the row root. Because it captures the row's position
     * and item and replaces the previous listener, a recycled view clicks through to the item it
     * currently shows.
     */
    private void bindItemClick(ItemTopSalesBinding listBindingBase, int position, int viewType, GoodsInfo itemData) {
        listBindingBase.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Routes the click through onItemClick, so the analytics event and the navigation
                // live in one place.
                GoodsTopSaleActivity.this.onItemClick(position, itemData);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onItemClick(int position, GoodsInfo itemData) {
        GoogleAnalyticsManager.getInstance ().sendClickEvent ("TD_Item");
        // The id, sku, title, sale price, maxListPrice and image all come from the tapped
        // GoodsInfo, and the last argument is always false from this screen.
        CommonGoodsDetailsActivity.Companion.start (GoodsTopSaleActivity.this, itemData.getId (), itemData.skuId, itemData.title, itemData.getSalePrice (), itemData.maxListPrice, itemData.image,false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, scrolling vertically and not reversed.
        return new GridLayoutManager (this,3,RecyclerView.VERTICAL,false);
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return viewModel.newFetcher (adapter);
    }

    @Override
    public int getItemType() {
        return  2131558868;
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class and adds no cleanup of its own.
        super.onDestroy ();
    }

}
