/*
 * Every override returns a fixed default: item type 0, a null data source and null title, and an
 * empty click handler.
 */
package com.elrotia.lite.part.store.activity;

import com.elrotia.lite.base.BaseListActivity;

import unnamed.ListDataSource;

public class StoreCategoryGoodsActivity extends BaseListActivity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return null;
    }

    @Override
    public void onItemClick(int position, Object obj) {

    }

    @Override
    public String getTitleText() {
        return null;
    }
}
