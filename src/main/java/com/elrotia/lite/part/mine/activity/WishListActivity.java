/*
 * Hosts the wish list as a WishListFragment built from the "url" intent extra with type value 1,
 * inside the fragment container. The activity registers for events and hides its login prompt when
 * any LoginStateEvent arrives. refreshData opens the login screen.
 */
package com.elrotia.lite.part.mine.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.viewModel.WishListViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.LoginStateEvent;
import unnamed.RefreshableView;
import unnamed.ToolbarUtils;
import unnamed.FragmentFactory;
import unnamed.ActivityWishListBinding;

@CreateViewModel(WishListViewModel.class)
public class WishListActivity extends BaseMVVMActivity<WishListViewModel, ActivityWishListBinding> implements RefreshableView {

    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void refreshData() {
        // Opens login with the value 1, passed unchanged to AppRouter.
        AppRouter.openLogin(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent event) {
        // Runs for every LoginStateEvent, whatever the new state, and only hides the login prompt.
        binding.loginLayout.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // The activity itself is bound as the layout's viewModel variable, so layout actions call
        // refreshData here.
        binding.setViewModel(this);
        ToolbarUtils.setupDefault(binding.menuActionbar, this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // No reference to the fragment is kept, so this activity cannot call into it later.
        transaction.replace(R.id.fragment_container, FragmentFactory.newWishListFragment(getIntent().getStringExtra("url"), 1));
        transaction.commit();
        GoogleAnalyticsManager.getInstance().sendScreenName("Wish_List");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_list;
    }
}
