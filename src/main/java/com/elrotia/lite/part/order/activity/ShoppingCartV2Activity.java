package com.elrotia.lite.part.order.activity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCommonActivity;

import unnamed.FragmentFactory;
import unnamed.tr;

/**
 * This activity only hosts the fragment from FragmentFactory.newShoppingCartFragment, passed -1,
 * in R.id.fragment_layout.
 */
public class ShoppingCartV2Activity extends BaseCommonActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView() {
        super.initView();
        tr transaction = getSupportFragmentManager().l();
        transaction.t(R.id.fragment_layout, FragmentFactory.newShoppingCartFragment(-1));
        transaction.j();
    }
}
