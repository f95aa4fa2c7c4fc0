/*
 * Checks the server for a newer app version and installs an update package. notifyCheckApkUpdate
 * requests version data on the schedulers from RxSchedulers and posts each result as an
 * UpdateApkEvent on the default EventBus, so whoever subscribes to that event decides what to
 * show. Packages live in the apk directory from FileCacheUtil under a name built from the version.
 * If that file already exists it is installed at once; otherwise a download dialog is shown and
 * the downloaded file is installed. Installation starts an ACTION_VIEW intent from the current
 * activity.
 */
package com.elrotia.lite.manager;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.bean.UpdateApkEvent;
import com.elrotia.lite.bean.UpdateApkInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.widget.dialogfragment.UpdateApkDialogFragment;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;

import java.io.File;
import java.io.IOException;

import unnamed.ActivityNavigator;
import unnamed.ApkDownloadCallback;
import unnamed.FileCacheUtil;
import unnamed.FragmentFactory;
import unnamed.ObserverCallback;
import unnamed.RxSchedulers;
import org.greenrobot.eventbus.EventBus;

public class UpdateApkManager {
    /**
     * Set when a request starts and cleared in onComplete or onError, so a call made while a check
     * is in flight returns at once.
     */
    public boolean isCheckUpdateing = false;

    /**
     * Returns the one instance held by the nested holder class, which is created when that holder
     * is first loaded.
     */
    public static UpdateApkManager getInstance() {
        return UpdateApkManagerSingleton.INSTANCE;
    }

    public void notifyCheckApkUpdate() {
        if (isCheckUpdateing) return;
        isCheckUpdateing = true;
        RetrofitJsonManager.getInstance().apiService.getUpdateVersion()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ObserverCallback<UpdateApkBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isCheckUpdateing = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isCheckUpdateing = false;
                    }

                    @Override
                    public void onNext(UpdateApkBean updateApkBean) {
                        super.onNext(updateApkBean);
                        EventBus.getDefault().post(new UpdateApkEvent(updateApkBean));
                    }
                });
    }

    private long exitTime;

    /**
     * Shows the version dialog built from the bean on the activity's support fragment manager and
     * returns it to the caller.
     */
    public UpdateVersionDialogFragment showUpdaterDialog(FragmentActivity mActivity, UpdateApkBean ub) {
        UpdateVersionDialogFragment updateDialogFragment = FragmentFactory.newUpdateVersionDialogFragment(ub);
        updateDialogFragment.showDialog(mActivity.getSupportFragmentManager());
        return updateDialogFragment;
    }

    /**
     * Does nothing when no activity is current. The dialog is shown before bindUpdateInfo receives
     * the info and callback. onFailed takes no action.
     */
    private void showUpdateDialogFragment(UpdateApkInfo info) {
        FragmentActivity activity = ActivityNavigator.INSTANCE.getCurrentActivity();
        if (activity == null) return;
        File file = getApkFile(info.version);
        if (file.exists()) {
            installAPK(file);
            return;
        }

        UpdateApkDialogFragment fragment = FragmentFactory.newUpdateApkDialogFragment();
        fragment.showDialog(activity.getSupportFragmentManager());
        fragment.bindUpdateInfo(info, new ApkDownloadCallback() {
            @Override
            public void onSuccess(Uri uri, File file) {
                installAPK(file);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Builds a fixed update description with version "1.1", so the file name is "prefee1.1.apk",
     * and runs it through the same show-or-install path.
     */
    public void getUpdateApkData() {
        UpdateApkInfo info = new UpdateApkInfo();
        info.url = "http://img.files.example//app/beta/v1.0/beta1app_version2.0_beta1.apk";
        info.version = "1.1";
        info.fileName = getFileName(info.version);
        showUpdateDialogFragment(info);
    }

    /**
     * Only resolves the location and does not touch the disk, so the file may not exist; version
     * "2.0" gives prefee2.0.apk in the apk directory.
     */
    public File getApkFile(String version) {
        File dirFile = FileCacheUtil.getApkDir();
        File file = new File(dirFile, getFileName(version));
        return file;
    }

    /**
     * Uses a bare relative path with no directory and creates an empty file when none exists; a
     * failed create is only printed and the File is still returned.
     */
    public File getApkFilePath(String version) {
        String filePath = "prefee" + version + ".apk";
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public String getFileName(String version) {
        return "prefee" + version + ".apk";
    }

    /**
     * FileCacheUtil fills in the intent's data for the file. The intent is started only when a
     * current activity exists; otherwise the call does nothing.
     */
    public void installAPK(File file) {
        if (!file.exists()) return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        FileCacheUtil.setApkIntentData(intent, file);
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
        if (activityNavigator.getCurrentActivity() != null) {
            activityNavigator.getCurrentActivity().startActivity(intent);
        }
    }

    public static class UpdateApkManagerSingleton {
        private static final UpdateApkManager INSTANCE = new UpdateApkManager();

        private UpdateApkManagerSingleton() {
        }
    }
}
