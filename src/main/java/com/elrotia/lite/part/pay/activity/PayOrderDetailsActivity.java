/*
 * Shows the page for a placed order: the placed order arrives in the intent extra "info", and one
 * two-column grid holds the order summary as a header with recommended goods loaded from the
 * network below it. Binding the header (type 1) calls setupStoresList, which builds one row per
 * store, and each store row calls setupGoodsList for that store's goods plus a delivery list. The
 * shared expanded flag decides which goods each store row shows, and toggleExpand flips it and
 * rebinds the stores. placeOrder must be read before setupRecommendSection runs, because the
 * header binder and the recommended-ids lookup both read it.
 */
package com.elrotia.lite.part.pay.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.pay.viewmodel.PayOrderDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

import unnamed.ActivityPayOrderDetailsBinding;
import unnamed.AppRouter;
import unnamed.HeadPayCodSuccessBinding;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.DensityUtils;
import unnamed.ItemOrderDetailsImageBinding;
import unnamed.GridSpacingItemDecoration;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.StoreInfoItemBinding;
import unnamed.RecommendGoodsItemBinding;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.ViewHelper;

@CreateViewModel(PayOrderDetailsViewModel.class)
public class PayOrderDetailsActivity extends BasePageManageActivity<PayOrderDetailsViewModel, ActivityPayOrderDetailsBinding> implements BaseView, OnListItemClickListener<GoodsInfo> {
    /**
     * Order data read from the "info" extra in initView; the header binder, the recommend ids and
     * the header item all come from it, so it is null only if the extra is missing.
     */
    public PlaceOrderBean placeOrder;
    /**
     * Adapter for the whole page grid; setupRecommendSection builds it only while it is null and
     * afterwards just reloads data.
     */
    public BindingRecyclerAdapter<GoodsInfo> orderAdapter;
    /**
     * Rebuilt each time the summary header binds, so toggleExpand refreshes the adapter from the
     * latest header bind.
     */
    public BindingRecyclerAdapter storesAdapter;
    /**
     * Starts true and is read at store bind time, both to choose each store's shown items and to
     * set the arrow rotation on its first goods row.
     */
    public boolean expanded = true;

