/*
 * Page-managed activity with activity_group_details as its layout; initView only calls the base,
 * getContentView returns null and onReload does nothing.
 */
package com.elrotia.lite.part.groupbuy.activity;

import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;

import unnamed.BaseView;

public class GroupDetailsActivity extends BasePageManageActivity implements BaseView {
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onReload() {

    }
}
