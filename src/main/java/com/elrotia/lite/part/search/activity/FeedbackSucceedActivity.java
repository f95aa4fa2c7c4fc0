/*
 * Backs the feedback success screen. It sets up the toolbar and immersive status bar, then binds
 * the intent's showRedPoint flag and itself as the binding's handler. Its callbacks act as exits:
 * showLoadingView posts FeedbackSucceedEvent and closes, hideLoadingView logs a click and returns
 * home, and refreshOrders logs a click and opens the shopping cart.
 */
package com.elrotia.lite.part.search.activity;

import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.search.contract.FeedbackSuccedContract$ViewModel;
import com.elrotia.lite.part.search.viewmodel.FeedbackSuccdeViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import unnamed.AppRouter;
import unnamed.FeedbackSucceedEvent;
import unnamed.FeedbackSucceedView;
import unnamed.ToolbarUtils;
import unnamed.ActivityFeedbackSucceedBinding;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(FeedbackSuccdeViewModel.class)
public class FeedbackSucceedActivity extends BaseMVVMActivity<FeedbackSuccedContract$ViewModel, ActivityFeedbackSucceedBinding> implements FeedbackSucceedView {
    @Override
    public int getLayoutId() {
        return 2131558454;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(2131362767);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();

        // A missing extra defaults to false, so the checked state stays off unless the caller sets
        // it.
        boolean showRedPoint = getIntent().getBooleanExtra("showRedPoint", false);
        binding.setChecked(showRedPoint);
        binding.setHandler(this);
    }

    @Override
    public void showLoadingView() {
        EventBus.getDefault().post(new FeedbackSucceedEvent());
        finish();
    }

    @Override
    public void hideLoadingView() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Success_Home");
        finish();
        // This screen is finished first, and AppRouter then returns the user to the home screen.
        AppRouter.popToHome();
    }

    @Override
    public void refreshOrders() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Cart");
        AppRouter.openShoppingCart(this);
    }
}
