/*
 * Drives the settings screen, whose row clicks arrive through the SettingView callbacks bound in
 * initView. Rows for account safety, after-sale, Facebook binding, address and logout first pass
 * AccountManager.isLoginToLogin and return early when it is false. Logout runs a fixed teardown
 * and then posts a LoginStateEvent. Because the activity registers for events, any LoginStateEvent
 * it receives pops the app back to home. onResume recomputes whether the address row is hidden
 * from the current country and language.
 */
package com.elrotia.lite.part.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseApplication;
import com.elrotia.lite.constant.GoogleAnalyticsConstant;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.FirebaseMessagingManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.viewModel.SettingViewModel;
import com.elrotia.lite.part.splash.WelcomeActivity;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.SettingView;
import unnamed.LoginStateEvent;
import unnamed.SettingBinding;
import unnamed.ToolbarUtils;
import com.facebook.login.LoginManager;
import unnamed.ResourceUtils;
import unnamed.LocaleHelper;
import unnamed.CountryManager;
import unnamed.AppViewUtils;
import unnamed.DialogUtil;
import unnamed.AppInfoHolder;

@CreateViewModel(SettingViewModel.class)
public class SettingActivity extends BaseMVVMActivity<SettingViewModel, SettingBinding> implements SettingView {

    @Override
    public void onLanguageClick() {
        AppRouter.openLanguageSwitch(this);
    }

    @Override
    public void onAboutClick() {
        AppRouter.openAboutPage(this);
    }

    @Override
    public void onAccountSafetyClick() {
        // The analytics event is sent before the login check, so it is recorded even when the
        // click goes no further.
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_Verify");
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        AppRouter.openAccountSafeSetting(this);
    }

    @Override
    public void onAfterSaleClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_AfterSale");
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        AppRouter.openUserProfile(this);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * This fires for any LoginStateEvent, including the one this activity posts in logout, and
     * always returns to the home screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserLoginOrLogout(LoginStateEvent event) {
        AppRouter.popToHome();
    }

    @Override
    public void onFacebookBindClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_BindSocial");
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        AppRouter.openFacebookBind(this);
    }

    @Override
    public void onSignInClick() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // WelcomeActivity receives "from" set to 1 so it can tell this entry point apart from
        // others.
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        binding.setActivity(this);

        // The version label comes from the installed package info, not from a resource string.
        binding.versionText.setText(AppInfoHolder.INSTANCE.getPackageInfo().getVersionName());
        String lang = LocaleHelper.getLanguage(BaseApplication.getContextInstance());
        if (!TextUtils.isEmpty(lang) && !"en".equals(lang) && !"bn".equals(lang)) {
        }
        // The language row is hidden on every launch, whatever language was read above.
        binding.languageLayout.setVisibility(View.GONE);
    }

    @Override
    public void logout() {
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        // Logout goes through a confirmation dialog. Cancelling only dismisses it and keeps the
        // session.
        DialogUtil.showConfirmDialog(
                this,
                this.getString(R.string.app_name),
                this.getString(R.string.logout_hint_alert),
                ResourceUtils.getString(R.string.btn_confirm),
                this.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Teardown order: the Facebook session, the country manager's state, this
                        // screen, the login-state broadcast, and then the push-messaging member
                        // subscription and device unbinding.
                        LoginManager.getInstance().logOut();
                        CountryManager.INSTANCE.logout();
                        finish();
                        EventBus.getDefault().post(new LoginStateEvent());
                        FirebaseMessagingManager.getInstance().initMemberSubscribe();
                        FirebaseMessagingManager.getInstance().unBindDevice();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean hideAddress = false;
        // The address row is shown only when the account is not in the BD country and the language
        // is "en". For example, a non-BD account in "bn" hides it, and a BD account in "en" hides
        // it too. Running this in onResume picks up changes made on the country or language
        // screens.
        if (!AccountManager.getInstance().isCountryBD() && "en".equals(LocaleHelper.getLanguage(this))) {
            hideAddress = false;
        } else {
            hideAddress = true;
        }
        binding.setHideAddress(hideAddress);
    }

    @Override
    public void onAddressClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_Addr");
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        AppRouter.openAddressList(this, false);
    }

    @Override
    public void onPrivacyClick() {
        AppViewUtils.showPrivacyDialog(getSupportFragmentManager());
    }

    @Override
    public void onCountryClick() {
        // Country switching has no login check, unlike the account rows.
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_COUNTRY);
        AppRouter.openCountrySwitch(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }
}
