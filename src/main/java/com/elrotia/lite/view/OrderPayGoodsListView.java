/*
 * Shows the stores of an order being paid. Each row forces its content visible, receives the
 * view's payMethod and showDue, and nests the store's full goods list and delivery list. The
 * binding adapter bindPayGoods goes through bindPayOptions, which stores payMethod and showDue,
 * and then bindGoods. bindGoods copies the stores into showStores and builds the store adapter
 * over that copy. updateShowItems trims or restores showStores, and refreshStores redraws the rows
 * afterwards.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseOrderGoodsItemBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.OnListItemClickListener;
import unnamed.OrderGoodsListBinding;
import unnamed.StoreInfoItemBinding;

public class OrderPayGoodsListView extends BaseCustomView<OrderGoodsListBinding> implements OnListItemClickListener<GoodsInfo> {

    public BindingRecyclerAdapter storeAdapter;
    public BindingRecyclerAdapter goodsAdapter;
    // 是否显示欠款
    public boolean showDue;
    // 支付方式
    public int payMethod;
    /**
     * The full store list from which updateShowItems draws.
     */
    public List goodsInfoList;
    /**
     * The separate list that the store adapter is built over; updateShowItems clears and refills
     * it.
     */
    public List showStores;

    public OrderPayGoodsListView(Context context) {
        super(context);
    }

    public OrderPayGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    public int getLayoutId() {
        return 2131559109;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Requires setListData first, since showStores is created there. With three stores, false
     * keeps one and true keeps all three; rows are not redrawn until refreshStores is called.
     */
    public void updateShowItems(boolean expanded) {
        showStores.clear();
        if (expanded) {
            showStores.addAll(goodsInfoList);
        } else {
            if (goodsInfoList.size() > 1) {
                showStores.addAll(goodsInfoList.subList(0, 1));
            } else {
                showStores.addAll(goodsInfoList);
            }
        }
    }

    public void setExpandableView(boolean expandable) {
    }

    public void setFromType(int fromType) {

    }

    public void setListData(List listData) {
        this.goodsInfoList = listData;
        // A new copy on each call, so later trimming never changes the caller's list.
        showStores = new ArrayList<>();
        showStores.addAll(listData);
    }

    private void getPreOrderGoodsAdapter() {
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        storeAdapter = new BindingRecyclerAdapter<>(getContext(), this.showStores, 2131558830);
        storeAdapter.setItemBinder(new ItemBinder<StoresBean, StoreInfoItemBinding>() {

            @Override
            public void bind(StoreInfoItemBinding baseStoreInfoBinding, int pos, int itemType, StoresBean data) {
                // Every store row gets its content forced visible and the current payMethod and
                // showDue, read at bind time. The nested list always receives all items, with no
                // collapsing per store.
                baseStoreInfoBinding.contentView.setVisibility(View.VISIBLE);
                baseStoreInfoBinding.setPayMethod(payMethod);
                baseStoreInfoBinding.setShowDue(showDue);
                setupNestedGoods(OrderPayGoodsListView.this, baseStoreInfoBinding.goodsRecycler, data.items, data.items);
                final BindingRecyclerAdapter deliveryAdapter = new BindingRecyclerAdapter<>(getContext(), data.delivery.info, 2131558771);

                baseStoreInfoBinding.deliveryRecycler.setAdapter(deliveryAdapter);
                baseStoreInfoBinding.deliveryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        });
        binding.recyclerView.setAdapter(storeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void refreshStores() {
        // Needs storeAdapter, which exists only after bindGoods has run.
        storeAdapter.refresh();
    }

    public static void setupNestedGoods(OrderPayGoodsListView mView, RecyclerView recyclerView, List goodsList, List goodsList2) {
        mView.setupGoodsRecycler(recyclerView, goodsList, goodsList2);
    }

    public final void setupGoodsRecycler(RecyclerView recyclerView, List<GoodsInfo> goodsList, List<GoodsInfo> goodsList2) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new BindingRecyclerAdapter<>(getContext(), goodsList, 2131558817);
        goodsAdapter.setItemBinder(new ItemBinder<GoodsInfo, BaseOrderGoodsItemBinding>() {

            @Override
            public void bind(BaseOrderGoodsItemBinding baseOrderGoodsItemBinding, int pos, int itemType, GoodsInfo data) {

            }
        });
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void bindPayOptions(List goods, int payMethod, boolean showDue) {
        this.payMethod = payMethod;
        this.showDue = showDue;
        // The fields are set first because the store binder reads them when rows bind; fromType is
        // fixed at 0.
        bindGoods(goods, 0);
    }

    @BindingAdapter(requireAll = false, value = {"payMethod", "onGoodsList", "showDue"})
    public static void bindPayGoods(OrderPayGoodsListView mView, int payMethod, List goods, boolean showDue) {
        // A null goods list changes nothing; an absent payMethod or showDue arrives as 0 or false.
        if (goods == null) return;
        mView.bindPayOptions(goods, payMethod, showDue);
    }

    public static int getPayMethod(OrderPayGoodsListView view) {
        return view.payMethod;
    }

    public static boolean isShowDue(OrderPayGoodsListView view) {
        return view.showDue;
    }

    @Override
    public void onItemClick(int position, GoodsInfo goodsInfo) {
        CommonGoodsDetailsActivity.Companion.start(getContext(), goodsInfo.listingId, 0L, goodsInfo.title,
                goodsInfo.getSalePrice(), goodsInfo.maxListPrice, goodsInfo.image, false);
    }

    /**
     * Always builds the store layout; fromType is passed on, but setFromType keeps nothing.
     */
    public void bindGoods(List listData, int fromType) {

        setListData(listData);
        setFromType(fromType);
        getPreOrderGoodsAdapter();
    }

    /**
     * Replaces only the source list; showStores keeps its old contents until updateShowItems runs.
     */
    public void setGoodsInfoList(List goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

}
