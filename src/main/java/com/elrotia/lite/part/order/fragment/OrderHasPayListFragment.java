/*
 * Shows a refreshable, paged list of paid orders for one order type read from the fragment
 * arguments. Each page comes from viewModel.loadOrderList, and each row shows a date and a
 * horizontal strip of goods images. Tapping a row records its position and opens the bill detail,
 * so removeSelectedItem can drop that row later. A pay-result event reloads the list only when the
 * type is 1.
 */
package com.elrotia.lite.part.order.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.part.order.viewModel.OrderListFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.ItemBinder;
import unnamed.ItemOrderHasPayListBinding;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.PayResultEvent;
import unnamed.ResourceUtils;
import unnamed.DateTimeUtils;
import unnamed.AppViewUtils;

@CreateViewModel(OrderListFragmentViewModel.class)
public class OrderHasPayListFragment extends BaseListFragment<OrderListFragmentViewModel, OrderHasPayListInfo>
		implements BaseView
{
	/**
	 * Row last opened through onItemClick; -1 means none, and removeSelectedItem resets it to -1
	 * after removing that row.
	 */
	public int selectedPosition = -1;
	public int type;
	/**
	 * Touch-down point, shared by the touch listeners of every row's goods strip.
	 */
	public int downX;
	public int downY;

	@Override
	public ListDataSource getRefreshConfig()
	{
		return new ListDataSource()
		{
			@Override
			public Observable getData(Map<String, Object> param, int page)
			{
				// type is read at request time, so it must be set before the first load in
				// initView.
				return viewModel.loadOrderList(param, page, adapter, type);
			}
		};
	}

	public void removeSelectedItem()
	{
		if (selectedPosition == -1)
			return;
		if (adapter == null || adapter.isDataEmpty())
			return;
		adapter.removeItem(selectedPosition);
		selectedPosition = -1;
		// Removing the last row leaves no data, so the empty view is shown.
		if (adapter.isDataEmpty())
			binding.refreshLayout.showEmptyView();
	}

	@Override
	public void initView()
	{
		super.initView();
		adapter.setItemBinder(new ItemBinder<OrderHasPayListInfo, ItemOrderHasPayListBinding>()
		{
			@Override
			public void bind(ItemOrderHasPayListBinding binding, int position, int itemType, OrderHasPayListInfo item)
			{
				// Order types 1 and 4 show createdAt; every other type shows saleOrderCreatedAt.
				binding.timeText.setText(DateTimeUtils.formatDateTime((type != 1 && type != 4) ?
						item.saleOrderCreatedAt : item.createdAt));

				BindingRecyclerAdapter adapter = new BindingRecyclerAdapter<>(getContext(), item.items, R.layout.item_order_list_image);

				// A tap (not a scroll) on the goods list is passed on as a click
				binding.goodsRecyclerView.setOnTouchListener(new View.OnTouchListener()
				{
					@Override
					public boolean onTouch(View v, MotionEvent event)
					{
						if (event.getAction() == MotionEvent.ACTION_DOWN)
						{
							downX = (int) event.getX();
							downY = (int) event.getY();
						}
						if (event.getAction() == MotionEvent.ACTION_UP)
						{
							// A tap must move less than 10 px on both axes. Down at (100, 50) and
							// up at (105, 58) gives 5 and 8, which counts as a click. Up at (115,
							// 50) gives 15, so the event falls through and the strip can scroll.
							int x1 = (int) (downX - event.getX());
							int y1 = downY - (int) event.getY();
							int x2 = Math.abs(x1);
							int y2 = Math.abs(y1);
							if (x2 < 10 && y2 < 10)
							{
								AppViewUtils.performClickDebounced(binding.goodsRecyclerView);
								return true;
							}
						}
						return false;
					}
				});
				binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
				binding.goodsRecyclerView.setAdapter(adapter);
			}
		});
		// Defaults to 0 when the argument is absent; getArguments() must not be null here.
		type = getArguments().getInt("type", 0);
		binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.no_order));
		binding.refreshLayout.loadData();
		binding.refreshLayout.setRootViewBackgroundRes(R.color.default_bg);
		binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.default_bg);
		binding.refreshLayout.setAddLoadMoteStatusView(true);
		adapter.setItemChildClickListener(this);

	}

	public int getOrderType()
	{
		return type;
	}

	@Override
	public void onItemClick(int position, OrderHasPayListInfo info)
	{
		selectedPosition = position;
		AppRouter.openOrderBillDetail(activity, type, info);
	}

	public void refreshList()
	{
		binding.refreshLayout.refreshData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOrderPayOnlineEvent(PayResultEvent event)
	{
		// Only type 1 reloads on a pay result; other types ignore the event.
		if (type == 1)
			binding.refreshLayout.refreshData();
	}

	@Override
	public int getItemType()
	{
		return 2131558818;
	}

	/**
	 * Returning true asks for event-bus registration, which onOrderPayOnlineEvent needs in order
	 * to receive events.
	 */
	@Override
	public boolean useEventBus()
	{
		return true;
	}

}
