/*
 * Shows the wallet's bKash binding, with the base page manager switching the content layout
 * between loading, error and content states. initView starts the request through onReload. The
 * view model reports back through onBindSuccess, showLoading and showErrorMessage.
 */
package com.elrotia.lite.part.mine.activity;

import android.content.DialogInterface;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.part.mine.viewModel.WalletViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import unnamed.WalletView;
import unnamed.ToolbarUtils;
import unnamed.ResourceUtils;
import unnamed.WalletBinding;
import unnamed.DialogUtil;

@CreateViewModel(WalletViewModel.class)
public class WalletActivity extends BasePageManageActivity<WalletViewModel, WalletBinding> implements WalletView {

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // The first load uses the same entry point as a reload, so both go through
        // viewModel.bindBkash.
        onReload();
    }

    @Override
    public View getContentView() {
        // Hands the base class the layout it toggles for loading and error states.
        return binding.contentLayout;
    }

    @Override
    public void onReload() {
        viewModel.bindBkash();
    }

    @Override
    public void onBindSuccess(BkashBindBean data) {
        // Content is shown before the bean is bound, and the activity is bound so the layout can
        // call back into it.
        pageManager.showContent();
        binding.setBean(data);
        binding.setActivity(this);
    }


    @Override
    public void showLoading(String hint) {
        pageManager.showLoading(hint);
    }

    @Override
    public void showErrorMessage(String message, int errorCode) {
        // Only the message is shown; errorCode does not change the display.
        pageManager.showError(message);
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void showBindConfirm() {
        // The confirm button calls loadWalletBalance on the view model; cancel only dismisses the
        // dialog.
        DialogUtil.showConfirmDialog(
                this,
                ResourceUtils.getString(R.string.app_name),
                ResourceUtils.getString(R.string.cancel_without_saving_changes),
                ResourceUtils.getString(R.string.btn_confirm),
                ResourceUtils.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.loadWalletBalance();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }
}
