/*
 * Runs app start-up loading. It clears a login that has a token but no user id, applies the stored
 * country at once (time zone, persisted copies, topic subscription) and starts background requests
 * for update info, message status, profile, fee snippets and the splash image. It then refreshes
 * the country from the server list and works out which login methods are offered. Results leave
 * through EventBus posts, other managers and the preference store rather than return values. Two
 * pieces of state are shared across callbacks: the last message status, used to suppress repeat
 * events, and a retry counter for the snippets fetch. initApp is the entry point, and it needs a
 * country to be stored already.
 */
package com.elrotia.lite.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.LoginConfigBean;
import com.elrotia.lite.bean.MessageStatusBean;
import com.elrotia.lite.bean.PerFeeSnippetsTextBean;
import com.elrotia.lite.bean.SplashImageBean;
import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.bean.UpdateApkEvent;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CountryManager;
import unnamed.AppInitCallback;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtils;
import unnamed.AppLogger;
import io.reactivex.functions.Function;
import unnamed.NotifyRefreshMessageStatusEvent;
import unnamed.MessageStatusSuccessEvent;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import unnamed.ObserverCallback;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserProfileEvent;
import unnamed.UserProfileRefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class AppInitDataManager {
    /**
     * Retry counter shared by both snippets paths. Each error while it is 2 or less adds one and
     * retries, so 0, 1 and 2 allow three retries, and at 3 it stops. A successful fetch resets it
     * to 0.
     */
    private int mPerFeeSnippetsDataCount;
    // the last message status, to tell a changed one from a repeat
    private MessageStatusBean messageStatusBean;

    /**
     * Private, so only the holder creates the instance.
     */
    private AppInitDataManager() {
    }

    public static AppInitDataManager getInstance() {
        return AppInitDataManagerSingleton.INSTANCE;
    }

    /**
     * The login check runs first so a broken session is logged out before the country data and
     * user requests start.
     */
    public void initApp(Context context, AppInitCallback callback) {
        handlerUserLoginStatus();
        getDefaultCountryConfig(context, callback);
    }

    /**
     * The stored country is applied and the callback fired before the request, so start-up does
     * not wait on the server; the server list only refreshes the stored copy afterwards. Countries
     * are requested with isRegistrationConfig set to 1.
     */
    public void getDefaultCountryConfig(Context context, AppInitCallback callback) {
        CountryInfo countryInfo = AccountManager.getInstance().getCountryInfo();
        initAppData(context, countryInfo);
        if (callback != null) {
            callback.onInitFinished();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("isRegistrationConfig", 1);
        RetrofitJsonManager.getInstance().apiService.getCountries(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<CountryInfo>>(false, false, false, null) {
            @Override
            public void _onError(String errorMessage, int errorCode) {
                super._onError(errorMessage, errorCode);
            }

            @Override
            public void _onNext(List<CountryInfo> countryInfoList) {
                // Only the entry whose id matches the stored country replaces it, and if none
                // matches nothing is saved. The captured countryInfo must be non-null here.
                for (CountryInfo currentCountryInfo : countryInfoList) {
                    if (currentCountryInfo.getId() == countryInfo.getId()) {
                        AccountManager.getInstance().saveCountryInfo(currentCountryInfo);
                        AppInitDataManager.this.handlerLoginConfig(countryInfoList, currentCountryInfo);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Sets the JVM default time zone from the stored country's timeZone field, so later date
     * handling in the process uses that zone. It then persists the country as both the default and
     * the current copy and starts the message, profile, snippets and splash requests; the two user
     * requests do nothing when logged out.
     */
    private void initAppData(Context context, CountryInfo countryInfo) {
        subscribeToTopic(countryInfo);
        TimeZone.setDefault(TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone()));
        getUpdateApk(context);
        AccountManager.getInstance().saveDefaultCountryInfo(ResourceUtils.getContext(), countryInfo);
        AccountManager.getInstance().saveCountryInfo(ResourceUtils.getContext(), countryInfo);
        getUserMessageData(context, true);
        getUserProfile();
        getPerFeeSnippetsData();
        getSplashImage(context);
    }

    /**
     * Hands the topic subscription to the messaging manager.
     */
    private void subscribeToTopic(CountryInfo countryInfo) {
        FirebaseMessagingManager.getInstance().initSubscribeToTopic();
    }

    /**
     * Does nothing for a logged-out user. Start-up passes startMessageService as true, which
     * schedules the message job; refreshes pass false.
     */
    private void getUserMessageData(Context context, boolean startMessageService) {
        if (AccountManager.getInstance().isLogin()) {
            RetrofitJsonManager.getInstance().apiService.getMessageFeedStatus()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<MessageStatusBean>(false, false, false, null) {
                        @Override
                        public void _onError(String message, int errorCode) {
                            super._onError(message, errorCode);
                        }

                        @Override
                        @SuppressLint("NewApi")
                        public void _onNext(MessageStatusBean messageStatusBean) {
                            // The userOpenId is saved when no previous status is held or its id
                            // differs from the new one.
                            if (AppInitDataManager.this.messageStatusBean == null ||
                                    !AppInitDataManager.this.messageStatusBean.userOpenId.equals(messageStatusBean.userOpenId)) {
                                MessageManager.getInstance().saveUserOpenId(messageStatusBean.userOpenId);
                            }
                            // Only notify when the unread total has changed
                            if (AppInitDataManager.this.messageStatusBean == null || AppInitDataManager.this.messageStatusBean.unreadTotal != messageStatusBean.unreadTotal) {
                                // The stored status is replaced only here, so if the userOpenId
                                // changes while the unread total stays the same, the id is saved
                                // but the old bean is kept and later comparisons still use the old
                                // id.
                                AppInitDataManager.this.messageStatusBean = messageStatusBean;
                                // Posted sticky so a screen that registers later still receives
                                // the latest unread status.
                                EventBus.getDefault().postSticky(new MessageStatusSuccessEvent(messageStatusBean));
                                if (startMessageService) {
                                    JobServiceSchedulerManager.getInstance().startMessageInfoJobService(context);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Runs only when logged in. It saves the returned profile on the current user before posting
     * UserProfileEvent, so listeners read the new profile.
     */
    private void getUserProfile() {
        if (AccountManager.getInstance().isLogin()) {
            RetrofitJsonManager.getInstance().apiService.getProfile()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<UserInfo.ProfileBean>(false, false, false, null) {
                @Override
                public void _onNext(UserInfo.ProfileBean profileBean) {
                    AccountManager.getInstance().updateUserProfileData(profileBean);
                    EventBus.getDefault().post(new UserProfileEvent());
                }
            });
        }
    }

    /**
     * This request has no body and is used only for its pfx_updated_at header. On a transport
     * failure it falls back to a direct fetch without comparing timestamps.
     */
    public void getPerFeeSnippetsData() {
        RetrofitJsonManager.getInstance().apiService.checkSnippets().enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AppInitDataManager.this.getPerFeeSnippetsInfo();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                String lastUpDataTime = response.headers().get("pfx_updated_at");
                AppInitDataManager.this.handlerPerFeeSnippetsTime(lastUpDataTime);
            }
        });
    }

    /**
     * With no header there is no timestamp to compare, so the snippets are fetched outright.
     */
    private void handlerPerFeeSnippetsTime(String lastUpDataTime) {
        if (TextUtils.isEmpty(lastUpDataTime)) {
            getPerFeeSnippetsInfo();
            return;
        }

        // The cache read and the timestamp comparison run on an io thread.
        Observable.just(lastUpDataTime)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<PerFeeSnippetsTextBean>>() {
                    @Override
                    public ObservableSource<PerFeeSnippetsTextBean> apply(String second) throws Exception {
                        String perFeeSnippetsData = SPManager.PerFeeSnippetsData.getPerFeeSnippetsText();

                        if (TextUtils.isEmpty(perFeeSnippetsData)) {
                            return RetrofitJsonManager.getInstance().apiService.getSnippets()
                                    .compose(RxSchedulers.applySchedulers());
                        }
                        PerFeeSnippetsTextBean perFeeSnippetsTextBean = JsonUtils.parseObject(perFeeSnippetsData, PerFeeSnippetsTextBean.class);
                        // Refetch only when the server copy is newer than the cached one
                        if (Long.parseLong(second) > perFeeSnippetsTextBean.updatedAt) {
                            return RetrofitJsonManager.getInstance().apiService.getSnippets()
                                    .compose(RxSchedulers.applySchedulers());
                        }
                        // Marks the cached copy so _onNext neither rewrites it nor resets the
                        // retry counter.
                        perFeeSnippetsTextBean.isNotUpdate = true;
                        return Observable.just(perFeeSnippetsTextBean);
                    }
                }).subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(false, false, false, null) {
            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                // Each retry starts again from the header check.
                if (AppInitDataManager.this.mPerFeeSnippetsDataCount <= 2) {
                    AppInitDataManager.this.mPerFeeSnippetsDataCount++;
                    AppInitDataManager.this.getPerFeeSnippetsData();
                }
            }

            @Override
            public void _onNext(PerFeeSnippetsTextBean perFeeSnippetsTextBean) {
                // Only a freshly fetched copy is saved, and only that resets the counter on this
                // path.
                if (!perFeeSnippetsTextBean.isNotUpdate) {
                    SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(perFeeSnippetsTextBean);
                    AppInitDataManager.this.mPerFeeSnippetsDataCount = 0;
                }
            }
        });
    }

    /**
     * Fetches directly without the timestamp check; errors retry through getPerFeeSnippetsData,
     * the header-check path.
     */
    public void getPerFeeSnippetsInfo() {
        RetrofitJsonManager.getInstance().apiService.getSnippets()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(false, false, false, null) {
                    @Override
                    public void _onError(String message, int errorCode) {
                        super._onError(message, errorCode);
                        if (AppInitDataManager.this.mPerFeeSnippetsDataCount <= 2) {
                            AppInitDataManager.this.mPerFeeSnippetsDataCount++;
                            AppInitDataManager.this.getPerFeeSnippetsData();
                        }
                    }

                    @Override
                    public void _onNext(PerFeeSnippetsTextBean perFeeSnippetsTextBean) {
                        AppLogger.debug("PerFeeSnippetsTextBean" + perFeeSnippetsTextBean);
                        if (!perFeeSnippetsTextBean.isNotUpdate) {
                            SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(perFeeSnippetsTextBean);
                        }
                        // The counter resets on any delivered result here, while the header path
                        // resets it only after saving.
                        AppInitDataManager.this.mPerFeeSnippetsDataCount = 0;
                    }
                });
    }

    /**
     * Saves the splash data and then schedules the splash job; errors get only the base handling.
     */
    public void getSplashImage(Context context) {
        RetrofitJsonManager.getInstance().apiService.getSplashImage()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<SplashImageBean>(false, false, false, null) {
                    @Override
                    public void _onError(String message, int errorCode) {
                        super._onError(message, errorCode);
                    }

                    @Override
                    @SuppressLint("NewApi")
                    public void _onNext(SplashImageBean splashImageBean) {
                        SplashImageManager.getInstance().updateSplashImage(splashImageBean);
                        JobServiceSchedulerManager.getInstance().startSplashJobService(context);
                    }
                });
    }

    /**
     * Posts the result as a sticky UpdateApkEvent so subscribers that register later still get it.
     */
    public void getUpdateApk(Context context) {
        RetrofitJsonManager.getInstance().apiService.getUpdateVersion()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ObserverCallback<UpdateApkBean>() {
                    @Override
                    public void onNext(UpdateApkBean s) {
                        super.onNext(s);
                        EventBus.getDefault().postSticky(new UpdateApkEvent(s));
                    }
                });
    }

    /**
     * Returns without changes on null or empty input. Each flag is set from the first country in
     * list order whose registerMethods contains its code: 1 sets isSupportLoginPhone and 2 sets
     * isSupportLoginEmail. A scan stops at the first country whose config is null, so [A{1}, B{2}]
     * sets both flags but [A{1}, null, B{2}] sets only phone. Flags are only ever set to true, are
     * written onto the saved country's config (which must be non-null), and are then stored
     * through CountryManager.
     */
    public void handlerLoginConfig(List<CountryInfo> countryInfoList, CountryInfo saveCountryInfo) {
        if (saveCountryInfo != null && countryInfoList != null && countryInfoList.size() != 0) {
            for (CountryInfo countryInfo : countryInfoList) {
                LoginConfigBean loginConfigBean = countryInfo.getRegistrationConfig();
                if (loginConfigBean == null) {
                    break;
                }
                if (loginConfigBean.registerMethods.contains(1)) {
                    saveCountryInfo.getRegistrationConfig().isSupportLoginPhone = true;
                    break;
                }
            }
            for (CountryInfo countryInfo : countryInfoList) {
                LoginConfigBean loginConfigBean = countryInfo.getRegistrationConfig();
                if (loginConfigBean == null) {
                    break;
                }
                if (loginConfigBean.registerMethods.contains(2)) {
                    saveCountryInfo.getRegistrationConfig().isSupportLoginEmail = true;
                    break;
                }
            }
            CountryManager.INSTANCE.saveLoginConfig(saveCountryInfo.getRegistrationConfig());
        }
    }

    /**
     * A session with an access token but no user id is logged out.
     */
    public void handlerUserLoginStatus() {
        if (AccountManager.getInstance().isLogin() && TextUtils.isEmpty(AccountManager.getInstance().getUserId())) {
            CountryManager.INSTANCE.logout();
        }
    }

    /**
     * On API 24 and above the status is fetched directly without restarting the message job; on
     * older versions the event is posted for another receiver.
     */
    public void sendNotifyRefreshMessageStatusEvent(NotifyRefreshMessageStatusEvent event, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getUserMessageData(context, false);
        } else {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Uses the same version split as above for refreshing the profile.
     */
    public void sendRefreshUserProfileDataEvent(UserProfileRefreshEvent event, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getUserProfile();
        } else {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Holder class whose static field creates the shared instance on first use.
     */
    public static class AppInitDataManagerSingleton {
        private static final AppInitDataManager INSTANCE = new AppInitDataManager();

        private AppInitDataManagerSingleton() {
        }
    }
}
