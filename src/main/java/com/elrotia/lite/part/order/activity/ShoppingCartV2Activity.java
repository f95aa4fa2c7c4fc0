/*
 * Hosts the shopping cart by replacing whatever the fragment_layout container holds with a cart
 * fragment created with argument -1 when the view is set up.
 */
package com.elrotia.lite.part.order.activity;

import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCommonActivity;

import unnamed.FragmentFactory;

public class ShoppingCartV2Activity extends BaseCommonActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart_v2;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_layout, FragmentFactory.newShoppingCartFragment(-1));
        transaction.commit();
    }
}
