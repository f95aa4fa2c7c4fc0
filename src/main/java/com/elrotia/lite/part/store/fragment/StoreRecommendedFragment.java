/*
 * Shows a store's recommended listings in a two-column grid and opens goods details on tap. Setup
 * reads the store id from the arguments, sets up the grid, spacing and refresh layout, then starts
 * loading. The data source asks the view model for listings with the refresh layout's params, and
 * the success callback takes the listings field out of the response object. An item binder sets
 * the strike-through flag on each bound row's list price label, and a tap logs an analytics event
 * before navigating.
 */
package com.elrotia.lite.part.store.fragment;

import android.graphics.Paint;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.SearchItemInfo;
import com.elrotia.lite.bean.StoreRecommendedBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.store.viewmodel.StoreRecommendedViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Map;

import unnamed.BaseView;
import unnamed.DensityUtils;
import unnamed.ItemSearchListBinding;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.GridSpacingItemDecoration;

@CreateViewModel(StoreRecommendedViewModel.class)
public class StoreRecommendedFragment extends BaseListFragment<StoreRecommendedViewModel, SearchItemInfo> implements BaseView {

    /**
     * Set in initView from the "storeId" argument, or 0 when it is absent; the data source reads
     * it for every request.
     */
    public long storeId;

    @Override
    public int getItemType() {
        return R.layout.item_search_list;
    }

    @Override
    public void initView() {
        super.initView();
        storeId = getArguments().getLong("storeId", 0);
        binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.white_bg);
        binding.refreshLayout.setIsDatObject(true);
        //占位图的文字提示
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.store_no_products));
        // Grid of two columns, vertical and not reversed.
        binding.refreshLayout.setAdapter(adapter, new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        // Spacing comes from the dp8 dimension, cut to whole pixels by the int cast.
        binding.refreshLayout.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(0, 2, (int) DensityUtils.getDimension(R.dimen.dp8), 0, 1));
        binding.refreshLayout.loadData();
        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<StoreRecommendedBean>() {
            @Override
            public void onLoadSuccess(StoreRecommendedBean datas, int emptyCount) {
                // Only the listings field goes on, together with the layout's empty count.
                binding.refreshLayout.requestNetObjectSuccess(datas.listings, emptyCount);
            }
        });
        // strike through both price labels of every item
        adapter.setItemBinder(new ItemBinder<SearchItemInfo, ItemSearchListBinding>() {
            @Override
            public void bind(ItemSearchListBinding holder, int position, int viewType, SearchItemInfo data) {
                holder.listPriceText.getPaint().setFlags(holder.listPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.listPriceText.getPaint().setFlags(holder.listPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
    }


    @Override
    public void onItemClick(int position, SearchItemInfo data) {
        // Logs the tap as "Store_Item", then opens the details page with the item's listing id,
        // title, prices and image.
        GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Item");
        CommonGoodsDetailsActivity.Companion.start(activity, data.listingId, 0L, data.title, data.minPrice, data.maxListPrice, data.image, false);
    }


    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {

            @Override
            public Observable getData(Map<String, Object> params, int page) {
                // The page is not used; params passes through, with the arguments in the view
                // model's order of params first, then id.
                return viewModel.loadRecommended(params, storeId);
            }
        };
    }
}
