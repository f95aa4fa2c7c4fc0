/*
 * Edits the user's nickname with live checks that also turn saving on and off. The text watcher
 * checks each edit. Empty text, or a valid name of at most 30 characters that differs from the
 * current nickname, clears the error state. An invalid name, one over 30 characters, or the
 * unchanged nickname sets it. showError and clearError flip hasError and swap the button
 * background only when the state changes, and onSave will not call the view model while hasError
 * is set. On success the new nickname is written into the shared UserInfo and a UserProfileEvent
 * is posted.
 */
package com.elrotia.lite.part.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.mine.viewModel.AccountNicknameViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import unnamed.InputValidators;
import unnamed.AppLogger;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.AccountNicknameView;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.UserProfileEvent;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(AccountNicknameViewModel.class)
public class AccountNicknameActivity extends BaseMVVMActivity<AccountNicknameViewModel, ActivityAccountNicknameBinding> implements AccountNicknameView {
    /**
     * True while the current input may not be saved; initView sets it to true, and only showError
     * and clearError change it after that.
     */
    public boolean hasError;
    /**
     * The UserInfo taken from AccountManager in initView; onNicknameSaved changes this same object
     * and stores it back.
     */
    public UserInfo userInfo;
    
    @Override
    public int getLayoutId() {
        return 2131558430;
    }
    
    @Override
    public void initListener() {
        super.initListener();
        binding.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            
            @Override
            public void afterTextChanged(Editable s) {
                // Empty input clears the error here; onSave then catches the empty name and shows
                // its own message.
                if (TextUtils.isEmpty(s)) {
                    clearError();
                } else {
                    if (!InputValidators.isValidName(s)) {
                        binding.editEmailLayout.setError(ResourceUtils.getString(2131886799));
                        showError();
                        AppLogger.debug(InputValidators.isValidName(s) + "---onTextChanged");
                    } else {
                        // Checked only after the name rule passes; for example, a valid
                        // 31-character name gets the length message.
                        if (s.length() > 30) {
                            binding.editEmailLayout.setError(ResourceUtils.getString(2131886800));
                            showError();
                        } else {
                            // An unchanged nickname sets the error state without setting a
                            // message, so it only disables saving.
                            if (s.toString().equals(userInfo.getNick())) {
                                showError();
                            } else {
                                clearError();
                            }
                        }
                    }
                }
            }
        });
    }
    
    public final void showError() {
        // The guard keeps repeated calls from reapplying the error state and the button
        // background.
        if (!hasError) {
            binding.editEmailLayout.setErrorEnabled(true);
            hasError = true;
            binding.button.setButtonBackgroundResource(2131232013);
        }
    }
    
    public final void clearError() {
        if (hasError) {
            hasError = false;
            binding.editEmailLayout.setErrorEnabled(false);
            binding.button.setButtonBackgroundResource(2131231907);
        }
    }
    
    
    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.topBar, this);
        userInfo = AccountManager.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);
        if (!TextUtils.isEmpty(userInfo.getNick())) {
            binding.editEmail.setText(userInfo.getNick());
            // Places the cursor after the prefilled nickname.
            binding.editEmail.setSelection(userInfo.getNick().length());
        }
        // Saving stays disabled until the nickname is edited
        hasError = true;
        binding.setPresenter(this);
    }
    
    @Override
    public void onNicknameSaved(String nickName) {
        finish();
        // The new nickname is set on the shared UserInfo and stored before the event is posted, so
        // subscribers read the saved value.
        userInfo.setNick(nickName);
        AccountManager.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(new UserProfileEvent());
    }
    
    @Override
    public void onSave() {
        String nickName = binding.editEmail.getText().toString();
        // Returns without a message for an unchanged name or while the watcher has flagged an
        // error.
        if (nickName.equals(userInfo.getNick()) || hasError) {
            return;
        }
        if (TextUtils.isEmpty(nickName)) {
            binding.editEmailLayout.setError(ResourceUtils.getString(2131887373));
            showError();
        } else {
            viewModel.updateNickname(nickName);
        }
    }
    
    @Override
    public int getStatusBarColor() {
        return 2131100053;
    }
}
