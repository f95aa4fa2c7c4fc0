/*
 * Home-page slot holding the Selective and Redeem entries, which pass their taps to the
 * HomeFragment given in showSections. Each entry is shown or hidden on its own, so one, both or
 * neither may appear.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.part.main.fragment.HomeFragment;

import unnamed.HomeItemSelectiveRedeemBinding;

/**
 * 首页 Selective 和 Redeem 入口，两个入口共用一个位置
 */
public class SelectvieAndRedeemView extends BaseCustomView<HomeItemSelectiveRedeemBinding> {

    public HomeFragment homeFragment;

    public SelectvieAndRedeemView(Context context) {
        super(context);
    }

    public SelectvieAndRedeemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131558693;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // The taps go to the fragment stored by showSections, so that must be called before either
        // entry is tapped.
        binding.selectiveView.setOnClickListener(v -> homeFragment.onSelectiveClick());
        binding.redeemView.setOnClickListener(v -> homeFragment.onRedeemClick());
    }

    public void showSections(HomeFragment homeFragment, boolean showSelective, boolean showRedeem) {
        this.homeFragment = homeFragment;
        binding.selectiveView.setVisibility(showSelective ? VISIBLE : GONE);
        binding.redeemView.setVisibility(showRedeem ? VISIBLE : GONE);
    }
}
