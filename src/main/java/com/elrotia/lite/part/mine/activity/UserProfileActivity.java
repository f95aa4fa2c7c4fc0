/*
 * Edits the signed-in user's gender, age and email. The profile comes from AccountManager, is
 * bound to the layout, and is then reloaded through the view model. showProfile stores the result
 * back into AccountManager and rebinds it. One shared popup serves as both the gender and age
 * picker. Each pick writes the chosen id into the profile and reveals logoutView. commit checks
 * the email, leaves edit mode and sends the profile's age and gender with the typed email to the
 * view model.
 */
package com.elrotia.lite.part.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.UserAgeBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.mine.viewModel.UserProfileViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.List;

import unnamed.KeyboardUtils;
import unnamed.InputValidators;
import unnamed.UserProfileView;
import unnamed.UserAgePopup;
import unnamed.ToolbarUtils;
import unnamed.ProfileEditBase;
import unnamed.ProfileEditBinding;
import unnamed.ProfileTracker;
import unnamed.OnAgeSelectedListener;
import com.elrotia.widgets.ToastUtil;

public
@CreateViewModel(UserProfileViewModel.class)
class UserProfileActivity extends BaseMVVMActivity<UserProfileViewModel, ProfileEditBinding> implements UserProfileView {

    public UserInfo.ProfileBean profile;
    public UserAgePopup pickerPopup;
    public boolean isEditing = false;

    /**
     * Bound to the layout as its editable flag, so toggling it switches the fields between
     * read-only and editable.
     */
    public ObservableBoolean editingFlag = new ObservableBoolean(false);

    @Override
    public void initView() {
        super.initView();
        // The cached profile is bound at once so the screen is filled while loadProfile fetches a
        // fresh copy.
        profile = AccountManager.getInstance().getUserInfo().getProfile();
        binding.setProfile(profile);
        loadProfile();
        binding.setPresenter(this);
        binding.setEditable(editingFlag);
        ToolbarUtils.setupDefault(((ProfileEditBase) binding).container, this);
    }

    @Override
    public void hideLoading() {
        // Opens the shared popup as a gender picker (type 1) anchored to the gender view, with the
        // current gender's label preselected. The listener is set again on each opening because
        // the popup is reused for age.
        showPicker(AccountManager.getInstance().getUserGenderList(), binding.genderView, 1, AccountManager.getInstance().getUserGender(profile.gender));
        pickerPopup.setOnAgeSelectedListener(new OnAgeSelectedListener() {
            @Override
            public void onAgeSelected(UserAgeBean bean) {
                profile.setGender(bean.id);
                showEditButton();
            }
        });
    }

    @Override
    public void showError() {
        // Same popup as an age picker (type 2) on the age view. Only profile.age changes until
        // commit sends it.
        showPicker(AccountManager.getInstance().getUserAgeList(), binding.ageView, 2, AccountManager.getInstance().getUserAge(profile.age));
        pickerPopup.setOnAgeSelectedListener(new OnAgeSelectedListener() {
            @Override
            public void onAgeSelected(UserAgeBean bean) {
                profile.setAge(bean.id);
                showEditButton();
            }
        });
    }

    @Override
    public void showEmpty() {
        if (!TextUtils.isEmpty(profile.email)) {
            // The cursor is put after the last character of the stored email before the keyboard
            // opens.
            binding.emailView.setSelection(profile.email.length());
        }
        KeyboardUtils.showKeyboard(this, binding.emailView);
        // Both flags are flipped, so a second call leaves edit mode again. commit resets only
        // editingFlag.
        isEditing = !isEditing;
        editingFlag.set(!editingFlag.get());
    }

    @Override
    public void showProfile(UserInfo.ProfileBean profile) {
        // The fresh profile replaces both the account cache and this screen's copy, so later picks
        // edit the new object.
        AccountManager.getInstance().updateUserProfileData(profile);
        this.profile = profile;
        binding.setProfile(profile);
        ProfileTracker.instance.trackProfile(this.profile.gender,this.profile.age,this.profile.email);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.emailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text reveals the button; clearing the field does not hide it.
                if (!TextUtils.isEmpty(s)) {
                    showEditButton();
                }
            }
        });
    }

    @Override
    public void commit() {
        String email = binding.emailView.getText().toString();
        // An empty email is accepted and sent as empty. A non-empty one must pass the validator,
        // otherwise a toast appears and edit mode stays on.
        if (!TextUtils.isEmpty(email) && !InputValidators.isValidEmail(email)) {
            ToastUtil.INSTANCE.toast(R.string.error_invalid_email);
            return;
        }
        editingFlag.set(false);
        viewModel.updateProfile(profile.age, email, profile.gender);
    }

    public void dismissPicker() {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerPopup.dismiss();
        }
    }

    public final void loadProfile() {
        viewModel.loadProfile();
    }

    public final void ensurePicker() {
        // The popup is created on first use and reused afterwards.
        if (pickerPopup == null) {
            pickerPopup = new UserAgePopup();
        }
    }

    public final void showEditButton() {
        if (binding.logoutView.getVisibility() == View.GONE) {
            binding.logoutView.setVisibility(View.VISIBLE);
        }
    }


    public final void showPicker(List<UserAgeBean> agega, View anchorView, int type, String currentValue) {
        // Any open picker is closed before its list is replaced and it is shown again at the new
        // anchor.
        dismissPicker();
        ensurePicker();
        pickerPopup.updateList(type, currentValue, agega);
        pickerPopup.show(anchorView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any keyboard opened by showEmpty when the screen goes away.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_profile;
    }
}
