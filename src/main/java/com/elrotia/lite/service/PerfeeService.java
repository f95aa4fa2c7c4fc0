/*
 * Started service whose onStartCommand runs the login-status handler and syncs countries. The sync
 * first applies the stored country and then fetches the country list to refresh the stored entry
 * for that country. Applying a country sets the process default time zone, checks for app updates,
 * saves the country and subscribes to a Firebase topic. It also starts message status polling,
 * refreshes the profile, checks the text snippets and starts splash refreshes. Two interval timers
 * keep their disposables in fields, so rescheduling replaces the old timer and onDestroy disposes
 * both. EventBus events restart polling, refresh the profile or resync countries.
 */
package com.elrotia.lite.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.bean.MessageStatusBean;
import com.elrotia.lite.bean.PerFeeSnippetsTextBean;
import com.elrotia.lite.bean.SplashImageBean;
import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.bean.UpdateApkEvent;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.manager.FirebaseMessagingManager;
import com.elrotia.lite.manager.MessageManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.manager.SplashImageManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtils;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.MessageStatusSuccessEvent;
import unnamed.NotifyRefreshMessageStatusEvent;
import io.reactivex.Observable;
import unnamed.ObserverCallback;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import io.reactivex.ObservableSource;
import unnamed.SwitchCountryEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UserProfileEvent;
import unnamed.UserProfileRefreshEvent;
import org.greenrobot.eventbus.EventBus;

// 获取启动页AD 信息
public class PerfeeService extends Service {


    /**
     * This counter is shared by both snippet error handlers and reset to 0 on success. Retries run
     * while it is at most 2: from 0, failures move it to 1, 2 and 3, giving three re-checks before
     * a fourth failure stops them.
     */
    private int retryCount = 0;
    // the last message status, to tell a changed one from a repeat
    private MessageStatusBean messageStatusBean;
    // the running splash refresh timer
    private Disposable splashRefreshDisposable;
    // the running message status timer
    private Disposable messageStatusDisposable;

