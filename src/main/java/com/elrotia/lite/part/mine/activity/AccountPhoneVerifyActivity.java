/*
 * Lets the user ask for a code for a phone number and then submit that code to verify it, through
 * the CommentMediaPreviewListener callbacks. onMediaDownload reads the phone field and asks the
 * verify-code view to send a code. When the code arrives, its serial (sn) is kept in
 * verifyCodeBean and saved through SPManager under type 2, keyed by the phone. onMediaClose checks
 * the inputs and sends the phone, code and serial to verifyPhone. onMediaChanged runs on success:
 * it clears the saved serial, closes the screen and posts a bind-change event.
 */
package com.elrotia.lite.part.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.mine.viewModel.AccountPhoneVerifyViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountBindInfoChangeEvent;
import unnamed.AccountPhoneVerifyBinding;
import unnamed.CommentMediaPreviewListener;
import unnamed.InputValidators;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.UserDataStore;
import unnamed.VerifyCodeListener;
import unnamed.AppViewUtils;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(AccountPhoneVerifyViewModel.class)
public class AccountPhoneVerifyActivity extends BaseBindAccountActivity<AccountPhoneVerifyViewModel, AccountPhoneVerifyBinding> implements CommentMediaPreviewListener {
    /**
     * Overwritten from the input field on each send or verify and set from the loaded contact; it
     * is also the key for the saved serial.
     */
    public String phone;
    /**
     * Code from the last send in this screen instance; null until showVerifyCode runs, in which
     * case onMediaClose reads the saved serial.
     */
    public VerifyCodeBean verifyCodeBean;
    
    @Override
    public void onMediaChanged(Object data) {
        // Verification is done, so the stored code serial is cleared
        SPManager.LoginData.saveLoginVerifyData(2, "", phone);
        // Uses the phone as read at verify time, so it matches the entry saved at send time only
        // if the number was not edited in between.
        UserDataStore.Companion.clearPhone(phone);
        ToastUtil.INSTANCE.toast(2131886585);
        finish();
        // Type value 1 is the same one onDataLoaded uses to find the phone contact.
        EventBus.getDefault().post(new AccountBindInfoChangeEvent(1, phone));
    }
    
    @Override
    public int getLayoutId() {
        return 2131558431;
    }
    
    @Override
    public void initListener() {
        super.initListener();
        binding.verifyCodeView.setVerifyCodeListener(new VerifyCodeListener() {
            @Override
            public void showVerifyCode(VerifyCodeBean verifyCode) {
                // Stored even when null, so a send that returns no code drops any earlier code and
                // verification falls back to the saved serial.
                verifyCodeBean = verifyCode;
                if (verifyCodeBean != null) {
                    SPManager.LoginData.saveLoginVerifyData(2, verifyCodeBean.sn, phone);
                }
                // Moves focus to the code field for the received code.
                binding.codeInput.setFocusable(true);
                binding.codeInput.requestFocus();
            }
            
            @Override
            public void showError(String message, int code) {
                
            }
    
            @Override
            public void hideLoading() {
    
            }
        });
    }
    
    @Override
    public View getContentView() {
        return binding.contentLayout;
    }
    
    @Override
    public void onMediaDownload() {
        phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast(2131887375);
            return;
        }
        // Passes type 2, the same type under which the serial is saved and read back.
        binding.verifyCodeView.sendVerifyCode(AccountManager.getInstance().getCountryInfo().getCode(), phone, 2);
    }
    
    @Override
    public void onDataLoaded(List<AccountContactsBean> contacts) {
        super.onDataLoaded(contacts);
        AccountContactsBean phoneContact = getContactByType(1);
        // Reset first, so a missing phone contact leaves the field empty.
        phone = "";
        if (phoneContact != null) {
            phone = phoneContact.value;
        }
        binding.setPhone(phone);
    }
    
    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        AppViewUtils.setHintWithSize(binding.phoneInput, binding.phoneInput.getHint().toString(), 14);
        AppViewUtils.setHintWithSize(binding.codeInput, binding.codeInput.getHint().toString(), 14);
        // Unlike the email screen, the presenter is bound in initView, before the contacts load.
        binding.setPresenter(this);
    }
    
    @Override
    public void onMediaClose() {
        phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast(2131886809);
            return;
        }
        // An invalid number stops here without a toast; the rule itself is in InputValidators.
        if (!InputValidators.isValidPhone(phone)) {
            return;
        }
        String code = binding.codeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.INSTANCE.toast(2131886814);
            return;
        }
        // Falls back to the serial saved when the code was sent earlier
        String verifyId = "";
        if (verifyCodeBean == null) {
            verifyId = SPManager.LoginData.getLoginVerifyData(2, phone);
        } else {
            verifyId = verifyCodeBean.sn;
        }
        // Empty when no code was sent from this screen and nothing is saved for this number; no
        // request is made then.
        if (TextUtils.isEmpty(verifyId)) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(2131887506));
            return;
        }
        // Request keys are "phone", "code" and "sn"; verifyPhone receives them unchanged.
        Map<String,Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("sn", verifyId);
        viewModel.verifyPhone(params);
    }
}
