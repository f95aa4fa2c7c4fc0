/*
 * Runs the code-login screen: initView reads the caller's login type, binds the phone/e-mail
 * switch state, applies the country's allowed methods and wires the buttons. fromType2 is the one
 * switch, 0 for the phone form and 1 for e-mail. The submit button reads it to choose which fields
 * to check and which view-model login to call. Send-code buttons start a 60-second countdown and
 * ignore taps during it.
 */
package com.gx.k_user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.gx.k_user.R
import com.gx.k_user.viewmodel.UserBaseLoginByCodeViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.isEmpty
import unnamed.CountryManager
import unnamed.LoginCodeBinding

/**
 * 验证码登录页：手机号或邮箱收到验证码后登录，没有账号的同时注册
 */
open class UserLoginByCodeActivity : UserBaseLoginActivity<UserBaseLoginByCodeViewModel, LoginCodeBinding>() {

    /**
     * Where the login was asked for ("loginType" extra), 0 when absent.
     */
    var loginType = 0

    override fun getToolbar(): MaterialToolbar? = mDataBinding.toolbar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loginType = intent.getIntExtra("loginType", 0)
        // The view model learns the login type before any request is made.
        mViewModel.fromType.value = loginType
        // state 0 shows the phone row, 1 the e-mail row
        mDataBinding.setState(mViewModel.fromType2)
        initLoginMethods()
        initClickListeners()
    }

    /**
     * The country's registration config says which of phone (1) and e-mail (2) it allows and which
     * comes first; without a config both are offered, phone first.
     */
    private fun initLoginMethods() {
        val config = CountryManager.getLoginConfig()
        val methods = config?.registerMethods
        // A missing list allows both. A list of only [2] hides resendText and starts on e-mail
        // (state 1).
        val phone = methods == null || methods.contains(1)
        val email = methods == null || methods.contains(2)
        mDataBinding.resendText.visibility = if (phone) View.VISIBLE else View.GONE
        mDataBinding.hintText.visibility = if (email) View.VISIBLE else View.GONE
        // E-mail comes first when phone is not allowed, or when e-mail is allowed and the default
        // method is 2. If neither is allowed, the state is 1 with both switches hidden.
        mViewModel.fromType2.set(if (!phone || (email && config?.defaultMethod == 2)) 1 else 0)
    }

    private fun initClickListeners() {
        setupGoogleLogin(mDataBinding.headerLayout.llGoogle)
        setupFacebookLogin(mDataBinding.headerLayout.llFacebook)
        // resendText and hintText switch the form to phone and e-mail respectively.
        mDataBinding.resendText.setOnClickListener { mViewModel.fromType2.set(0) }
        mDataBinding.hintText.setOnClickListener { mViewModel.fromType2.set(1) }
        //发送验证码
        val phoneView = mDataBinding.phoneCodeView
        phoneView.countDownTextView.setOnClickListener {
            if (phoneView.etPhone.isEmpty()) {
                ToastUtil.toast(getString(R.string.user_enter_phone))
            } else if (!phoneView.countDownTextView.isCountingDown()) {
                mViewModel.sendPhoneCode(phoneView.etPhone.text.toString().trim())
                phoneView.countDownTextView.startCountDown(60)
            }
        }
        val emailView = mDataBinding.emailCodeView
        emailView.countDownTextView.setOnClickListener {
            if (emailView.etEmail.isEmpty()) {
                ToastUtil.toast(getString(R.string.user_enter_email))
            } else if (!emailView.countDownTextView.isCountingDown()) {
                mViewModel.sendEmailCode(emailView.etEmail.text.toString().trim())
                emailView.countDownTextView.startCountDown(60)
            }
        }
        //验证码登录
        mDataBinding.submitButton.setOnClickListener {
            // Terms must be accepted first. Then only the selected form is checked, address before
            // code, and its trimmed values go to the matching login call.
            if (!mDataBinding.agreeCheckBox.isChecked) {
                ToastUtil.toast(getString(R.string.user_agree_terms_empty))
            } else if (mViewModel.fromType2.get() == 0) {
                if (phoneView.etPhone.isEmpty()) {
                    ToastUtil.toast(getString(R.string.user_enter_phone))
                } else if (phoneView.etCodeByPhone.isEmpty()) {
                    ToastUtil.toast(getString(R.string.user_enter_code))
                } else {
                    mViewModel.loginByPhoneCode(phoneView.etPhone.text.toString().trim(), phoneView.etCodeByPhone.text.toString().trim())
                }
            } else {
                if (emailView.etEmail.isEmpty()) {
                    ToastUtil.toast(getString(R.string.user_enter_email))
                } else if (emailView.etCodeByEmail.isEmpty()) {
                    ToastUtil.toast(getString(R.string.user_enter_code))
                } else {
                    mViewModel.loginByEmailCode(emailView.etEmail.text.toString().trim(), emailView.etCodeByEmail.text.toString().trim())
                }
            }
        }
        //密码登录
        mDataBinding.subtitleText.setOnClickListener {
            // Forwards the same login type to the password screen.
            startActivity(Intent(this, UserLoginByPasswordActivity::class.java).putExtra("loginType", loginType))
        }
    }
}
