/*
 * Shows the result of a failed payment for the order passed in the arguments, with a grid of
 * recommended goods below it. initView puts the order and pay status into the binding, then builds
 * the list. The list has a failure header bound to orderInfo, a recommend title header added only
 * once goods arrive, and a two-column grid of goods fetched by the order's SKU ids. The failure
 * header view receives this fragment, which handles the home, retry and order actions as an
 * OrderPaymentHandler.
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
import com.elrotia.lite.part.order.viewModel.OrderPayResultFailFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import java.util.Arrays;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.RecommendGoodsItemBinding;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.FragmentOrderPayResultFailBinding;
import unnamed.FragmentOrderPayResultFailBindingImpl;
import unnamed.OrderPaymentHandler;
import unnamed.PayResultFailBinding;
import unnamed.RecyclerCallback;

@CreateViewModel(OrderPayResultFailFragmentViewModel.class)
public class OrderPayResultFailFragment extends BaseMVVMFragment<OrderPayResultFailFragmentViewModel, FragmentOrderPayResultFailBindingImpl> implements OrderPaymentHandler, OnListItemClickListener<GoodsInfo>
{

	public BindingRecyclerAdapter adapter;
	public OrderPendingPaymentDetailsBean orderInfo;

	@Override
	public void initView()
	{
		// Requires an "info" parcelable; its payStatus is replaced by the separate "payStatus"
		// argument, which defaults to 0 and also drives the binding's position.
		orderInfo = getArguments().getParcelable("info");
		int payStatus = getArguments().getInt("payStatus");
		orderInfo.payStatus = payStatus;
		binding.setPosition(payStatus);
		binding.setBean(orderInfo);
		binding.setHandler(this);
		initRecommendList();
	}

	public void initRecommendList()
	{
		// Only the first call builds the adapter; later calls just reload the recommended goods.
		if (adapter == null)
		{
			adapter = new BindingRecyclerAdapter<>(activity, null, R.layout.item_cart_recommend_goods);
			// Header type 1 holds the failure view; the header binder below hands that view this
			// fragment as its handler.
			adapter.addHeader(1, R.layout.head_pay_result_fail, orderInfo);
			adapter.setItemChildClickListener(this);
			adapter.setHeaderBinder(new ItemBinder<OrderPendingPaymentDetailsBean, ViewDataBinding>()
			{
				@Override
				public void bind(ViewDataBinding binding, int position, int itemType, OrderPendingPaymentDetailsBean item)
				{
					if (itemType == 1)
						((PayResultFailBinding) binding).payResultFailView.setOrderPayResultFailFragmentContractView(OrderPayResultFailFragment.this);
				}
			});
			adapter.setItemBinder(new ItemBinder<GoodsInfo, RecommendGoodsItemBinding>()
			{
				@Override
				public void bind(RecommendGoodsItemBinding binding, int position, int itemType, GoodsInfo item)
				{
				}
			});
			binding.refreshView.setIsDatObject(true);
			adapter.setSpanSizeEnabled(false);
			adapter.setItemClickListener(this);
			// SKU ids are taken once here and reused by every later request.
			final Long[] ls = viewModel.getSkuIds(orderInfo);
			GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
			binding.refreshView.setAdapter(adapter, layoutManager);
			// The two header rows and the footer span the full width
			layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
			{
				@Override
				public int getSpanSize(int position)
				{
					// Positions 0 and 1, and anything past the goods, take both columns. With 4
					// goods, positions 0 to 1 span 2, positions 2 to 5 span 1 and position 6 spans
					// 2.
					if (position <= 1)
						return layoutManager.getSpanCount();
					if (position >= adapter.getItems().size() + 2)
						return layoutManager.getSpanCount();
					return 1;
				}
			});

			binding.refreshView.setRefreshRecyclerNetConfig(new ListDataSource()
			{
				@Override
				public Observable getData(Map<String, Object> param, int page)
				{
					AppLogger.log("skuIds" + Arrays.toString(ls));
					return RetrofitJsonManager.getInstance().apiService.getRecommendedGoodsBySkus(6, param, ls);
				}
			});

			binding.refreshView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<RecommendGoodsBean>()
			{
				@Override
				public void onLoadSuccess(RecommendGoodsBean data, int loadStatus)
				{
					if (loadStatus == 1)
					{
						binding.contentLayout.setVisibility(View.VISIBLE);
						// Header 2 and load-more are added only when a load with status 1 returns
						// goods, so an empty result shows no title.
						if (data.listings.size() > 0)
						{
							adapter.addHeader(2, R.layout.head_recommend_title, orderInfo);
							binding.refreshView.setAddLoadMoteStatusView(true);
							((FragmentOrderPayResultFailBinding) binding).refreshView.setRefreshAndLoadMoreEnabled(false, true);
						}
					}
					((FragmentOrderPayResultFailBinding) binding).refreshView.requestNetObjectSuccess(data.listings, loadStatus);
				}
			});
			binding.refreshView.setIsDatObject(true);
			binding.refreshView.setRootViewBackgroundRes(R.color.default_collapsing_layout_bg_color);
			binding.refreshView.setRecyclerViewBackgroundRes(R.color.default_collapsing_layout_bg_color);
			binding.refreshView.setAdapter(adapter, layoutManager);
			// Pull-to-refresh and load-more start off; onLoadSuccess may turn load-more on later.
			binding.refreshView.setRefreshAndLoadMoreEnabled(false, false);
			binding.refreshView.loadData();
		}
		else
			binding.refreshView.loadData();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_order_pay_result_fail;
	}

	@Override
	public void initData()
	{
	}

	@Override
	public void onItemClick(int position, GoodsInfo info)
	{
		// Opens the goods detail page from the tapped item's listing, SKU, title, prices and
		// image.
		CommonGoodsDetailsActivity.Companion.start(activity, info.listingId, info.skuId, info.title, info.getSalePrice(),
				info.maxListPrice, info.image, false);
	}

	@Override
	public void onPageVisible()
	{
	}

	@Override
	public void onHomeClick()
	{
		// Logs the click before closing this screen and returning to the home screen.
		GoogleAnalyticsManager.getInstance().sendClickEvent("Failed_Home");
		activity.finish();
		AppRouter.popToHome();
	}

	@Override
	public void onRetryClick()
	{
		// Retries payment for the same bill through the view model.
		viewModel.payAgain(activity, orderInfo.billId);
	}

	@Override
	public void onOrderClick()
	{
		GoogleAnalyticsManager.getInstance().sendClickEvent("Failed_Order");
		// Opens the pending payment page for this bill, then closes this screen.
		AppRouter.openPendingPayment(activity, orderInfo.billId);
		activity.finish();
	}
}
