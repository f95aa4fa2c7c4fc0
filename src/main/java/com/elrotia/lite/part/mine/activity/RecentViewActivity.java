/*
 * Shows the recently viewed list by placing a WishListFragment in the fragment container, built
 * from the "url" intent extra and the type value 2. WishListActivity builds the same fragment with
 * 1. The activity keeps a reference to the fragment so that clearAndRefresh can empty it.
 * refreshData asks the view model to clear the stored history.
 */
package com.elrotia.lite.part.mine.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.fragment.WishListFragment;
import com.elrotia.lite.part.mine.viewModel.RecentViewViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import unnamed.RecentViewCallback;
import unnamed.RecentViewBinding;
import unnamed.ToolbarUtils;
import unnamed.RecyclerCallback;
import unnamed.FragmentFactory;

@CreateViewModel(RecentViewViewModel.class)
public class RecentViewActivity extends BaseMVVMActivity<RecentViewViewModel, RecentViewBinding> implements RecentViewCallback {


    public WishListFragment wishListFragment;

    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public void clearAndRefresh() {
        // The fragment is created only in initView, so a call before initView does nothing.
        if (wishListFragment != null) {
            wishListFragment.clearAndShowEmpty();
        }
    }

    public void refreshData() {
        viewModel.clearRecentViews();
    }

    @Override
    public void initView() {
        super.initView();

        GoogleAnalyticsManager.getInstance().sendScreenName("Recent_List");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // The fragment is stored in the field before the callback is attached below, so
        // clearAndRefresh can reach the same instance.
        wishListFragment = FragmentFactory.newWishListFragment(getIntent().getStringExtra("url"), 2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, wishListFragment);
        transaction.commit();
        wishListFragment.setListCallback(new RecyclerCallback() {
            @Override
            public void onLoadSuccess(Object data, int postion) {
                // The layout's activity variable is bound only after the fragment reports a
                // successful load. It is set again on every later load.
                binding.setActivity(RecentViewActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_view;
    }
}
