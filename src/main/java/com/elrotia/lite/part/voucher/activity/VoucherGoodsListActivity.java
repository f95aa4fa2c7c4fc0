/*
 * Shows a two-column, pull-to-refresh grid of the goods a voucher or promotion applies to, with a
 * tip on what the cart holds toward it. fromType picks the branch everywhere: 2 means the id is a
 * promotion id, and any other value means a voucher gen id. initData asks for the cart summary and
 * the first page together. The list layout pulls pages through the ListDataSource and gets each
 * answer back through the RecyclerCallback. Tapping a tile opens that item's detail page.
 */
package com.elrotia.lite.part.voucher.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.ShopCartVoucherInfoBean;
import com.elrotia.lite.bean.VoucherGoodsBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.voucher.viewmodel.VoucherGoodsListViewModel;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.ActivityVoucherGoodsListBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ShopCartVoucherView;
import unnamed.ToolbarUtils;

/**
 * The goods a voucher (extra "fromType" 1, "id" its gen id) or a promotion ("fromType" 2, "id"
 * its promotion id) applies to, with what the cart already holds of them.
 */
@CreateViewModel(VoucherGoodsListViewModel.class)
public class VoucherGoodsListActivity extends BaseMVVMActivity<VoucherGoodsListViewModel, ActivityVoucherGoodsListBinding> implements ShopCartVoucherView, OnListItemClickListener<GoodsInfo> {

    public int fromType;
    public long id;
    public RefreshRecyclerViewLayout goodsList;
    public BindingRecyclerAdapter<GoodsInfo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_goods_list;
    }

    @Override
    public void initView() {
        // Missing extras give fromType 1 (voucher) and id 0.
        fromType = getIntent().getIntExtra("fromType", 1);
        id = getIntent().getLongExtra("id", 0L);
        // This title only stands until setVoucherInfo brings a name.
        ToolbarUtils.setup(binding.toolbar, ResourceUtils.getString(fromType == 2 ? R.string.promotion_goods_title : R.string.voucher_goods_title), -1, true, this);
        goodsList = (RefreshRecyclerViewLayout) binding.listLayout;
        adapter = new BindingRecyclerAdapter<>(this, null, R.layout.item_voucher_goods);
        adapter.setItemClickListener(this);
        goodsList.setAdapter(adapter, new GridLayoutManager(this, 2));
        goodsList.setIsDatObject(true);
        goodsList.setEmptyMsg(ResourceUtils.getString(R.string.voucher_goods_empty));
        goodsList.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> params, int loadState) {
                // Each page request gets the layout's own params map, so paging is left to the
                // layout.
                return fromType == 2 ? viewModel.createGoodsRequest(id, params) : viewModel.createListRequest(id, params);
            }
        });
        goodsList.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<VoucherGoodsBean>() {
            @Override
            public void onLoadSuccess(VoucherGoodsBean data, int loadState) {
                // Only the page's listings go to the layout, together with the load state it was
                // asked with.
                goodsList.requestNetObjectSuccess(data.listings, loadState);
            }
        });
    }

    @Override
    public void initData() {
        if (fromType == 2) {
            viewModel.loadVoucherDetail(id);
        } else {
            viewModel.loadVoucherInfo(id);
        }
        // The summary and the goods load independently; neither waits for the other.
        goodsList.loadData();
    }

    @Override
    public void setVoucherInfo(ShopCartVoucherInfoBean bean) {
        // A null name keeps the title set in initView.
        if (bean.name != null) {
            binding.toolbar.setTitle(bean.name);
        }
        // The string resource takes cartAmount first and limitAmount second.
        binding.tipText.setText(String.format(ResourceUtils.getString(R.string.voucher_goods_cart_tip), bean.cartAmount, bean.limitAmount));
        binding.tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Ends the layout's refresh indicator.
        goodsList.finishRefresh();
    }

    @Override
    public void onItemClick(int position, GoodsInfo item) {
        // Only the tile's listing id, title, prices and image go to the detail page.
        CommonGoodsDetailsActivity.Companion.start(this, item.listingId, 0L, item.title, item.minPrice, item.maxListPrice, item.image, false);
    }
}
