/*
 * Collects a phone number and an SMS code in a bottom-aligned dialog and verifies the pair with
 * the server. Unlike the preset-number dialog, the phone comes from an input field and is
 * validated both when a code is requested and again on submit. The code-sending view reports back
 * through VerifyCodeListener: showVerifyCode stores the code bean, while hideLoading and
 * showDialog clear it, so submitVerify proceeds only between a stored result and the next clear.
 * Success dismisses the dialog and posts a VerifyAccountPhoneEvent with bizType.
 */
package com.elrotia.lite.part.mine.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.bean.VerifyPhoneInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;

import unnamed.InputValidators;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ResourceUtils;
import unnamed.AppViewUtils;
import unnamed.DialogOrderPhoneVerifyBinding;
import unnamed.VerifyCodeListener;
import unnamed.VerifyAccountPhoneEvent;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

public class PhoneVerifyV2DialogFragment extends BaseDialogFragment<DialogOrderPhoneVerifyBinding> implements VerifyCodeListener {

    /**
     * Latest code request result, whose sn goes out with the submission; null blocks submitVerify.
     */
    public VerifyCodeBean verifyCode;

    /**
     * Forwarded into the VerifyAccountPhoneEvent posted on success.
     */
    public int bizType;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_phone_verify;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return 2;
    }

    @Override
    public void initData(Context context) {
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.verifyCodeView.setVerifyCodeListener(this);
        binding.setFragment(this);
        AppViewUtils.setHintWithSize(binding.phoneEdit, ResourceUtils.getString(R.string.phone_dialog_tip), 12);
        AppViewUtils.setHintWithSize(binding.codeEdit, ResourceUtils.getString(R.string.submit_empty_verify), 12);
    }

    @Override
    public void initListener(Context context) {
        // Both fields follow the same underline rule: orange while focused or non-empty, border
        // color only when unfocused and empty. Each field drives its own line view.
        binding.codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setFocusBackground(true, binding.codeLine);
                } else {
                    if (!TextUtils.isEmpty(binding.codeEdit.getText())) {
                        setFocusBackground(true, binding.codeLine);
                    } else {
                        setFocusBackground(false, binding.codeLine);
                    }
                }
            }
        });
        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setFocusBackground(true, binding.phoneLine);
                } else {
                    if (!TextUtils.isEmpty(binding.phoneEdit.getText())) {
                        setFocusBackground(true, binding.phoneLine);
                    } else {
                        setFocusBackground(false, binding.phoneLine);
                    }
                }
            }
        });
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public void sendVerifyCode() {
        // Empty and malformed numbers are rejected here, so no code request goes out for them; the
        // format rule is InputValidators.isValidPhone.
        String phone = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast(R.string.phone_empty);
            return;
        } else if (!InputValidators.isValidPhone(phone)) {
            ToastUtil.INSTANCE.toast(R.string.phone_format_error);
            return;
        }
        binding.verifyCodeView.sendVerifyCode(AccountManager.getInstance().getCountryInfo().getCode(), phone, 2);
    }

    @Override
    public void showVerifyCode(VerifyCodeBean codeBean) {
        this.verifyCode = codeBean;
    }

    public void onPhoneInput(String phone) {

    }

    /**
     * Empty, so unlike the preset-number dialog, an error leaves any stored code bean in place.
     */
    @Override
    public void showError(String phone, int coolDownSeconds) {

    }

    @Override
    public void hideLoading() {
        // Clears the stored code bean each time hideLoading is called; submitVerify then shows the
        // not-sent message until showVerifyCode stores a new one.
        verifyCode = null;
    }

    @Override
    public void showDialog(FragmentManager manager) {
        // Cleared after showing, so a reused instance never submits with a code bean from an
        // earlier session.
        super.showDialog(manager);
        verifyCode = null;
    }

    public void setFocusBackground(boolean hasFocus, View view) {
        view.setBackgroundColor(ResourceUtils.getColor(hasFocus ? R.color.brand_orange : R.color.dp_5_border_color));
    }

    public void submitVerify() {
        // The code check comes first here, so with no code bean the user sees the not-sent message
        // even if the phone field is empty.
        if (verifyCode == null) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(R.string.verify_code_not_sent));
            return;
        }
        String verify_code = binding.codeEdit.getText().toString().trim();
        // The phone is read again from the field at submit time rather than carried over from the
        // send step, so it passes through the same two checks again.
        String phone = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast(R.string.phone_empty);
            return;
        } else if (!InputValidators.isValidPhone(phone)) {
            ToastUtil.INSTANCE.toast(R.string.phone_format_error);
            return;
        }

        if (TextUtils.isEmpty(verify_code)) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(R.string.submit_empty_verify));
            return;
        }
        RetrofitJsonManager.getInstance().apiService.verifyPhone(phone,
                verify_code, verifyCode.sn).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<VerifyPhoneInfo>(getActivity(), true, null) {
                    @Override
                    public void _onNext(VerifyPhoneInfo verifyPhoneInfo) {
                        // Reached only on a successful response: the dialog closes, then the event
                        // with the returned info, bizType and 0 is posted.
                        PhoneVerifyV2DialogFragment.this.dismiss();
                        VerifyAccountPhoneEvent baseEvent = new VerifyAccountPhoneEvent(verifyPhoneInfo, bizType, 0);
                        EventBus.getDefault().post(baseEvent);
                    }
                });
    }


}
