/*
 * Shows whether the account is linked to Facebook and starts the link. initView calls onReload,
 * which asks the view model for the current link state; onDataLoaded binds that bean and keeps it
 * in bindBean. Tapping bind starts a Facebook login asking for public_profile, and
 * onFacebookBindSuccess then marks the kept bean as bound.
 */
package com.elrotia.lite.part.mine.activity;

import android.content.Intent;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.FaceBookProfile;
import com.elrotia.lite.bean.FacebookBindBean;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.mine.viewModel.FacebookBindViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Arrays;

import unnamed.FacebookBindBinding;
import unnamed.FacebookBindView;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import unnamed.ToolbarUtils;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(FacebookBindViewModel.class)
public class FacebookBindActivity extends BasePageManageActivity<FacebookBindViewModel, FacebookBindBinding> implements FacebookBindView {

    /**
     * The same object passed to setBean, so changes made in onFacebookBindSuccess go to the bean
     * the layout was given.
     */
    public FacebookBindBean bindBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_facebook_bind;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupWithIcon(binding.toolbar, this, R.drawable.back_white);
        onReload();
    }

    @Override
    public View getContentView() {
        return binding.vsContainer;
    }

    @Override
    public void onBindFacebookClick() {
        LoginManager.getInstance().logIn(this, Arrays.asList("public_profile"));
        viewModel.loginWithFacebook();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login results come back through onActivityResult, so forwarding is needed for
        // them to reach the login manager.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReload() {
        viewModel.bindFacebookAccount();
    }

    @Override
    public void showLoading(String text) {
        pageManager.showLoading(text);
    }

    @Override
    public void onFacebookBindSuccess(LoginResult loginResult, FaceBookProfile profile) {
        ToastUtil.INSTANCE.toast(R.string.fb_bind_success);
        // Marks the bean bound, clears the avatar and takes the user ID from the login's access
        // token.
        bindBean.setBind(true);
        bindBean.fbAvatar = "";
        bindBean.fbUserId = loginResult.getAccessToken().getUserId();
    }

    @Override
    public void onDataLoaded(FacebookBindBean bean) {
        pageManager.showContent();
        binding.setPresenter(this);
        binding.setBean(bean);
        bindBean = bean;
    }
}
