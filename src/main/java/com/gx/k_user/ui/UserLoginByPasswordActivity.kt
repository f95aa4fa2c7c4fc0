/*
 * Password login screen reached through the "/user/loginByPassword" route, with the inherited
 * Google and Facebook buttons added. initView injects loginType from the intent, copies it into
 * the view model's fromType, and then wires the click listeners.
 */
package com.gx.k_user.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.MaterialToolbar
import com.gx.k_user.R
import com.gx.k_user.databinding.UserActivityLoginByPasswordBinding
import com.gx.k_user.viewmodel.UserBaseLoginByPasswordViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.isEmpty
import kotlin.jvm.JvmField
import unnamed.LoginHelper

/**
 * 密码登录页
 */
@Route(path = "/user/loginByPassword")
open class UserLoginByPasswordActivity : UserBaseLoginActivity<UserBaseLoginByPasswordViewModel, UserActivityLoginByPasswordBinding>() {
    
    /**
     * JvmField exposes a plain field the injector can assign directly. It stays 0 when the intent
     * has no "loginType" extra.
     */
    @JvmField
    @Autowired(name = "loginType")
    var loginType = 0
    
    override fun getToolbar(): MaterialToolbar? = mDataBinding.toolbar
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before loginType is copied into fromType; otherwise the view model
        // would receive the default 0.
        ARouter.getInstance().inject(this)
        mViewModel.fromType.value = this.loginType
        initClickListeners()
    }
    
    private fun initClickListeners() {
        setupGoogleLogin(mDataBinding.includeViewThirdLogin.llGoogle)
        setupFacebookLogin(mDataBinding.includeViewThirdLogin.llFacebook)
        //重置密码
        mDataBinding.tvForgotPassword.setOnClickListener {
            // The click only passes the current login type to LoginHelper.trackLoginType.
            LoginHelper.trackLoginType(this.loginType)
        }
        //密码登录
        mDataBinding.btnLogin.setOnClickListener {
            // The account is checked first, so when both fields are empty only the account prompt
            // is shown and no login request is sent.
            if (mDataBinding.etUserName.isEmpty()) {
                ToastUtil.toast(getString(R.string.user_enter_account))
            } else if (mDataBinding.etUserPassword.isEmpty()) {
                ToastUtil.toast(getString(R.string.user_enter_password))
            } else {
                mViewModel.loginByPassword(
                    mDataBinding.etUserName.text.toString(),
                    mDataBinding.etUserPassword.text.toString()
                )
            }
        }

    }
    
    override fun createObserver() {
        super.createObserver()
    }
}
