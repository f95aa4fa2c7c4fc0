/*
 * Shows the account security menu: it sets up the toolbar and binds the activity so layout
 * handlers can call its three methods, each of which opens another screen through AppRouter.
 */
package com.elrotia.lite.part.mine.activity;

import com.elrotia.lite.base.BaseCommonActivity;

import unnamed.AccountSafeSettingBinding;
import unnamed.AppRouter;
import unnamed.ToolbarUtils;

public class AccountSafeSettingActivity extends BaseCommonActivity<AccountSafeSettingBinding> {
    
    @Override
    public int getLayoutId() {
        return 2131558432;
    }
    
    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.txtMobile, this);
        // Exposes this activity to the layout so its click bindings can reach the open methods.
        binding.setActivity(this);
    }
    
    public void openPhonePage() {
        AppRouter.openPasswordSetting(this);
    }
    
    public void openPasswordPage() {
        AppRouter.openEmailVerify(this);
    }
    
    public void openEmailPage() {
        AppRouter.openPhoneVerify(this);
    }
}