    public void openDefaultPage() {
        AppRouter.openMessageCenter(this);

    }


    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_details;
    }

    @Override
    public void initView() {
        super.initView();
        // Read before setupRecommendSection, because that method hands placeOrder to the header
        // and dereferences it while binding.
        placeOrder = (PlaceOrderBean) getIntent().getSerializableExtra("info");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        GoogleAnalyticsManager.getInstance().sendScreenName("COD_Placed");
        setupRecommendSection();
        binding.setHandler(this);
    }


    @Override
    public void onReload() {
    }

    /**
     * Refreshing storesAdapter rebinds every store row, and each rebind calls updateShowItems with
     * the current flag and rebuilds that store's goods list.
     */
    public void toggleExpand(ImageView imageView, View lyShowMore) {
        storesAdapter.refresh();
        expanded = !expanded;
    }

    /**
     * setup item goods list
     */
    public final void setupGoodsList(RecyclerView recyclerView, List goodsList, List<GoodsInfo> allItems) {
        // With focus and nested scrolling off, this inner list does not capture touch focus or
        // scroll on its own, and the outer page grid handles scrolling.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        BaseRecyclerAdapter orderGoodsAdapter = new BindingRecyclerAdapter(this, goodsList, R.layout.item_order_details_image);
        recyclerView.setAdapter(orderGoodsAdapter);
        recyclerView.setLayoutManager(viewModel.createGoodsLayoutManager(this));
        orderGoodsAdapter.setItemBinder(new ItemBinder<GoodsInfo, ItemOrderDetailsImageBinding>() {
            @Override
            public void bind(ItemOrderDetailsImageBinding binding, int position, int type, GoodsInfo parent) {
                //显示隐藏更多按钮
                if (position == 0) {
                    if (allItems != null && allItems.size() > 1) {
                        binding.expandView.setVisibility(View.VISIBLE);
                        binding.expandText.setText(allItems.size() + ResourceUtils.getString(R.string.lk_txt_item));
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        if (expanded) {
                            binding.expandArrow.setRotation(0);
                        } else {
                            binding.expandArrow.setRotation(180);
                        }
                    } else {
                        // A store with zero or one item, or a null list, never shows the toggle.
                        binding.expandView.setVisibility(View.GONE);
                    }
                } else {
                    binding.expandView.setVisibility(View.GONE);
                }
                // Listeners are set again on every bind because rows are recycled, and each
                // handler captures this bind's position and item.
                binding.expandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        toggleExpand(binding.expandArrow, binding.contentLayout);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        openGoodsDetail(position, parent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    /**
     * setup item stores list
     */
    public final void setupStoresList(RecyclerView rv, List<StoresBean> stores) {
        rv.setFocusableInTouchMode(false);
        rv.setNestedScrollingEnabled(false);
        storesAdapter = new BindingRecyclerAdapter(this, stores, R.layout.item_pre_order_goods);
        storesAdapter.setItemBinder(new ItemBinder<StoresBean, StoreInfoItemBinding>() {
            @Override
            public void bind(StoreInfoItemBinding itemBinding, int position, int type, StoresBean parent) {
                // Must run before setupGoodsList, because that call reads parent.showItems, which
                // this step sets from the expanded flag.
                viewModel.updateShowItems(parent, expanded);
                setupGoodsList(itemBinding.goodsRecycler, parent.showItems, parent.items);
                // Each store row gets a vertical list of its delivery info entries.
                BindingRecyclerAdapter deliveryAdapter = new BindingRecyclerAdapter(PayOrderDetailsActivity.this, parent.delivery.info, R.layout.item_order_delivery);
                itemBinding.deliveryRecycler.setAdapter(deliveryAdapter);
                itemBinding.deliveryRecycler.setLayoutManager(new LinearLayoutManager(PayOrderDetailsActivity.this));
            }
        });

        rv.setAdapter(storesAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The first call builds the grid adapter, the summary header, the recommend data source and
     * the load callback, then loads. Later calls skip all setup and only call loadData again.
     */
    public void setupRecommendSection() {
        if (orderAdapter == null) {
            GridLayoutManager layoutManager;
            orderAdapter = new BindingRecyclerAdapter<>(this, null, R.layout.item_cart_recommend_goods);
            // Header type 1 is the order summary; a second header of type 2 is added only after
            // recommendations arrive.
            orderAdapter.addHeader(1, R.layout.head_pay_cod_success, placeOrder);
            orderAdapter.setViewHandler(this);
            orderAdapter.setHeaderBinder(new ItemBinder<PlaceOrderBean, ViewDataBinding>() {
                @Override
                public void bind(ViewDataBinding binding, int position, int type, PlaceOrderBean item) {
                    // The header binder also runs for the type 2 title header, which needs no
                    // extra binding, so only type 1 is filled in.
                    if (type == 1) {
                        HeadPayCodSuccessBinding confirmBinding = (HeadPayCodSuccessBinding) binding;
                        int stock = viewModel.getGoodsCount(placeOrder);
                        ViewHelper.setViewNum(confirmBinding.countText, stock);
                        setupStoresList(confirmBinding.storesRecyclerView, placeOrder.stores);
                    }
                }
            });
            orderAdapter.setItemBinder(new ItemBinder<GoodsInfo, RecommendGoodsItemBinding>() {
                @Override
                public void bind(RecommendGoodsItemBinding itemBinding, int position, int type, GoodsInfo item) {
                    if (type == BindingRecyclerAdapter.DEFAULT_TYPE) {
                        // ORing in the strike-through flag keeps the paint's existing flags and
                        // crosses out the original price on regular recommend rows.
                        itemBinding.originalPriceText.getPaint().setFlags(itemBinding.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            });
            binding.refreshRecyclerView.setIsDatObject(true);
            orderAdapter.setShowLoadMore(false);
            orderAdapter.setItemClickListener(this);
            // Two columns, so each recommended item takes half the width unless the span lookup
            // below widens it.
            layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            binding.refreshRecyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(0, 2, (int) DensityUtils.getDimension(R.dimen._6),
                    1, 1));
            binding.refreshRecyclerView.setAdapter(orderAdapter, layoutManager);

            // the header rows and the trailing rows take the full width
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions 0 and 1 span the full width for the header rows, and positions
                    // from items.size() + 2 onward span it for trailing rows. For example, with 6
                    // items, positions 2 to 7 take one column each and position 8 onward spans
                    // both.
                    if (position <= 1) {
                        return layoutManager.getSpanCount();
                    }
                    if (position >= orderAdapter.getItems().size() + 2) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });

            // The ids are computed once from placeOrder and captured by the data source, so every
            // request sends the same ids.
            Long[] userCacheInfoAndReceiptLessEvent = viewModel.getRecommendIds(placeOrder);
            binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
                @Override
                public Observable getData(Map<String, Object> params, int page) {
                    // Each load calls the recommended-goods-by-skus endpoint with the params the
                    // list supplies and the ids captured above.
                    return RetrofitJsonManager.getInstance().apiService.getRecommendedGoodsBySkus(6, params, userCacheInfoAndReceiptLessEvent);
                }
            });
            binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<RecommendGoodsBean>() {
                @Override
                public void onLoadSuccess(RecommendGoodsBean cache, int loadDateState) {
                    // Only for load state 1 does the bottom layout appear, and the title header
                    // and load-more footer are added only if that response has listings.
                    if (loadDateState == 1) {
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        if (cache.listings.size() > 0) {
                            orderAdapter.addHeader(2, R.layout.head_recommend_title, placeOrder);
                            binding.refreshRecyclerView.setAddLoadMoteStatusView(true);
                            binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(false, true);
                        }
                    }
                    // The listings are always handed to the list with the received state, whether
                    // or not the branch above ran.
                    binding.refreshRecyclerView.requestNetObjectSuccess(cache.listings, loadDateState);
                }
            });
            binding.refreshRecyclerView.setIsDatObject(true);
            binding.refreshRecyclerView.setRootViewBackgroundRes(R.color.lk_color_F4F4F4);
            binding.refreshRecyclerView.setRecyclerViewBackgroundRes(R.color.lk_color_F4F4F4);
            binding.refreshRecyclerView.setAdapter(orderAdapter, layoutManager);
            // Refresh and load more start disabled; load more is switched on in the callback only
            // once a first load returns listings.
            binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(false, false);
            binding.refreshRecyclerView.loadData();
        } else {
            binding.refreshRecyclerView.loadData();
        }
    }

    @Override
    public void onItemClick(int position, GoodsInfo val) {
        CommonGoodsDetailsActivity.Companion.start(this, val.listingId, val.skuId, val.title, val.getSalePrice(), val.maxListPrice, val.image, false);
    }

    /**
     * open goods Detail
     */
    public void openGoodsDetail(int position, GoodsInfo parent) {
        // Items with activityType 5 open the group-buy detail page by skuId and activityId; every
        // other item opens the common goods detail page with maxPrice.
        if (parent.activityType == 5) {
            AppRouter.openGroupBuyGoodsDetail(this, parent.skuId, parent.activityId);
        } else {
            CommonGoodsDetailsActivity.Companion.start(this, parent.listingId, parent.skuId, parent.title, parent.getSalePrice(), parent.maxPrice, parent.image, false);
        }
    }

    /**
     * back to home and finish
     */
    public void goHomeAndFinish() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("COD_Home");
        AppRouter.popToHome();
        finish();
    }


    /**
     * go to order  and finish
     */
    public void goOrderAndFinish() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("COD_Order");
        AppRouter.openOrderList(this, 1);
        finish();
    }
}