    /**
     * 读取服务器snippets更新时间，失败时直接拉取snippets
     */
    public void checkSnippetsUpdateTime() {

        // onResponse receives any HTTP reply, error codes included. When the header is missing
        // there, it is passed as null and checkPerFeeSnippetsUpdate fetches the snippets outright.
        RetrofitJsonManager.getInstance().apiService.checkSnippets().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                String pfx_updated_at = response.headers().get("pfx_updated_at");
                checkPerFeeSnippetsUpdate(pfx_updated_at);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                fetchPerFeeSnippets();
            }
        });

    }


    public void fetchPerFeeSnippets() {

        RetrofitJsonManager.getInstance().apiService.getSnippets().compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(false, false, false, null) {
                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        if (retryCount <= 2) {
                            retryCount++;
                            checkSnippetsUpdateTime();
                        }

                    }

                    @Override
                    public void _onNext(PerFeeSnippetsTextBean textSnippetsBean) {
                        // isNotUpdate is set locally only on the cached path in
                        // checkPerFeeSnippetsUpdate, so a bean fetched here is normally stored.
                        if (!textSnippetsBean.isNotUpdate) {
                            SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(textSnippetsBean);
                        }
                        retryCount = 0;
                    }
                });
    }


    private void startPeriodicTasks() {
        // The interval's first tick comes one period after subscribing, so the splash image is
        // fetched once here straight away.
        fetchSplashImage();
        schedulePeriodicSplashRefresh();
    }


    public void checkAppUpdate() {
        RetrofitJsonManager.getInstance().apiService.getUpdateVersion()
                .compose(RxSchedulers.applySchedulers()).subscribe(new ObserverCallback<UpdateApkBean>() {
            @Override
            public void onNext(UpdateApkBean o) {
                super.onNext(o);
                // Every reply is posted; whether to prompt for an update is left to the
                // subscribers.
                EventBus.getDefault().post(new UpdateApkEvent(o));
            }
        });
    }

    private void startMessageStatusPolling() {
        // As with the splash refresh, the first interval tick comes after 120 seconds, so the
        // status is fetched once now.
        fetchMessageStatus();
        scheduleMessageStatusRefresh();
    }

    /**
     * 拉一次用户信息
     */
    private void refreshUserProfile() {
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        RetrofitJsonManager.getInstance().apiService.getProfile()
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<UserInfo.ProfileBean>(false, false, false, null) {
            @Override
            public void _onNext(UserInfo.ProfileBean profileBean) {
                AccountManager.getInstance().updateUserProfileData(profileBean);
                // The event is sticky, so subscribers that register later still receive the last
                // one.
                EventBus.getDefault().postSticky(new UserProfileEvent());
            }
        });

    }

    /**
     * 根据服务器的snippets更新时间判断是否需要重新拉取snippets
     *
     * @param snippetsLastUpdatedTime http header里面拿到的服务器更新时间
     */
    private void checkPerFeeSnippetsUpdate(final String snippetsLastUpdatedTime) {
        // A missing or empty update time means there is nothing to compare against, so the
        // snippets are fetched directly.
        if (TextUtils.isEmpty(snippetsLastUpdatedTime)) {//没初始化
            fetchPerFeeSnippets();
        } else {
            // observeOn moves the flatMap, which reads the stored snippets and parses the JSON,
            // onto the io scheduler.
            Observable.just(snippetsLastUpdatedTime).observeOn(Schedulers.io())
                    .flatMap(new Function<String, ObservableSource<PerFeeSnippetsTextBean>>() {
                        @Override
                        public ObservableSource<PerFeeSnippetsTextBean> apply(String s) throws Exception {
                            String perFeeSnippetsText = SPManager.PerFeeSnippetsData.getPerFeeSnippetsText();
                            if (TextUtils.isEmpty(perFeeSnippetsText)) {
                                return RetrofitJsonManager.getInstance().apiService.getSnippets().compose(RxSchedulers.applySchedulers());
                            }
                            PerFeeSnippetsTextBean textSnippetsBean = JsonUtils.parseObject(perFeeSnippetsText, PerFeeSnippetsTextBean.class);
                            // A non-numeric header makes parseLong throw inside flatMap, and that
                            // error goes to the subscriber's error path below.
                            long lastUpdate = Long.parseLong(snippetsLastUpdatedTime);

                            // The server copy is newer only when its time is strictly greater: a
                            // header of 2000 against a cached 1500 refetches, while 1500 or 1200
                            // reuses the cache.
                            if (lastUpdate > textSnippetsBean.updatedAt) {//服务器后拉去新的
                                return RetrofitJsonManager.getInstance().apiService.getSnippets().compose(RxSchedulers.applySchedulers());
                            }
                            // This flag marks the cached bean, so _onNext below skips writing it
                            // back to storage.
                            textSnippetsBean.isNotUpdate = true;
                            return Observable.just(textSnippetsBean);
                        }
                    }).subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(false, false, false, null) {
                @Override
                public void _onError(String message, int code) {
                    super._onError(message, code);
                    if (retryCount <= 2) {
                        retryCount++;
                        checkSnippetsUpdateTime();
                    }
                }

                @Override
                public void _onNext(PerFeeSnippetsTextBean textSnippetsBean) {
                    // The counter resets on a cache hit as well, since a cache hit also counts as
                    // success.
                    retryCount = 0;
                    if (textSnippetsBean.isNotUpdate) return;
                    SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(textSnippetsBean);
                }
            });
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void applyCountryInfo(CountryInfo countryInfo) {

        // The zone is read from the account's stored country, not from the argument, and becomes
        // the process-wide default. An unknown zone ID yields GMT.
        TimeZone tz = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
        TimeZone.setDefault(tz);
        checkAppUpdate();

        AccountManager.getInstance().saveDefaultCountryInfo(this, countryInfo);
        AccountManager.getInstance().saveCountryInfo(this, countryInfo);
        subscribeToFirebaseTopic(countryInfo);
        startMessageStatusPolling();
        refreshUserProfile();
        checkSnippetsUpdateTime();
        startPeriodicTasks();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets the @Subscribe methods below run while the service lives; onDestroy
        // unregisters before the timers are disposed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Each timer is disposed only if it was scheduled, because its disposable field is set
        // only on subscription.
        if (splashRefreshDisposable != null) {
            splashRefreshDisposable.dispose();
        }
        if (messageStatusDisposable != null) {
            messageStatusDisposable.dispose();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyRefreshMessageStatusEvent(NotifyRefreshMessageStatusEvent notifyRefreshMessageStatusEvent) {
        // Restarting polling fetches the status at once and replaces the running 120-second timer
        // with a fresh one.
        startMessageStatusPolling();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserProfileData(UserProfileRefreshEvent userProfileRefreshEvent) {
        refreshUserProfile();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        AppInitDataManager.getInstance().handlerUserLoginStatus();
        syncCountryList(null);//最新的国家列表
        return super.onStartCommand(intent, flags, startId);
    }

    // <editor-fold defaultstate="collapsed" desc="region Country network changes">
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent switchCountryEvent) {
        syncCountryList(null);
    }

    private void schedulePeriodicSplashRefresh() {
        // Disposing the previous timer first keeps repeated calls from stacking several 30-minute
        // timers.
        if (splashRefreshDisposable != null) {
            splashRefreshDisposable.dispose();
        }
        // Ticks are generated on the computation scheduler, and fetchSplashImage is called on the
        // main thread.
        Observable.interval(30, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // doOnSubscribe stores the disposable at subscription time, before the
                        // first tick, so onDestroy can stop the timer at any point.
                        splashRefreshDisposable = disposable;
                    }
                })
                .subscribe(new ObserverCallback() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        fetchSplashImage();
                    }
                });
    }

    private void fetchSplashImage() {
        RetrofitJsonManager.getInstance().apiService.getSplashImage().
                compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<SplashImageBean>(false, false, false, null) {
            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
            }

            @Override
            public void _onNext(SplashImageBean splashImageBean) {
                SplashImageManager.getInstance().updateSplashImage(splashImageBean);
            }
        });
    }

    private void scheduleMessageStatusRefresh() {
        if (messageStatusDisposable != null) {
            messageStatusDisposable.dispose();
        }
        // Observable.interval ticks on the computation scheduler by default, so only observeOn is
        // given here.
        Observable.interval(120, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        messageStatusDisposable = disposable;
                    }
                })
                .subscribe(new ObserverCallback() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        fetchMessageStatus();
                    }
                });
    }

    private void fetchMessageStatus() {
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        RetrofitJsonManager.getInstance().apiService.getMessageFeedStatus().compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<MessageStatusBean>(false, false, false, null) {
                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                    }

                    @Override
                    public void _onNext(MessageStatusBean messageStatusBean) {
                        // The open ID is saved on the first status this instance sees or when it
                        // differs from the stored one. This check runs before the unread
                        // comparison, so an ID change is saved even when the count is unchanged.
                        if (null == PerfeeService.this.messageStatusBean || !PerfeeService.this.messageStatusBean.userOpenId.equals(messageStatusBean.userOpenId)) {
                            MessageManager.getInstance().saveUserOpenId(messageStatusBean.userOpenId);
                        }

                        // With an unchanged unread total, the stored bean is kept and no event is
                        // posted.
                        if (null != PerfeeService.this.messageStatusBean && PerfeeService.this.messageStatusBean.unreadTotal == messageStatusBean.unreadTotal) {
                            return;
                        }

                        PerfeeService.this.messageStatusBean = messageStatusBean;
                        EventBus.getDefault().post(new MessageStatusSuccessEvent(messageStatusBean));
                    }
                });
    }

    private void subscribeToFirebaseTopic(CountryInfo countryInfo) {
        FirebaseMessagingManager.getInstance().initSubscribeToTopic();
    }

    /**
     * 同步国家列表
     */
    private void syncCountryList(final CountryInfo countryInfoEx) {
        // The current country is captured once, so the list reply below is matched against the
        // country as it was when the sync started.
        final CountryInfo currentCountry = AccountManager.getInstance().getCountryInfo();
        // The stored country is applied before the list request, so the startup work runs even if
        // the request fails.
        applyCountryInfo(currentCountry);
        Map<String, Object> map = new HashMap<>();
        map.put("isRegistrationConfig", 1);
        RetrofitJsonManager.getInstance().apiService.getCountries(map)
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<List<CountryInfo>>(false, false, false, null) {

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
            }

            @Override
            public void _onNext(List<CountryInfo> countryInfos) {
                // The first list entry with the current country's ID is saved and passed with the
                // full list to handlerLoginConfig. When no entry matches, nothing is saved.
                for (CountryInfo countryInfo : countryInfos) {
                    if (countryInfo.getId() == currentCountry.getId()) {
                        AccountManager.getInstance().saveCountryInfo(countryInfo);
                        AppInitDataManager.getInstance().handlerLoginConfig(countryInfos, countryInfo);
                        break;
                    }
                }
            }
        });
    }
    // </editor-fold>
}
