/*
 * Store fragment on the MVVM fragment base whose layout id is 0 and whose view, listener and data
 * hooks do nothing.
 */
package com.elrotia.lite.part.store.fragment;

import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

public class StoreAllProductsFragment extends BaseMVVMFragment {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
