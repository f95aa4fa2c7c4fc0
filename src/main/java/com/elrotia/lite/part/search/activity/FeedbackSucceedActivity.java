package com.elrotia.lite.part.search.activity;

import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.search.contract.FeedbackSuccedContract$ViewModel;
import com.elrotia.lite.part.search.viewmodel.FeedbackSuccdeViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import unnamed.AppRouter;
import unnamed.FeedbackSucceedEvent;
import unnamed.OrderListView;
import unnamed.ToolbarUtils;
import unnamed.ViewDataBindingBase2;
import unnamed.gc1;
import unnamed.pa4;

@CreateViewModel(FeedbackSuccdeViewModel.class)
public class FeedbackSucceedActivity extends BaseMVVMActivity<FeedbackSuccedContract$ViewModel, ViewDataBindingBase2> implements OrderListView {
    @Override
    public int getLayoutId() {
        return 2131558454;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupToolbar(binding.toolbar, this);
        gc1 immersionBar = gc1.q0(this);
        immersionBar.j0(2131362767);
        immersionBar.i0(true, 0.2f);
        immersionBar.E();

        // The flag is false when the intent does not carry it.
        boolean showRedPoint = getIntent().getBooleanExtra("showRedPoint", false);
        binding.setShowRedPoint(showRedPoint);
        binding.setActivity(this);
    }

    @Override
    public void showLoadingView() {
        // The event is posted before finish(), while the activity is still alive.
        pa4.c().j(new FeedbackSucceedEvent());
        finish();
    }

    @Override
    public void hideLoadingView() {
        // The click is recorded before the screen closes and the app returns to the home screen.
        GoogleAnalyticsManager.getInstance().sendClickEvent("Success_Home");
        finish();
        AppRouter.popToHome();
    }

    @Override
    public void refreshOrders() {
        // This screen stays open underneath the shopping cart.
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Cart");
        AppRouter.openShoppingCart(this);
    }
}
