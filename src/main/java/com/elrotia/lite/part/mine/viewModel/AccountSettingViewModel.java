/*
 * Uploads a new avatar in two stages: UploadFileManager first handles the local path, and then the
 * file it yields is sent to the profile endpoint as a multipart body. uploadAvatar starts the
 * chain, and its success callback calls uploadAvatarFile, which passes the updated profile to the
 * view. The shared UploadFileManager singleton is torn down when this view model is destroyed.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.ProfileFileBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.UploadFileManager;
import com.elrotia.lite.part.mine.contract.AccountSettingContract$ViewModel;
import com.elrotia.lite.part.mine.model.AccountSettingModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.io.File;
import java.util.List;

import unnamed.ResponseObserver;
import unnamed.UploadCallback;

@CreateModel(AccountSettingModel.class)
public class AccountSettingViewModel extends AccountSettingContract$ViewModel {

    /**
     * 上传图片到服务器
     *
     * @param files      文件
     * @param avatarFile 图片地址
     */
    public final void uploadAvatarFile(File files, final String avatarFile) {
        model.uploadProfile(UploadFileManager.getInstance().filesToMultipartBody(files, "avatar"))
                .subscribe(new ResponseObserver<UserInfo.ProfileBean>(true, this) {
                    @Override
                    public void _onNext(UserInfo.ProfileBean profileBean) {
                        // Copies the local path that started the upload into the returned profile
                        // before the view sees it.
                        profileBean.avatarFile = avatarFile;
                        view.onProfileUpdated(profileBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent cleanup and destroys the singleton that every caller of
        // UploadFileManager.getInstance() shares.
        UploadFileManager.getInstance().destroy();
    }


    @Override
    public void uploadAvatar(final String avatarFile) {
        UploadFileManager.getInstance().uploadAvatar(avatarFile, new UploadCallback() {
            @Override
            public void onUploadSuccess(List<ProfileFileBean> lstFiles) {
                // Only the first file of the list is sent on, and an empty list would throw here.
                uploadAvatarFile(lstFiles.get(0).file, avatarFile);
            }

            @Override
            public void onUploadStringSuccess(List<String> lstUrls) {

            }

            @Override
            public void onUploadFailed() {

            }
        });
    }
}
