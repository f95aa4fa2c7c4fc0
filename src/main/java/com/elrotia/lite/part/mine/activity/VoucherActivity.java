/*
 * Shows two voucher tabs, the voucher center and the user's own vouchers, in a tab pager built in
 * initView. initData then picks the starting tab from the "position" intent extra.
 */
package com.elrotia.lite.part.mine.activity;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.viewModel.VoucherViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;

import unnamed.ToolbarUtils;
import unnamed.ResourceUtils;
import unnamed.VoucherBinding;
import unnamed.FragmentFactory;

@CreateViewModel(VoucherViewModel.class)
public class VoucherActivity extends BaseMVVMActivity<VoucherViewModel, VoucherBinding> {


    /**
     * The titles line up by index with the fragment list built in initView: 0 is the voucher
     * center and 1 is the user's vouchers.
     */
    public ArrayList<String> tabTitles;
    public int currentTab = 0;

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initData() {
        super.initData();
        try {
            currentTab = getIntent().getIntExtra("position", 0);
            // Only indexes below the tab count are applied. For example, position 1 opens the
            // user's vouchers, while 5 leaves the pager on its first tab.
            if (currentTab < tabTitles.size()) {
                binding.tabPager.setCurrentItem(currentTab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.Voucher_Center));
        tabTitles.add(getString(R.string.my_voucher));
        binding.tabPager.setSelectTabTextColor(R.color.app_primary);

        ArrayList fragments = new ArrayList<>();
        fragments.add(FragmentFactory.newVoucherCouponHallFragment());
        fragments.add(FragmentFactory.newVoucherMyCouponFragment());
        // setNoScroll(false) allows swiping between the two tabs as well as tapping them.
        binding.tabPager.binding.viewPager.setNoScroll(false);
        binding.tabPager.setupWithActivity(this, tabTitles, fragments);
        GoogleAnalyticsManager.getInstance().sendScreenName("Voucher_Center");
        binding.tabPager.getTabLayout().setBackgroundColor(ResourceUtils.getColor(R.color.app_bg_white));
    }

    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher;
    }
}
