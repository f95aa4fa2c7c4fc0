/*
 * Lets a user set a password on the reused verify-code layout. initView relabels that layout and
 * masks its input; submit checks the text with InputValidators and passes it to the view model.
 * When passwordChanged emits, createObserver records the password on the stored user and calls
 * next(), which the skip button also calls.
 */
package com.gx.k_user.ui

import android.os.Bundle
import android.text.InputType
import com.google.android.material.appbar.MaterialToolbar
import com.gx.k_user.R
import com.gx.k_user.viewmodel.UserChangePasswordViewModel
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.widgets.ToastUtil
import unnamed.CountryManager
import unnamed.DeliveryConfig
import unnamed.InputValidators
import unnamed.VerifyCodeBinding

/**
 * 首次登录后设置密码；之后按需进入推荐码页
 */
class UserSetPasswordActivity : BaseAppActivity<UserChangePasswordViewModel, VerifyCodeBinding>() {

    override fun getToolbar(): MaterialToolbar? = mDataBinding.toolbar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.tvEnterHint.setText(R.string.user_set_password_title)
        mDataBinding.tvEnterCodeHint.setText(R.string.user_set_password_hint)
        mDataBinding.etCode.setHint(R.string.user_set_password_input_hint)
        // The variation applies only together with the text class, so both flags are set to mask
        // the typed characters.
        mDataBinding.etCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mDataBinding.tvSkip.setOnClickListener { next() }
        mDataBinding.btnSubmit.setOnClickListener {
            val password = mDataBinding.etCode.text.toString()
            // Invalid text stops here with the rule message; no request is sent.
            if (!InputValidators.isValidPassword(password)) {
                ToastUtil.toast(getString(R.string.user_password_rule))
            } else {
                // The one field fills both keys of the request map.
                mViewModel.changePassword(hashMapOf("password" to password, "confirmPassword" to password))
            }
        }
    }

    override fun createObserver() {
        mViewModel.passwordChanged.observe(this) {
            ToastUtil.toast(getString(R.string.user_password_set))
            val user = CountryManager.getUserInfo()
            user.isSetPwd = true
            CountryManager.saveUser(user)
            next()
        }
    }

    /**
     * The referral page follows when the login asked for it.
     */
    private fun next() {
        // Without these extras (defaults false and 0) the screen only finishes.
        if (intent.getBooleanExtra("isReferralCodePage", false)) {
            DeliveryConfig.toReferralCodePage(intent.getIntExtra("fromType", 0))
        }
        finish()
    }
}
