/*
 * Shows an order's goods either as store rows, each with a nested goods list and a delivery list
 * (fromType -1 or 0), or as one flat list in a recycler with margins and a background. The
 * data-binding entry bindGoodsList passes the list to showGoods, which stores it and picks the
 * branch. In the store branch, each row's binder rebuilds that store's showItems from its own
 * isExpandableView flag and then builds a fresh goods adapter over them. toggleStoreExpand flips
 * one store's flag and redraws its row. Taps on goods go to onItemClick, which opens a flash sale
 * page or the common goods details screen.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRouter;
import unnamed.BaseOrderGoodsItemBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseStoreInfoBinding;
import unnamed.DensityUtils;
import unnamed.ItemBinder;
import unnamed.OnListItemClickListener;
import unnamed.OrderDetailsGoodsListV2Binding;

public class OrderDetailsGoodsListV2View extends BaseCustomView<OrderDetailsGoodsListV2Binding> implements OnListItemClickListener<GoodsInfo> {

    /**
     * Created only in the fromType -1/0 branch; toggleStoreExpand relies on it, so it can only be
     * used after showGoods has built the store list.
     */
    public BindingRecyclerAdapter storeAdapter;
    /**
     * Replaced by every setupGoodsAdapter call, so in the store branch it holds the adapter of
     * whichever row was bound last, not one adapter per store.
     */
    public BindingRecyclerAdapter goodsAdapter;
    /**
     * Raw list set by showGoods: StoresBean rows when fromType is -1 or 0, goods items otherwise.
     */
    public List listData;

    public OrderDetailsGoodsListV2View(Context context) {
        super(context);
    }

    public OrderDetailsGoodsListV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    public int getLayoutId() {
        return 2131559110;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {

    }

    //跳转到商店页面
    public void openStore(StoresBean data) {
        // The view's context must be a FragmentActivity; any other Context makes this cast throw.
        AppRouter.openStoreDetails((FragmentActivity) getContext(), data.storeId);
    }

    /**
     * Flips the store's flag, rebuilds its showItems to match, then asks the adapter to redraw
     * that row; the row binder recomputes showItems from the same flag, so both steps agree.
     */
    public void toggleStoreExpand(int position, StoresBean bean) {
        //改变状态
        bean.isExpandableView = !bean.isExpandableView;

        updateShowItems(bean, bean.isExpandableView);
        storeAdapter.refreshItem(position);
    }

    /**
     * 更新当前显示的商品列表
     */
    public void updateShowItems(StoresBean item, boolean isExpandable) {
        // Created once and then reused, so the same list object is cleared and refilled on every
        // bind.
        if (item.showItems == null) item.showItems = new ArrayList<>();
        item.showItems.clear();
        // A false flag shows every item and a true flag shows only the first: with three items,
        // true leaves one and false leaves three. The arrow rotation in the store binder follows
        // the same reading.
        if (!isExpandable) {
            item.showItems.addAll(item.items);
        } else {
            if (item.items.size() > 1) {
                item.showItems.addAll(item.items.subList(0, 1));
            } else {
                item.showItems.addAll(item.items);
            }
        }
    }

    /**
     * Returns a new list, never listData itself: true copies every entry, false copies at most the
     * first (five entries give one, zero give zero).
     */
    public List getShowItems(boolean isExpandable) {
        List list = new ArrayList();
        if (isExpandable) {
            list.addAll(this.listData);
        } else {
            if (this.listData.size() > 1) {
                list.addAll(this.listData.subList(0, 1));
            } else {
                list.addAll(this.listData);
            }
        }
        return list;
    }

    public void showGoods(List listData, int fromType) {
        setListData(listData);
        setFromType(fromType);
        if (fromType == -1 || fromType == 0) {
            getPreOrderGoodsAdapter();
        } else {
            //修改商品列表的布局
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            params.topMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
            params.rightMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
            params.leftMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
            binding.recyclerView.setLayoutParams(params);
            binding.recyclerView.setBackgroundResource(2131232145);
            setupGoodsAdapter(binding.recyclerView, getShowItems(true), listData);
        }
    }

    private void getPreOrderGoodsAdapter() {
        // Focus in touch mode and nested scrolling are turned off so the list neither takes focus
        // nor scrolls by itself inside its parent.
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        storeAdapter = new BindingRecyclerAdapter<>(getContext(), this.listData, 2131558831);
        storeAdapter.setItemBinder(new ItemBinder<StoresBean, BaseStoreInfoBinding>() {

            @Override
            public void bind(BaseStoreInfoBinding baseStoreInfoBinding, int pos, int itemType, StoresBean data) {
                // Recomputed on every bind so showItems matches the store's current flag before
                // the nested list is built over it.
                updateShowItems(data, data.isExpandableView);
                bindNestedGoods(OrderDetailsGoodsListV2View.this, baseStoreInfoBinding.goodsRecycler, data.showItems, data.items);
                // A new delivery adapter and layout manager are created each time the row binds.
                final BindingRecyclerAdapter deliveryAdapter = new BindingRecyclerAdapter<>(getContext(), data.delivery.info, 2131558771);

                baseStoreInfoBinding.deliveryRecycler.setAdapter(deliveryAdapter);
                baseStoreInfoBinding.deliveryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                // The arrow appears only when a store has more than one item; 180 degrees marks
                // the one-item view and 0 the full view.
                if (data.items.size() > 1) {
                    baseStoreInfoBinding.expandArrow.setVisibility(View.VISIBLE);
                    if (data.isExpandableView) {
                        baseStoreInfoBinding.expandArrow.setRotation(180);
                    } else {
                        baseStoreInfoBinding.expandArrow.setRotation(0);
                    }
                } else {
                    baseStoreInfoBinding.expandArrow.setVisibility(View.GONE);
                }

            }
        });
        storeAdapter.setItemChildClickListener(this);
        binding.recyclerView.setAdapter(storeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setFromType(int fromType) {

    }

    public void setListData(List listData) {
        this.listData = listData;
    }

    @BindingAdapter(requireAll = false, value = {"onFromType", "onGoodsList"})
    public static void bindGoodsList(OrderDetailsGoodsListV2View mView, int fromType, List list) {
        if (list == null) return;
        mView.showGoods(list, fromType);
    }

    public static void bindNestedGoods(OrderDetailsGoodsListV2View mView, RecyclerView recyclerView, List goodsList, List goodsList2) {
        mView.setupGoodsAdapter(recyclerView, goodsList, goodsList2);
    }

    /**
     * Builds a fresh goods adapter on the given recycler and makes this view its child-click
     * listener, which routes taps to onItemClick.
     */
    public final void setupGoodsAdapter(RecyclerView recyclerView, List<GoodsInfo> goodsList, List<GoodsInfo> goodsList2) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new BindingRecyclerAdapter<>(getContext(), goodsList, 2131558817);
        goodsAdapter.setItemBinder(new ItemBinder<GoodsInfo, BaseOrderGoodsItemBinding>() {

            @Override
            public void bind(BaseOrderGoodsItemBinding baseOrderGoodsItemBinding, int pos, int itemType, GoodsInfo data) {
                // The same dimension resource pads all four sides, and it is applied on every
                // bind.
                baseOrderGoodsItemBinding.itemLayout.setPadding((int) DensityUtils.getDimension(2131165447),
                        (int) DensityUtils.getDimension(2131165447),
                        (int) DensityUtils.getDimension(2131165447),
                        (int) DensityUtils.getDimension(2131165447));
            }
        });
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter.setItemChildClickListener(this);
    }

    @Override
    public void onItemClick(int position, GoodsInfo goodsInfo) {
        // activityType 1 opens the flash sale page with the activity, sku and listing ids, which
        // also needs a FragmentActivity context. A null activity or any other type opens the
        // common details screen with the price range and image.
        if (goodsInfo.activity != null && goodsInfo.activity.activityType == 1) {
            AppRouter.openFlashSaleDetails((FragmentActivity) getContext(), goodsInfo.activity.activityId, goodsInfo.skuId, goodsInfo.listingId);
        } else {
            CommonGoodsDetailsActivity.Companion.start(getContext(), goodsInfo.listingId, goodsInfo.skuId, goodsInfo.title,
                    goodsInfo.minPrice, goodsInfo.maxPrice, goodsInfo.image, false);
        }
    }
}
