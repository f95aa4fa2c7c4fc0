/*
 * Lets the user ask for a code for an email address and then submit that code to verify the
 * address. onSendCode reads the email field and asks the verify-code view to send a code. When the
 * code arrives, its serial (sn) is kept in verifyCodeBean and also saved through SPManager under
 * type 7, keyed by the email, so onVerify can still find it after the screen is recreated.
 * onVerify sends the email, code and serial to the view model, and onVerifySuccess clears the
 * saved serial and closes the screen.
 */
package com.elrotia.lite.part.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.mine.viewModel.AccountEmailVerifyViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountBindInfoChangeEvent;
import unnamed.AccountEmailVerifyBinding;
import unnamed.AccountEmailVerifyView;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.UserDataStore;
import unnamed.VerifyCodeListener;
import unnamed.AppViewUtils;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(AccountEmailVerifyViewModel.class)
public class AccountEmailVerifyActivity extends BaseBindAccountActivity<AccountEmailVerifyViewModel, AccountEmailVerifyBinding> implements AccountEmailVerifyView {
    /**
     * Overwritten from the input field on each send or verify, and set from the loaded contact in
     * onDataLoaded; it is also the key under which the serial is saved, read and cleared.
     */
    public String email;
    /**
     * Code from the last send in this screen instance; it stays null until showVerifyCode runs,
     * which is why onVerify may fall back to the saved serial.
     */
    public VerifyCodeBean verifyCodeBean;
    
    @Override
    public void onVerifySuccess(Object obj) {
        // Verification is done, so the stored code serial is cleared
        SPManager.LoginData.saveLoginVerifyData(7, "", email);
        // Uses the email as read at verify time, so the cleared entry is the one saved at send
        // time only if the address was not edited in between.
        UserDataStore.Companion.clearEmail(email);
        ToastUtil.INSTANCE.toast(2131886583);
        finish();
        // Posted after finish(); the type value 2 is the same one onDataLoaded uses to look up the
        // email contact.
        EventBus.getDefault().post(new AccountBindInfoChangeEvent(2, email));
    }
    
    @Override
    public int getLayoutId() {
        return 2131558429;
    }
    
    @Override
    public void initListener() {
        super.initListener();
        binding.verifyCodeView.setVerifyCodeListener(new VerifyCodeListener() {
            @Override
            public void showVerifyCode(VerifyCodeBean verifyCode) {
                // Stored even when null, so a send that returns no code drops any earlier
                // in-memory code and onVerify falls back to the saved serial.
                verifyCodeBean = verifyCode;
                if (verifyCodeBean != null) {
                    SPManager.LoginData.saveLoginVerifyData(7, verifyCodeBean.sn, email);
                }
                // Moves focus to the code field so the received code can be typed straight away.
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
    public void onSendCode() {
        email = binding.emailInput.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.INSTANCE.toast(2131887369);
            return;
        }
        // Passes type 7 with the address, the same type under which the serial is saved and later
        // read.
        binding.verifyCodeView.sendVerifyCode(AccountManager.getInstance().getCountryInfo().getCode(), email, 7);
    }
    
    @Override
    public void onDataLoaded(List<AccountContactsBean> contacts) {
        super.onDataLoaded(contacts);
        AccountContactsBean emailContact = getContactByType(2);
        // Reset first, so a missing email contact leaves an empty field rather than a value from
        // an earlier load.
        email = "";
        if (emailContact != null) {
            email = emailContact.value;
        }
        binding.setEmail(email);
        // The presenter is set here rather than in initView, so it is bound only once the contact
        // data has loaded.
        binding.setPresenter(this);
    }
    
    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        AppViewUtils.setHintWithSize(binding.emailInput, binding.emailInput.getHint().toString(), 14);
        AppViewUtils.setHintWithSize(binding.codeInput, binding.codeInput.getHint().toString(), 14);
    }
    
    @Override
    public void onVerify() {
        email = binding.emailInput.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.INSTANCE.toast(2131887369);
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
            verifyId = SPManager.LoginData.getLoginVerifyData(7, email);
        } else {
            verifyId = verifyCodeBean.sn;
        }
        // Empty when no code was sent from this screen and nothing is saved for this address, for
        // example when the address was changed after the code was sent; no request is made then.
        if (TextUtils.isEmpty(verifyId)) {
            ToastUtil.INSTANCE.toast(ResourceUtils.getString(2131887506));
            return;
        }
        // Request keys are "email", "code" and "sn"; verifyEmail receives them unchanged.
        Map<String,Object> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        params.put("sn", verifyId);
        viewModel.verifyEmail(params);
    }
}
