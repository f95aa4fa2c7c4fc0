/*
 * Turns the verify-code layout into a referral-code step. initView relabels its texts, skip just
 * closes the screen, and submit sends the trimmed code to the view model or shows a toast if the
 * field is empty.
 */
package com.gx.k_user.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.gx.k_user.R
import com.gx.k_user.viewmodel.UserInviteCodeViewModel
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.isEmpty
import unnamed.CountryManager
import unnamed.VerifyCodeBinding

/**
 * 注册后填写推荐码
 */
class UserInviteCodeActivity : BaseAppActivity<UserInviteCodeViewModel, VerifyCodeBinding>() {

    override fun getToolbar(): MaterialToolbar? = mDataBinding.toolbar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.tvEnterHint.setText(R.string.user_invite_code_title)
        mDataBinding.tvEnterCodeHint.setText(R.string.user_invite_code_hint)
        mDataBinding.etCode.setHint(R.string.user_invite_code_input_hint)
        // Skipping leaves the referral flag untouched.
        mDataBinding.tvSkip.setOnClickListener { finish() }
        mDataBinding.btnSubmit.setOnClickListener {
            if (mDataBinding.etCode.isEmpty()) {
                ToastUtil.toast(getString(R.string.user_enter_code))
            } else {
                mViewModel.submitInviteCode(mDataBinding.etCode.text.toString().trim())
            }
        }
    }

    override fun createObserver() {
        // On each result the stored user is read, marked as referred and saved back, and then the
        // screen closes.
        mViewModel.inviteResult.observe(this) {
            ToastUtil.toast(getString(R.string.user_invite_code_done))
            val user = CountryManager.getUserInfo()
            user.isRefer = true
            CountryManager.saveUser(user)
            finish()
        }
    }
}
