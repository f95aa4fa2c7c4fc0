/*
 * Shows a paged two-column grid of selected goods on top of BaseListActivity. This class supplies
 * the title, the item layout, the grid and a data source from viewModel.newFetcher(adapter).
 * initData records the screen name, sets the backgrounds and margins, starts loading, and then
 * attaches an item binder. That binder's click handler logs a click event and opens the shared
 * goods details screen for the tapped item.
 */
package com.elrotia.lite.part.goods.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goods.viewmodel.GoodsSelectedListViewModel;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;
import unnamed.ItemTodayDealAllBinding;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.ResourceUtils;

@CreateViewModel(GoodsSelectedListViewModel.class)
public class GoodsSelectedListActivity extends BaseListActivity<GoodsSelectedListViewModel, GoodsInfo> {

    @Override
    public String getTitleText() {
        return ResourceUtils.getString (2131886421);
    }


    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(int position, GoodsInfo itemData) {
        GoogleAnalyticsManager.getInstance ().sendClickEvent ("TD_Item");
        // The id, sku, title, sale price, maxListPrice and image all come from the tapped
        // GoodsInfo, and the last argument is always false from this screen.
        CommonGoodsDetailsActivity.Companion.start (GoodsSelectedListActivity.this, itemData.getId (), itemData.skuId, itemData.title, itemData.getSalePrice (), itemData.maxListPrice, itemData.image,false);
    }

    @Override
    public void initData() {
        super.initData ();
        GoogleAnalyticsManager.getInstance ().sendScreenName ("TD_Main");
        binding.recyclerView.setAddLoadMoteStatusView (true);
        binding.root.setBackgroundResource (2131100056);
        binding.recyclerView.setRecyclerViewBackgroundRes (2131100056);
        binding.recyclerView.setRootViewBackgroundRes (2131100056);
        // The cast assumes the list's parent is a LinearLayout; any other parameter type would
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        // Using the same dimension for the left and right margins keeps the grid centred
        // horizontally.
        params.leftMargin = (int)  DensityUtils.getDimension(2131165414);
        params.rightMargin = (int)  DensityUtils.getDimension(2131165414);
        params.topMargin = (int)  DensityUtils.getDimension(2131165749);
        // The params are set back on the view so the new margins take effect.
        binding.recyclerView.setLayoutParams (params);

        binding.recyclerView.loadData ();
        // Each bound row gets a new click listener that captures that row's position and item.
        // This replaces any earlier listener, so a recycled view opens the item it currently
        // shows.
        adapter.setItemBinder (new ItemBinder<GoodsInfo, ItemTodayDealAllBinding> () {
            @Override
            public void bind(ItemTodayDealAllBinding listBindingBase, int position, int viewType, GoodsInfo itemData) {
                listBindingBase.rootLayout.setOnClickListener (new View.OnClickListener () {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        GoodsSelectedListActivity.this.onItemClick (position,itemData);
                        // The click is reported to Sensors Data only after the details screen has
                        // been started.
                        SensorsDataAutoTrackHelper.trackViewOnClick (view);
                    }
                });

            }
        });
    }

    @Override
    public ListDataSource getRefreshConfig() {
        // A new fetcher is built around this screen's adapter each time the refresh config is
        // requested.
        return viewModel.newFetcher (adapter);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, scrolling vertically and not reversed.
        return new GridLayoutManager (this,2,RecyclerView.VERTICAL,false);
    }

    @Override
    public int getItemType() {
        return  2131558866;
    }

}
