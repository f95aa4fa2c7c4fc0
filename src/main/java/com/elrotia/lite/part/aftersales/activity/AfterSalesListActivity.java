/*
 * Hosts the after-sales lists in three tabs whose titles come from string resources. The first tab
 * uses the can-apply list fragment and the other two use the general list fragment, each created
 * with its tab index. The "position" intent extra chooses the tab shown first.
 */
package com.elrotia.lite.part.aftersales.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elrotia.lite.part.aftersales.viewmodel.AfterSalesListViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAfterSalesListBinding;
import unnamed.BaseView;
import unnamed.FragmentFactory;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;

@CreateViewModel(AfterSalesListViewModel.class)
public class AfterSalesListActivity extends BaseMVVMActivity<AfterSalesListViewModel, ActivityAfterSalesListBinding> implements BaseView {

    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);

        Intent intent = getIntent();
        // Defaults to 0, the first tab; the value is passed straight to setCurrentItem and should
        // stay within 0 to 2.
        int position = intent.getIntExtra("position", 0);
        titles = new ArrayList<>();
        titles.add(ResourceUtils.getString(2131886099));
        titles.add(ResourceUtils.getString(2131886208));
        titles.add(ResourceUtils.getString(2131886141));

        fragments = new ArrayList<>();
        // The loop index is both the tab position and the argument given to the fragment factory.
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0){
                fragments.add(FragmentFactory.newAfterSalesCanApplyListFragment(i));
            }else {
                fragments.add(FragmentFactory.newAfterSalesListFragment(i));
            }
        }
        binding.tabs.getTabLayout().setBackground(ContextCompat.getDrawable(this, 2131230835));
        binding.tabs.setupWithActivity(this, titles, fragments);
        // Called after setupWithActivity so that the tabs and pages exist when the starting tab is
        // selected.
        binding.tabs.setCurrentItem(position);
    }

    @Override
    public int getLayoutId() {
        return 2131558437;
    }
}
