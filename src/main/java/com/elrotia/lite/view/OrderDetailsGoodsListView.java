/*
 * Shows an order's goods either as store rows with nested goods and delivery lists (fromType -1 or
 * 0) or as one flat list. A single shared expanded flag decides for all stores, and for the flat
 * list, whether every item or only the first is shown. setFromType must run before setListData,
 * because setListData builds the adapters right away and uses fromType to pick the layout. In both
 * layouts, the first nested goods row carries the expand control, which shows the full item count.
 * toggleExpand redraws the store rows, or swaps the flat list, before flipping the flag.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.ItemOrderDetailsImageBinding;
import unnamed.ItemBinder;
import unnamed.OnListItemClickListener;
import unnamed.OrderGoodsListBinding;
import unnamed.ResourceUtils;
import unnamed.StoreInfoItemBinding;

public class OrderDetailsGoodsListView extends BaseCustomView<OrderGoodsListBinding> implements OnListItemClickListener<GoodsInfo> {

    public BindingRecyclerAdapter storeAdapter;
    public BindingRecyclerAdapter goodsAdapter;
    public List listData;
    /**
     * A single flag shared by every store and by the flat list; true means all goods are shown.
     */
    public boolean expanded;
    /**
     * Must be set before setListData, which reads it to choose the layout.
     */
    public int fromType;

    public OrderDetailsGoodsListView(Context context) {
        super(context);
    }

    public OrderDetailsGoodsListView(Context context, AttributeSet attrs) {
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

    //刷新包含该商品的店铺项
    public void selectGoods(GoodsInfo goodsInfo) {
        // Walks the stores in order, refreshes only the first store holding a matching skuId, then
        // stops; if nothing matches, nothing is refreshed. It needs storeAdapter, so it works only
        // in the store layout.
        for (int i = 0; i < listData.size(); i++) {
            StoresBean storesBean = (StoresBean) listData.get(i);
            for (int j = 0; j < storesBean.items.size(); j++) {
                if (storesBean.items.get(j).skuId == goodsInfo.skuId) {
                    storeAdapter.refreshItem(i);
                    return;
                }
            }
        }
    }

    /**
     * With fromType -1 or 0, every store row is rebound and reads the shared flag in its binder.
     * Otherwise the flat list is swapped directly, passing !expanded to get the state it is about
     * to enter. The flag is flipped last in both cases.
     */
    public void toggleExpand(int position, GoodsInfo goodsInfo) {
        if (fromType == -1 || fromType == 0) {
            for (int i = 0; i < listData.size(); i++) {
                storeAdapter.refreshItem(i);
            }
        } else {
            // With four entries and expanded false, getShowItems(true) yields all four; with
            // expanded true, getShowItems(false) yields one.
            List goodsList = getShowItems(!expanded);
            goodsAdapter.replaceItems(goodsList);
        }
        //改变状态
        expanded = !expanded;
    }

    public void updateShowItems(StoresBean item, boolean isExpandable) {
        if (item.showItems == null) item.showItems = new ArrayList<>();
        item.showItems.clear();
        // The reading is the opposite of the V2 view: true keeps every item and false keeps only
        // the first, so three items become one when collapsed.
        if (isExpandable) {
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
     * Copies listData rather than returning it, so replaceItems receives its own list; false keeps
     * at most the first entry.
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

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setListData(List listData) {
        this.listData = listData;
        // The adapter is built here, so fromType must already be set; the flat branch starts from
        // the current expanded flag.
        if (fromType == -1 || fromType == 0) {
            getPreOrderGoodsAdapter();
        } else {
            setupGoodsRecycler(binding.recyclerView, getShowItems(expanded), listData);
        }
    }

    private void getPreOrderGoodsAdapter() {
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        storeAdapter = new BindingRecyclerAdapter<>(getContext(), this.listData, 2131558830);
        storeAdapter.setItemBinder(new ItemBinder<StoresBean, StoreInfoItemBinding>() {

            @Override
            public void bind(StoreInfoItemBinding baseStoreInfoBinding, int pos, int itemType, StoresBean data) {
                // Reads the shared flag, so every store shows the same expanded or collapsed
                // state.
                updateShowItems(data, OrderDetailsGoodsListView.this.expanded);
                // The full items list is passed as the second list so that the first nested row
                // can show the total count.
                bindNestedGoods(OrderDetailsGoodsListView.this, baseStoreInfoBinding.goodsRecycler, data.showItems, data.items);
                final BindingRecyclerAdapter deliveryAdapter = new BindingRecyclerAdapter<>(getContext(), data.delivery.info, 2131558770);

                baseStoreInfoBinding.deliveryRecycler.setAdapter(deliveryAdapter);
                baseStoreInfoBinding.deliveryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        });
        binding.recyclerView.setAdapter(storeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public static void bindNestedGoods(OrderDetailsGoodsListView mView, RecyclerView recyclerView, List goodsList, List goodsList2) {
        mView.setupGoodsRecycler(recyclerView, goodsList, goodsList2);
    }

    public final void setupGoodsRecycler(RecyclerView recyclerView, List<GoodsInfo> goodsList, final List<GoodsInfo> goodsList2) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new BindingRecyclerAdapter<>(getContext(), goodsList, 2131558816);
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // In this view, plain item clicks rather than child clicks reach onItemClick.
        goodsAdapter.setItemClickListener(this);
        goodsAdapter.setItemBinder(new ItemBinder<GoodsInfo, ItemOrderDetailsImageBinding>() {

            @Override
            public void bind(ItemOrderDetailsImageBinding goodsItemBinding, int pos, int itemType, GoodsInfo data) {
                // Only the first row carries the expand control, and only when the full list has
                // more than one item; with 3 goods, the text is 3 followed by two string
                // resources.
                if (pos == 0 && goodsList2 != null && goodsList2.size() > 1) {
                    goodsItemBinding.expandView.setVisibility(View.VISIBLE);
                    goodsItemBinding.expandText.setText(String.valueOf(goodsList2.size()) + ResourceUtils.getString(2131887645) + ResourceUtils.getString(2131887078));
                    // The arrow sits at 0 degrees when expanded and 180 when collapsed; the flag
                    // is read at bind time, so a row rebound after toggleExpand shows the new
                    // state.
                    if (isExpanded(OrderDetailsGoodsListView.this)) {
                        goodsItemBinding.expandArrow.setRotation(0);
                    } else {
                        goodsItemBinding.expandArrow.setRotation(180);
                    }
                } else {
                    goodsItemBinding.expandView.setVisibility(View.GONE);
                }
            }
        });
    }

    public static boolean isExpanded(OrderDetailsGoodsListView view) {
        return view.expanded;
    }

    @Override
    public void onItemClick(int position, GoodsInfo goodsInfo) {
        // Passes 0L as the sku and takes its prices from getSalePrice and maxListPrice.
        CommonGoodsDetailsActivity.Companion.start(getContext(), goodsInfo.listingId, 0L, goodsInfo.title,
                goodsInfo.getSalePrice(), goodsInfo.maxListPrice, goodsInfo.image, false);
    }

}
