/*
 * Holds the SKU selection state for a product's spec choosers: two string-keyed maps of SKU data,
 * the list of ItemSkuAdapter instances, and the currently selected spec values. The getters return
 * the live collections, so callers change them directly.
 */
package com.elrotia.lite.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemSkuAdapter;

public class SkuInfoConfig {
    private HashMap<String, GoodsDetailsInfo.SkusBean> skuChooseMap = new HashMap<>();
    private HashMap<String, FlashSalesDetailsBean.AllSkusBean> skuActivityChooseMap = new HashMap<>();
    private List<ItemSkuAdapter> skuAdapterList = new ArrayList<>();
    /**
     * 当前选择的ValuesBean
     */
    private List<GoodsDetailsInfo.SpecsBean.ValuesBean> selectSkuList = new ArrayList<>();

    /**
     * Empties only the adapter list and the selection list; both maps keep their entries.
     */
    public void clear() {
        skuAdapterList.clear();
        selectSkuList.clear();
    }

    public List<GoodsDetailsInfo.SpecsBean.ValuesBean> getSelectSkuList() {
        return selectSkuList;
    }

    public HashMap<String, FlashSalesDetailsBean.AllSkusBean> getSkuActivityChooseMap() {
        return skuActivityChooseMap;
    }

    public List<ItemSkuAdapter> getSkuAdapterList() {
        return skuAdapterList;
    }

    public HashMap<String, GoodsDetailsInfo.SkusBean> getSkuChooseMap() {
        return skuChooseMap;
    }


}
