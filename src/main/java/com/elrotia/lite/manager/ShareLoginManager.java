/*
 * Wraps Facebook login and sharing, plain-text system share intents and the invite-code share
 * dialog behind one process-wide instance. Each login or Facebook share call builds a fresh
 * CallbackManager and registers its callback on it. The host activity must forward its results
 * through onActivityResult, or those callbacks never fire. Profile login chains a Graph "me"
 * request after login succeeds and hands the parsed profile to the listener. The invite path
 * resolves the invite code from the cached account or from the server, then shows a reused
 * ShareDialogFragment, which clears this manager's reference through onDismiss.
 */
package com.elrotia.lite.manager;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.FaceBookProfile;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.widget.dialogfragment.ShareDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.alibaba.fastjson.JSON;

import unnamed.DismissListener;
import unnamed.FacebookShareCallback;
import unnamed.FragmentFactory;
import unnamed.LoginListener;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.DeviceUtils;
import com.elrotia.widgets.ToastUtil;

/**
 * Implements DismissListener so the share dialog fragment can drop its reference here when it
 * closes, which makes the next showDialog build a new fragment.
 */
public class ShareLoginManager implements DismissListener {

    /**
     * Replaced on every login or Facebook share call, so only the most recent one receives results
     * passed to onActivityResult; onDestroy sets it to null, after which results are ignored.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private ShareDialogFragment shareDialogFragment;
    /**
     * Guards against overlapping showShareDialogFragment calls: true while the invite code is
     * being resolved, reset to false once the dialog is shown or the profile request fails.
     */
    public boolean isInitShareData = false;

    /**
     * Sends an asynchronous Graph "me" request with the login's access token for the listed
     * fields, then passes the login result and the fastjson-parsed FaceBookProfile to the
     * listener. When the response has no JSON object, the listener gets neither onSuccess nor
     * onError.
     */
    private void getFaceBookUserProfile(LoginResult loginResult, LoginListener listener) {
        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    FaceBookProfile faceBookProfile = JSON.parseObject(object.toString(), FaceBookProfile.class);
                    listener.onSuccess(loginResult, faceBookProfile);
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        graphRequest.setParameters(bundle);
        graphRequest.executeAsync();
    }

    /**
     * Holder-class singleton: INSTANCE is created when ShareLoginManagerSingleton is first
     * touched, so the first getInstance call builds it, and class initialization runs only once
     * even under concurrent calls.
     */
    public static ShareLoginManager getInstance() {
        return ShareLoginManager.ShareLoginManagerSingleton.INSTANCE;
    }

    public static class ShareLoginManagerSingleton {
        private static final ShareLoginManager INSTANCE = new ShareLoginManager();

        private ShareLoginManagerSingleton() {
        }
    }

    private void initCallbackManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    private void initLoadingDialog(FragmentActivity activity) {
        LoadingFragmentManager.getInstance().showLoadingDialog(activity, ResourceUtils.getString(R.string.loading));
    }

    private void initShareDialog(FragmentActivity activity) {
        shareDialog = new ShareDialog(activity);
    }

