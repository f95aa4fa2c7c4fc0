/*
 * Shows the screen after an order is paid: initView reads the payment details and pay status from
 * the fragment arguments, binds them to the layout, then builds a two-column grid of recommended
 * goods. A header row summarises the payment, and the binding captured for it is what
 * toggleExpanded later works on. Recommendations load page by page through the refresh layout,
 * using SKU ids the view model derives from the same payment details. The home and order buttons
 * log an analytics click, navigate, and finish the host activity.
 */
package com.elrotia.lite.part.order.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.order.viewModel.OrderPayResultSuccessFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import java.util.Map;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.ItemBinder;
import unnamed.AppLogger;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.HeadPayResultSuccessBinding;
import unnamed.OrderPayResultSuccessBinding;
import unnamed.RecommendGoodsItemBinding;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;

@CreateViewModel(OrderPayResultSuccessFragmentViewModel.class)
public class OrderPayResultSuccessFragment extends BaseMVVMFragment<OrderPayResultSuccessFragmentViewModel, OrderPayResultSuccessBinding>
        implements BaseView, OnListItemClickListener<GoodsInfo> {

    /**
     * Assigned only when the type 1 header is bound, so it stays null until the grid has drawn its
     * first row; toggleExpanded returns early in that case.
     */
    public HeadPayResultSuccessBinding headerBinding;

    public OrderPendingPaymentDetailsBean paymentDetails;
    public BindingRecyclerAdapter<GoodsInfo> adapter;
    /**
     * Starts true, so the first toggle collapses the list; the icon is at 0 degrees when collapsed
     * and at 180 when expanded.
     */
    public boolean expanded = true;

    /**
     * Sets the icon rotation from the current state, flips the flag, then passes the new state to
     * the goods list view and has it redraw its stores.
     */
    public void toggleExpanded() {

        if (headerBinding == null) return;
        if (expanded) {
            headerBinding.expandIcon.setRotation(0f);
        } else {
            headerBinding.expandIcon.setRotation(180);
        }
        expanded = !expanded;
        headerBinding.goodsListView.setExpandableView(expanded);
        headerBinding.goodsListView.refreshStores();
    }

    @Override
    public void initView() {
        // Requires arguments holding a parcelable under "info" and an int under "payStatus". The
        // status is copied into the bean so bindings that read paymentDetails see it too.
        paymentDetails = getArguments().getParcelable("info");
        int payStatus = getArguments().getInt("payStatus");
        paymentDetails.payStatus=payStatus;
        binding.setPayStatus(payStatus);
        binding.setPaymentDetails(paymentDetails);
        binding.setClickListener(this);
        initRecommendRecycler();
    }

    /**
     * The first call builds and wires the adapter and starts loading; any later call only reloads
     * data through the existing adapter.
     */
    public void initRecommendRecycler() {

        if (null == adapter) {
            adapter = new BindingRecyclerAdapter<GoodsInfo>(activity, null, R.layout.item_cart_recommend_goods);
            adapter.addHeader(1, R.layout.head_pay_result_success, paymentDetails);//初始化头部
            adapter.setItemChildClickListener(this);

            adapter.setHeaderBinder(new ItemBinder<OrderPendingPaymentDetailsBean, ViewDataBinding>() {
                @Override
                public void bind(ViewDataBinding binding, int position, int viewType, OrderPendingPaymentDetailsBean info) {
                    // Only header type 1 is filled here; the type 2 recommendation title added
                    // after the first page gets no data from this binder.
                    if (viewType == 1) {
                        headerBinding = (HeadPayResultSuccessBinding) binding;
                        headerBinding.tripleDots.setText(new StringBuilder(ResourceUtils.getFormattedString(R.string.SuccessfullyPaidOrdersCount,
                                viewModel.getPaidOrderCount(paymentDetails)))
                                .append(ResourceUtils.getString(R.string.orders))
                                .append(ResourceUtils.getString(R.string.details)));
                    }
                }
            });
            adapter.setItemBinder(new ItemBinder<GoodsInfo, RecommendGoodsItemBinding>() {

                @Override
                public void bind(RecommendGoodsItemBinding binding, int position, int viewType, GoodsInfo info) {

                }
            });
            // Computed once and captured by the data source below, so every page is requested with
            // the same SKU ids.
            Long[] skuIds = viewModel.getSkuIds(paymentDetails);
            binding.refreshLayout.setIsDatObject(true);
            adapter.setSpanSizeEnabled(false);
            adapter.setItemClickListener(this);

            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
            binding.refreshLayout.setAdapter(adapter, layoutManager);
            // headers and the trailing footer take the whole row, goods take one column
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Positions 0 and 1 are the payment header and the recommendation title. With
                    // 4 goods, positions 2 to 5 take one column each, and position 6 (greater than
                    // 4 + 1) is the trailing row at full width.
                    if (position <= 1) {
                        return layoutManager.getSpanCount();
                    }

                    if (position > adapter.getItems().size() + 1) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            binding.refreshLayout.setRefreshRecyclerNetConfig(new ListDataSource() {
                @Override
                public Observable getData(Map<String, Object> param, int currentPage) {
                    AppLogger.debug("skuIds" + skuIds.toString());
                    return RetrofitJsonManager.getInstance().apiService.getRecommendedGoodsBySkus(6, param, skuIds);
                }
            });
            binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<RecommendGoodsBean>() {
                @Override
                public void onLoadFailed(String msg, int errorCode, int loadState) {
                    super.onLoadFailed(msg, errorCode, loadState);
                    binding.statusView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadSuccess(RecommendGoodsBean data, int currentPage) {
                    // Only the first page decides the layout. If it has goods, the title header is
                    // added and load-more is switched on. If it is empty, refresh and load-more
                    // stay off as set below.
                    if (currentPage == 1) {
                        binding.statusView.setVisibility(View.VISIBLE);
                        if (data.listings.size() > 0) {
                            adapter.addHeader(2, R.layout.item_recommend_goods_head, paymentDetails);//初始化头部
                            binding.refreshLayout.setRefreshAndLoadMoreEnabled(false, true);
                            binding.refreshLayout.setAddLoadMoteStatusView(true);
                        }
                    }
                    binding.refreshLayout.requestNetObjectSuccess(data.listings, currentPage);
                }
            });

            binding.refreshLayout.setIsDatObject(true);
            binding.refreshLayout.setRootViewBackgroundRes(R.color.Bg);
            binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.Bg);
            binding.refreshLayout.setAdapter(adapter, layoutManager);
            // Both start disabled; a non-empty first page in onLoadSuccess enables load-more.
            binding.refreshLayout.setRefreshAndLoadMoreEnabled(false, false);
            binding.refreshLayout.loadData();
        } else {
            binding.refreshLayout.loadData();
        }
    }


    public void onViewDetailsClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int position, GoodsInfo bean) {

        // Opens the goods detail screen from the tapped item's listing, SKU, title, prices and
        // image, with false as the last flag.
        CommonGoodsDetailsActivity.Companion.start(activity, bean.listingId, bean.skuId, bean.title, bean.getSalePrice(), bean.maxListPrice, bean.image, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pay_result_success;
    }

    public void onHomeClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Success_Home");
        activity.finish();
        // The activity is finished before routing home, so this screen is not left behind.
        AppRouter.popToHome();
    }

    public void onOrderClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Success_Order");
        // With exactly one store, this opens that store's sale order directly; with none or
        // several, it opens the order list.
        if (paymentDetails.stores.size() == 1) {
            AppRouter.openOrderDetails(activity, 1, "SALE_ORDER", paymentDetails.stores.get(0).saleOrderId);
        } else {
            AppRouter.openOrderList(activity, 1);
        }
        activity.finish();
    }
}
