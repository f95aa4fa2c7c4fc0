package com.elrotia.lite.part.pay.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.pay.contract.PayOrderDetailsContract$ViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPayOrderDetailsBinding;

/**
 * The placed order: its goods a store (all of them, or the first when folded), how many goods it
 * holds, and their skus for the goods recommended below.
 */
public class PayOrderDetailsViewModel extends PayOrderDetailsContract$ViewModel<ActivityPayOrderDetailsBinding> {

    public RecyclerView.LayoutManager createGoodsLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * The lines a store shows: all of them when expanded, else only the first.
     */
    public void updateShowItems(StoresBean store, boolean expanded) {
        if (expanded || store.items == null || store.items.size() <= 1) {
            store.showItems = store.items;
        } else {
            List<GoodsInfo> first = new ArrayList<>();
            first.add(store.items.get(0));
            store.showItems = first;
        }
    }

    /**
     * The number of goods of the order: the counts of every line of every store.
     */
    public int getGoodsCount(PlaceOrderBean order) {
        int count = 0;
        if (order.stores != null) {
            for (StoresBean store : order.stores) {
                for (GoodsInfo item : store.items) {
                    count += item.count;
                }
            }
        }
        return count;
    }

    public Long[] getRecommendIds(PlaceOrderBean order) {
        List<Long> ids = new ArrayList<>();
        if (order.stores != null) {
            for (StoresBean store : order.stores) {
                for (GoodsInfo item : store.items) {
                    ids.add(item.skuId);
                }
            }
        }
        return ids.toArray(new Long[0]);
    }
}
