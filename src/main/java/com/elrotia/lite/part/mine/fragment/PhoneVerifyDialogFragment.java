/*
 * Verifies the phone number held in the phone field with an SMS code. The caller sets phone and
 * bizType before showing; initData writes the phone into the dialog, and initView wires the
 * code-sending view and the data binding to this fragment. sendVerifyCode asks that view to
 * request a code, and its VerifyCodeListener callbacks store or clear verifyCode, whose sn
 * submitVerify sends along with the typed code. On a successful server reply the dialog dismisses
 * and posts an event carrying bizType.
 */
package com.elrotia.lite.part.mine.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.bean.VerifyPhoneInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;

import unnamed.DialogPhoneVerifyBinding;
import unnamed.VerifyAccountPhoneEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ResourceUtils;
import unnamed.VerifyCodeListener;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

/**
 * Dialog that verifies the preset phone number with an SMS code. On success it dismisses itself
 * and posts a VerifyAccountPhoneEvent carrying bizType.
 */
public class PhoneVerifyDialogFragment extends BaseDialogFragment<DialogPhoneVerifyBinding> implements VerifyCodeListener {
    /**
     * Passed unchanged into the VerifyAccountPhoneEvent posted after a successful verification, so
     * subscribers can tell which flow asked for it.
     */
    public int bizType;

    public String phone;


    /**
     * Holds the latest code request result; null means there is no usable request, and
     * submitVerify will not call the server until showVerifyCode sets it.
     */
    public VerifyCodeBean verifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_phone_verify;
    }

    @Override
    public int getDialogStyle() {
        return 2;
    }

    @Override
    public void initData(Context context) {
        binding.tvPhone.setText(phone);
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.actionText.setVerifyCodeListener(this);
        binding.setFragment(this);
    }

    @Override
    public void initListener(Context context) {
        // The underline stays orange while the code field has focus or still holds text, and
        // returns to the border color only when the field loses focus while empty; e.g. typing
        // "1234" and then leaving the field keeps it orange.
        binding.etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setFocusBackground(true, binding.viewVerifyCodeLine);
                } else {
                    if (!TextUtils.isEmpty(binding.etVerifyCode.getText())) {
                        setFocusBackground(true, binding.viewVerifyCodeLine);
                    } else {
                        setFocusBackground(false, binding.viewVerifyCodeLine);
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
        // The country code comes from the account's current country info and is paired with the
        // preset phone, not with any typed number.
        binding.actionText.sendVerifyCode(AccountManager.getInstance().getCountryInfo().getCode(), phone, 2);
    }

    @Override
    public void showVerifyCode(VerifyCodeBean codeBean) {
        this.verifyCode = codeBean;
    }

    @Override
    public void showError(String phone, int coolDownSeconds) {
        // A send error discards the previous code bean, so a code typed from an earlier SMS can no
        // longer be submitted.
        verifyCode = null;
    }

    public void onVerifyCodeFail() {
        verifyCode = null;
    }

    public void setFocusBackground(boolean hasFocus, View view) {
        view.setBackgroundColor(ResourceUtils.getColor(hasFocus ? R.color.brand_orange : R.color.dp_5_border_color));
    }

    public void submitVerify() {
        String verify_code = binding.etVerifyCode.getText().toString().trim();
        // This check runs before the emptiness check, so a user who never requested a code is told
        // that first; e.g. an empty input with no code bean shows the not-sent message.
        if (verifyCode == null) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(R.string.verify_code_not_sent));
            return;
        }
        if (TextUtils.isEmpty(verify_code)) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(R.string.submit_empty_verify));
            return;
        }
        // The sn from the stored code bean ties the typed code to the request that produced it.
        RetrofitJsonManager.getInstance().apiService.verifyPhone(phone,
                verify_code, verifyCode.sn).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<VerifyPhoneInfo>(getActivity(), null) {
                    @Override
                    public void _onNext(VerifyPhoneInfo verifyPhoneInfo) {
                        // Reached only on a successful response: the dialog closes first, then the
                        // event with the returned info, bizType and 0 goes to the default
                        // EventBus.
                        PhoneVerifyDialogFragment.this.dismiss();
                        VerifyAccountPhoneEvent baseEvent = new VerifyAccountPhoneEvent(verifyPhoneInfo, bizType, 0);
                        EventBus.getDefault().post(baseEvent);
                    }
                });
    }


}
