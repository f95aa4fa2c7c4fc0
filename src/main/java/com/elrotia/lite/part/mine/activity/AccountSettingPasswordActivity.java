/*
 * Lets a signed-in user set a new password after proving control of a phone number or email on the
 * account. Contacts arrive through onDataLoaded from the base class, which picks the phone when
 * present and the email otherwise; the popup can switch methods only when both exist. Sending a
 * code through the verify-code view yields a serial that is kept in verifyCodeBean and also
 * persisted per method and contact, so onConfirmClick can fall back to the stored copy when
 * verifyCodeBean is null. onConfirmClick validates the inputs in a fixed order and hands a
 * parameter map to the view model, whose success callback clears the stored serial.
 */
package com.elrotia.lite.part.mine.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.mine.viewModel.AccountSettingPasswordViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountSettingPasswordBinding;
import unnamed.AccountSettingPasswordView;
import unnamed.InputValidators;
import unnamed.AppLogger;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.VerifyCodeListener;
import unnamed.VerifyMethodPopup;
import unnamed.AppViewUtils;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(AccountSettingPasswordViewModel.class)
public class AccountSettingPasswordActivity extends BaseBindAccountActivity<AccountSettingPasswordViewModel, AccountSettingPasswordBinding> implements AccountSettingPasswordView, VerifyMethodPopup.VerifyMethodListener {
    /**
     * Created lazily on the first selector tap and reused afterwards; stays null while either
     * contact is missing, because the selector returns early then.
     */
    public VerifyMethodPopup verifyMethodPopup;
    // 0: not chosen yet, 1: mobile, 2: email
    public int verifyMethodType;
    /**
     * Filled from the loaded contacts; either may stay null, and a missing one disables the method
     * selector.
     */
    public String email, phone;
    /**
     * Track whether each field currently shows plain text; the eye handlers read these before
     * flipping them.
     */
    public boolean passwordVisible = false, confirmPasswordVisible = false;
    /**
     * Result of the last successful send; preferred over the persisted serial when confirming.
     */
    public VerifyCodeBean verifyCodeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting_password;
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // Both password fields start masked, which matches the false visibility flags.
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        AppViewUtils.setHintWithSize(binding.etPassword, binding.etPassword.getHint().toString(), 14);
        AppViewUtils.setHintWithSize(binding.etConfirmPassword, binding.etConfirmPassword.getHint().toString(), 14);
        AppViewUtils.setHintWithSize(binding.etVerifyCode, binding.etVerifyCode.getHint().toString(), 14);
        binding.etPassword.setTypeface(Typeface.DEFAULT);
        binding.etConfirmPassword.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.vcvVerifyCode.setVerifyCodeListener(new VerifyCodeListener() {
            @Override
            public void showVerifyCode(VerifyCodeBean verifyCode) {
                // Stores the serial under the current method and its matching contact so
                // onConfirmClick can look it up by the same key; a null result skips saving but
                // still focuses the code field.
                verifyCodeBean = verifyCode;
                if (verifyCodeBean != null) {
                    SPManager.LoginData.saveLoginVerifyData(verifyMethodType, verifyCodeBean.sn, verifyMethodType == 2 ? email : phone);
                }
                binding.etVerifyCode.setFocusable(true);
                binding.etVerifyCode.requestFocus();
            }

            @Override
            public void showError(String errMsg, int code) {

            }

            @Override
            public void hideLoading() {

            }
        });
    }

    @Override
    public void onDataLoaded(List<AccountContactsBean> contactsList) {
        super.onDataLoaded(contactsList);
        binding.setPresenter(this);
        AccountContactsBean phoneContact = getContactByType(1);
        AccountContactsBean emailContact = getContactByType(2);
        AppLogger.debug("phone==>" + phone);
        AppLogger.debug("email==>" + email);
        // Phone wins when both exist: the method starts at 1 and the email is only kept for the
        // popup. With only an email the method is 2, and with neither it stays 0, which makes
        // onSendCodeClick do nothing.
        if (phoneContact != null) {
            this.phone = phoneContact.value;
            verifyMethodType = 1;
            binding.tvSelectVerifyMethod.setText(R.string.mobile_number);
            binding.tvVerifyTips.setText(String.format(getString(R.string.send_verify_to5), AppViewUtils.maskPhone(phone)));
            if (emailContact != null) {
                this.email = emailContact.value;
            }
        } else if (emailContact != null) {
            this.email = emailContact.value;
            verifyMethodType = 2;
            binding.tvSelectVerifyMethod.setText(R.string.email);
            binding.tvVerifyTips.setText(String.format(getString(R.string.send_verify_to4), AppViewUtils.maskEmail(email)));
        }
        // The dropdown arrow is hidden unless both contacts exist, matching the early return in
        // onSelectVerifyMethodClick.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(phone)) {
            binding.ivArrowDown.setVisibility(View.GONE);
        }
        AppLogger.debug("chooseVerifyMethodType==>" + verifyMethodType);
    }

    @Override
    public void onPasswordEyeClick() {
        // The icon's selected state is set to the state being switched to and the flag flips last,
        // so icon, transformation and flag stay in step.
        binding.ivChangeEye1.setSelected(!passwordVisible);
        if (!passwordVisible) {
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        AppViewUtils.updateInputStyle(binding.etPassword);
        // Moves the cursor back to the end of the text after the transformation change.
        binding.etPassword.setSelection(binding.etPassword.length());
        passwordVisible = !passwordVisible;
    }

    @Override
    public void onConfirmPasswordEyeClick() {
        binding.ivChangeEye2.setSelected(!confirmPasswordVisible);
        if (!confirmPasswordVisible) {
            binding.etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        AppViewUtils.updateInputStyle(binding.etConfirmPassword);
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.length());
        confirmPasswordVisible = !confirmPasswordVisible;
    }

    @Override
    public void onSendCodeClick() {
        // Without a chosen method there is no contact to send to, so the tap is ignored.
        if (verifyMethodType == 0) {
            return;
        }
        // Both branches use the current account country code; only the destination and the
        // trailing number differ per method.
        if (verifyMethodType == 1) {
            binding.vcvVerifyCode.sendVerifyCode(AccountManager.getInstance().getCountryInfo().getCode(), phone, 2);
        } else {
            binding.vcvVerifyCode.sendVerifyCode(AccountManager.getInstance().getCountryInfo().getCode(), email, 7);
        }
    }

    @Override
    public void onSelectVerifyMethodClick() {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(phone)) {
            return;
        }
        // Built once with both contacts; later taps reuse it, and the listener is set again on
        // every show.
        if (verifyMethodPopup == null) {
            verifyMethodPopup = new VerifyMethodPopup(this, email, phone);
        }
        verifyMethodPopup.show(binding.tvSelectVerifyMethod, binding.getRoot());
        verifyMethodPopup.setListener(this);
    }

    @Override
    public void onConfirmClick() {
        // Checks run in this order and stop at the first failure with a toast: empty fields,
        // mismatch, length 6 to 20, pattern, empty code, missing serial. For example, matching
        // entries "abc12" pass the mismatch check but fail the minimum-length check at 5
        // characters.
        String changePassword = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(changePassword)) {
            ToastUtil.INSTANCE.toast(binding.etPassword.getHint().toString());
            return;
        }
        String changeConfirmPassword = binding.etConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(changeConfirmPassword)) {
            ToastUtil.INSTANCE.toast(binding.etConfirmPassword.getHint().toString());
            return;
        }
        if (!changeConfirmPassword.equals(changePassword)) {
            ToastUtil.INSTANCE.toast(R.string.password_mismatch);
            return;
        }
        if (changePassword.length() < 6) {
            ToastUtil.INSTANCE.toast(R.string.error_msg_password_length_min);
            return;
        }
        if (changePassword.length() > 20) {
            ToastUtil.INSTANCE.toast(R.string.error_msg_password_length_max);
            return;
        }
        if (!InputValidators.isValidPassword(changePassword)) {
            ToastUtil.INSTANCE.toast(R.string.error_msg_password_pattern);
            return;
        }
        if (!InputValidators.isValidPassword(changeConfirmPassword)) {
            ToastUtil.INSTANCE.toast(R.string.error_msg_password_pattern);
            return;
        }
        String changeCode = binding.etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(changeCode)) {
            ToastUtil.INSTANCE.toast(R.string.verify_code_hint);
            return;
        }
        // The fallback reads the persisted serial with the same method and contact key used when
        // saving; for methods 1 and 2 the two key expressions pick the same contact.
        String verifySn = verifyCodeBean != null ? verifyCodeBean.sn : SPManager.LoginData.getLoginVerifyData(verifyMethodType, verifyMethodType == 1 ? phone : email);
        if (TextUtils.isEmpty(verifySn)) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(R.string.verify_sn_is_lost));
            return;
        }
        // The server gets both password copies along with the method, serial and code.
        Map<String, Object> params = new HashMap<>();
        params.put("verificationType", verifyMethodType);
        params.put("sn", verifySn);
        params.put("code", changeCode);
        params.put("password", changePassword);
        params.put("confirmPassword", changeConfirmPassword);
        viewModel.verifyPassword(params);
    }

    @Override
    public void onVerifyMethodSelected(int type) {
        // Called by the popup; any type other than 1 is shown as email.
        this.verifyMethodType = type;
        if (verifyMethodType == 1) {
            binding.tvSelectVerifyMethod.setText(getResources().getString(R.string.mobile_number));
            binding.tvVerifyTips.setText(String.format(getString(R.string.send_verify_to5), AppViewUtils.maskPhone(phone)));
        } else {
            binding.tvSelectVerifyMethod.setText(getResources().getString(R.string.email));
            binding.tvVerifyTips.setText(String.format(getString(R.string.send_verify_to4), AppViewUtils.maskEmail(email)));
        }
    }

    @Override
    public void onChangePasswordSuccess(Object o) {
        ToastUtil.INSTANCE.toast(R.string.reset_password_success);
        finish();
        // Overwrites the stored serial with an empty string, which the TextUtils.isEmpty check in
        // onConfirmClick treats as missing, so a later attempt needs a fresh code.
        SPManager.LoginData.saveLoginVerifyData(verifyMethodType, "", verifyMethodType == 1 ? phone : email);
    }
}