    /**
     * Whether Facebook Messenger is installed
     */
    public boolean isPackageExistedFacebook() {
        // Uses the application context from ResourceUtils, so no activity is needed; a
        // NameNotFoundException from the lookup is read as "not installed".
        PackageManager packageManager = ResourceUtils.getContext().getPackageManager();
        try {
            packageManager.getPackageInfo("com.facebook.orca", 128);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /**
     * Only registers the callback with LoginManager and does not start a login, so the caller must
     * launch the login itself and route the activity result through onActivityResult.
     */
    public void loginToFacebook(FacebookCallback callback) {
        initCallbackManager();
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * Cancellation is swallowed, so the listener hears nothing when the user backs out; success
     * reports a null profile, unlike loginToFacebookProfile.
     */
    public void loginToFacebook(LoginListener listener) {
        loginToFacebook(new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                listener.onError(error);
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                listener.onSuccess(loginResult, null);
            }
        });
    }

    /**
     * Same registration as loginToFacebook, but on success a Graph profile request runs first, and
     * the listener's onSuccess only fires once that request returns a JSON object.
     */
    public void loginToFacebookProfile(LoginListener listener) {
        loginToFacebook(new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                listener.onError(error);
            }

            @Override
            public void onSuccess(LoginResult result) {
                getFaceBookUserProfile(result, listener);
            }
        });
    }

    /**
     * Forwards to the current CallbackManager; before any login or share call, or after onDestroy,
     * the field is null and the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dismisses the dialog if it is still showing, then drops the share dialog, dialog fragment
     * and callback manager so the singleton keeps no references tied to the destroyed activity.
     */
    public void onDestroy() {
        if (shareDialogFragment != null && shareDialogFragment.isShowing()) {
            shareDialogFragment.dismiss();
        }
        shareDialogFragment = null;
        if (shareDialog != null) {
            shareDialog = null;
        }
        callbackManager = null;
    }

    @Override
    public void onDismiss() {
        if (shareDialogFragment != null) {
            shareDialogFragment = null;
        }
    }

    /**
     * Sends the text directly to the given package; if startActivity throws, for example because
     * no activity in that package handles ACTION_SEND, the exception is swallowed and nothing
     * happens.
     */
    public void shareContentOfPackageName(FragmentActivity activity, String content, String packageName) {
        try {
            android.content.Intent shareIntent = new android.content.Intent();
            shareIntent.setAction(android.content.Intent.ACTION_SEND);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setPackage(packageName);
            activity.startActivity(shareIntent);
        } catch (Exception ex) {
        }
    }

    /**
     * 分享给Facebook的用户
     */
    public void shareToFaceBook(FragmentActivity activity, ShareContent content, FacebookCallback callback) {
        // A new CallbackManager and ShareDialog are created for each share, so the callback
        // belongs to the dialog just shown, and its result must still come through
        // onActivityResult.
        initCallbackManager();
        initShareDialog(activity);
        shareDialog.registerCallback(callbackManager, callback);
        shareDialog.show(content);
    }

    /**
     * Shares with no external listener; the toasts and loading-dialog dismissal in
     * shareToFaceBookListener still run.
     */
    public void shareToFaceBook(FragmentActivity activity, ShareContent content) {
        shareToFaceBookListener(activity, content, null);
    }

    /**
     * 分享给Facebook的用户
     */
    public void shareToFaceBookListener(FragmentActivity activity, ShareContent content, FacebookShareCallback listener) {
        // Every outcome dismisses the loading dialog; success and failure also show a toast, while
        // cancellation only notifies the listener. The listener may be null.
        shareToFaceBook(activity, content, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onCancel() {
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                ToastUtil.INSTANCE.toast(R.string.share_failuer);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSuccess(Sharer.Result result) {
                ToastUtil.INSTANCE.toast(R.string.share_success);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 跳到其他界面
     */
    public void shareToOther(FragmentActivity activity, String content) {
        // Wraps the text in a system chooser titled with the share_to string, so the user can pick
        // any app that accepts plain text.
        android.content.Intent shareIntent = new android.content.Intent();
        shareIntent.setAction(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "SUBJECT");
        shareIntent.putExtra(android.content.Intent.EXTRA_TITLE, "PERFEE");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
        activity.startActivity(android.content.Intent.createChooser(shareIntent, ResourceUtils.getString(R.string.share_to)));
    }

    /**
     * SMS
     */
    public void shareToSMS(FragmentActivity activity, String content) {
        DeviceUtils.INSTANCE.sendSms(activity, content);
    }

    /**
     * 初始化(获取邀请码)
     */
    public void showShareDialogFragment(FragmentActivity activity) {
        // Returns early while an earlier call is still resolving the invite code, so repeated taps
        // do not start a second profile request.
        if (isInitShareData) {
            return;
        }
        isInitShareData = true;
        // Uses the invite code from the cached account profile when it is present; otherwise
        // fetches the profile from the server.
        String inviteCode = AccountManager.getInstance().getUserInfo().profile.inviteCode;
        if (TextUtils.isEmpty(inviteCode)) {
            // On success, the fetched profile is written back to AccountManager before the dialog
            // is shown, so the next call finds the code locally. Both callbacks reset the guard.
            RetrofitJsonManager.getInstance().apiService.getProfile()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<UserInfo.ProfileBean>(true, null) {
                        @Override
                        public void _onError(String message, int responseCode) {
                            super._onError(message, responseCode);
                            isInitShareData = false;
                        }

                        @Override
                        public void _onNext(UserInfo.ProfileBean profile) {
                            AccountManager.getInstance().updateUserProfileData(profile);
                            showDialog(profile.inviteCode, activity);
                            isInitShareData = false;
                        }
                    });
        } else {
            // The guard is cleared before showing because this branch finishes synchronously.
            isInitShareData = false;
            showDialog(inviteCode, activity);
        }
    }

    /**
     * An empty code shows nothing. The fragment is created and prepareShareLink is called only
     * when none is held, so a fragment kept from an earlier call is shown again as it is; the
     * dismiss listener is set every time.
     */
    private void showDialog(String inviteCode, FragmentActivity activity) {
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        if (null == shareDialogFragment) {
            shareDialogFragment = FragmentFactory.newShareDialogFragment();
            shareDialogFragment.prepareShareLink();
        }
        shareDialogFragment.setDismissListener(this);
        shareDialogFragment.showDialog(activity.getSupportFragmentManager());
    }

    public void shareNetInfo(String sourceType, long sourceId, ResponseObserver observer) {
        shareNetInfo(sourceType, sourceId, 0, observer);
    }

    /**
     * Builds the share-link request body: sourceType and sourceId always, and activityId only when
     * activeId is positive. For example, sourceId 42 with activeId 0 (the overload above) sends
     * two entries, while activeId 7 sends three. The result goes to the caller's observer.
     */
    public void shareNetInfo(String sourceType, long sourceId, long activeId, ResponseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceType", sourceType);
        params.put("sourceId", sourceId);
        if (activeId > 0) {
            params.put("activityId", activeId);
        }
        RetrofitJsonManager.getInstance().getApiService().getShareLink(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

}
