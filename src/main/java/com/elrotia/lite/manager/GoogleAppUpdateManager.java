/*
 * Handles Google Play in-app updates. init registers an install-state listener and, when Play
 * reports an update, starts an immediate or flexible flow tagged with REQUEST_CODE_UPDATE. A
 * finished download, noticed by that listener or by the check in onResume, shows a snackbar on the
 * main thread whose RESTART action calls completeUpdate. The singleton holds the AppUpdateManager,
 * the listener and the snackbar's disposable between these calls. onDestroy unregisters and clears
 * all three, so onResume and the RESTART action rely on init having run and onDestroy not having
 * run since.
 */
package com.elrotia.lite.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AppLogger;
import io.reactivex.Observable;
import unnamed.ResourceUtils;

public class GoogleAppUpdateManager {

    /**
     * Also used by onActivityResult to pick out this flow's result from other activity results.
     */
    public static final int REQUEST_CODE_UPDATE = 1234;

    private AppUpdateManager appUpdateManager;

    private InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * Pending snackbar emission. Each new popup replaces it, and onDestroy disposes it.
     */
    public Disposable disposable;

    public static GoogleAppUpdateManager getInstance() {
        return GoogleAppUpdateManagerSingleton.INSTANCE;
    }

    public void init(final FragmentActivity activity, final View popupSnackbarView, final boolean isImmediate) {
        // Below Lollipop nothing is set up, and the manager and listener fields stay null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The manager is created from ResourceUtils.getContext(), not from the activity passed in.
        appUpdateManager = AppUpdateManagerFactory.create(ResourceUtils.getContext());
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState installState) {
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    popupSnackbarForCompleteUpdate(popupSnackbarView);
                }
            }
        };
        // The listener is registered before update info is requested, so state changes from a flow
        // started below reach it.
        appUpdateManager.registerListener(installStateUpdatedListener);
        // Returns a task that delivers the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Only UPDATE_AVAILABLE starts a flow. Any other availability, including an update
                // already in progress, does nothing here.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Request the update.
                    if (isImmediate) {
                        requestUpdate(activity, appUpdateInfo, AppUpdateType.IMMEDIATE);
                    } else {
                        requestUpdate(activity, appUpdateInfo, AppUpdateType.FLEXIBLE);
                    }
                }
            }
        });
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AppLogger.debug("GoogleAppUpdateManager" + e.getMessage());
            }
        });
    }

    /**
     * Launches the Play update UI for the activity. The outcome comes back through the activity's
     * onActivityResult with REQUEST_CODE_UPDATE. A SendIntentException is only printed.
     */
    private void requestUpdate(FragmentActivity activity, AppUpdateInfo appUpdateInfo, int appUpdateType) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    // The update info returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    appUpdateType,
                    // The current activity making the update request.
                    activity,
                    // Include a request code to later monitor this update request.
                    REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs the outcome: RESULT_OK, RESULT_CANCELED (for example, when the user declines), or
     * any other code as an error. Results with other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                AppLogger.tag("GPUpdate").log("应用内更新成功");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                AppLogger.tag("GPUpdate").log("应用内更新, 用户取消");
            } else {
                AppLogger.tag("GPUpdate").log("应用内更新，遇到错误");
            }
        }
    }

    /**
     * The listener is unregistered before the fields are nulled, because afterwards there is no
     * manager left to unregister it from.
     */
    public void onDestroy() {
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        appUpdateManager = null;
        installStateUpdatedListener = null;
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    public void onResume(final View popupSnackbarView) {
        // Checks again on resume, so an update already downloaded but not yet installed gets the
        // snackbar again. This needs init to have created appUpdateManager.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate(popupSnackbarView);
                }
            }
        });
    }

    public void popupSnackbarForCompleteUpdate(final View popupSnackbarView) {
        // Disposing the earlier emission first keeps at most one snackbar emission pending. Errors
        // from the emission are dropped by the empty handler.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.disposable = Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> showUpdateSnackbar(popupSnackbarView, integer), e -> {
                });
    }

    /**
     * LENGTH_INDEFINITE keeps the bar up until its action is used or it is dismissed.
     */
    private void showUpdateSnackbar(View popupSnackbarView, Integer integer) throws Exception {
        Snackbar snackbar =
                Snackbar.make(popupSnackbarView,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Triggers the completion of the update of the app for the flexible flow.
                appUpdateManager.completeUpdate();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        snackbar.setActionTextColor(ResourceUtils.getColor(2131099777));
        snackbar.show();
    }

    /**
     * Holder class that creates the single GoogleAppUpdateManager on first access.
     */
    public static class GoogleAppUpdateManagerSingleton {

        private static final GoogleAppUpdateManager INSTANCE = new GoogleAppUpdateManager();

        private GoogleAppUpdateManagerSingleton() {
        }
    }
}
