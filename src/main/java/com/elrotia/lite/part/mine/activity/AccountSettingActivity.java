/*
 * Shows the account settings screen with the nickname, phone, avatar, and links to the profile and
 * Facebook binding. initData binds the UserInfo from AccountManager and shows either a masked
 * phone number or, when there is no phone, the fbUserId. The nickname hint appears only when the
 * nickname contains both "phone" and "***". A picked avatar arrives through ImagePicker via
 * onActivityResult and is uploaded by the view model; onProfileUpdated then stores it, posts
 * UserProfileEvent and clears the picker's image cache. The same event, received here on the main
 * thread, refreshes the nickname hint.
 */
package com.elrotia.lite.part.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.mine.viewModel.AccountSettingViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountSettingBinding;
import unnamed.AccountSettingView;
import unnamed.AppRouter;
import unnamed.ImagePicker;
import unnamed.PickCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.UserProfileEvent;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(AccountSettingViewModel.class)
public class AccountSettingActivity extends BaseMVVMActivity<AccountSettingViewModel, AccountSettingBinding> implements AccountSettingView {
    public UserInfo userInfo;
    /**
     * Created on the first avatar click and reused afterwards; onActivityResult forwards results
     * to it only once it exists.
     */
    public ImagePicker permissionHelper;

    @Override
    public int getLayoutId() {
        return 2131558433;
    }


    @Override
    public void initData() {
        super.initData();
        userInfo = AccountManager.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);
        binding.setPresenter(this);
        ToolbarUtils.setupDefault(binding.toolbar, this);

        if (TextUtils.isEmpty(userInfo.phone)) {
            binding.phoneText.setText(userInfo.fbUserId);
        } else {
            // Shows the number with its middle digits masked
            int hiContry = AccountManager.getInstance().getCountryCode();
            String linkText = ResourceUtils.getString(2131887645);
            String hiFirstText = userInfo.phone.substring(0, 2);
            // Example: phone "13812345678" with country code 86 gives "+86", the link text, "13",
            // "***" and "678".
            String hiLastText = userInfo.phone.substring(userInfo.phone.length() - 3, userInfo.phone.length());
            String str = "+" + hiContry + linkText + hiFirstText + "***" + hiLastText;
            binding.phoneText.setText(str);
        }
        if (userInfo != null&& !TextUtils.isEmpty(userInfo.getNick())) {
            boolean isShow = userInfo.getNick().contains("phone")&&userInfo.getNick().contains("***");
            binding.nickHint.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onAvatarClick() {
        if (permissionHelper == null) {
            permissionHelper = ImagePicker.create(this);
        }
        // Opens the media picker; the callback runs when the user has chosen files.
        permissionHelper.openAllMedia(new PickCallback() {

                        @Override
                        public void onPicked(List<String> paths, int requestCode) {
                            super.onPicked(paths, requestCode);
                            // Only the first picked path is uploaded.
                            viewModel.uploadAvatar(paths.get(0));
                        }
        });
    }

    @Override
    public void onProfileClick() {
        AppRouter.openUserProfile(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no picker created yet, there is no pick to forward the result to.
        if (permissionHelper == null) return;
        permissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onProfileUpdated(UserInfo.ProfileBean avatar) {
        AccountManager.getInstance().updateUserProfileData(avatar);
        EventBus.getDefault().post(new UserProfileEvent());
        // After the profile is stored, the picker's cached image files are deleted.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true makes this activity receive onUserProfileEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserProfileEvent(UserProfileEvent event) {
        // Copies only the nickname from the stored UserInfo, which the nickname screen updates
        // before it posts this event.
        userInfo.setNick(AccountManager.getInstance().getUserInfo().getNick());
        boolean isShow = !TextUtils.isEmpty(userInfo.getNick())&&userInfo.getNick().contains("phone")&&userInfo.getNick().contains("***");
        binding.nickHint.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void onFacebookBind() {
        AppRouter.openFacebookBind(this);
    }

    @Override
    public void onNicknameClick() {
        // Nothing opens before userInfo is loaded in initData.
        if(userInfo==null)return;
        // Only an empty or auto-generated nickname may be edited
        if(TextUtils.isEmpty(userInfo.getNick())){
            AppRouter.openNicknameUpdate(this);
        }else if(userInfo.getNick().contains("phone")&&userInfo.getNick().contains("***")){
            AppRouter.openNicknameUpdate(this);
        }
    }
}
