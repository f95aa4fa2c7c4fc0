/*
 * Sends Firebase Analytics events through the FirebaseAnalytics instance held by BaseApplication.
 * Each log call runs inside an Observable whose emitter never emits or completes, so subscribing
 * only serves to run logEvent on the scheduler chosen by RxThreadSchedulers.ioToMainTransformer.
 * The click helpers log the action for debugging and then go through sendEvent.
 */
package com.elrotia.lite.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrotia.lite.base.BaseApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.AppLogger;
import unnamed.ObserverCallback;
import io.reactivex.Observable;
import unnamed.RxThreadSchedulers;

public class GoogleAnalyticsManager {

    public static GoogleAnalyticsManager getInstance() {
        return GoogleAnalyticsManagerSingleton.INSTANCE;
    }

    public static class GoogleAnalyticsManagerSingleton {

        private static final GoogleAnalyticsManager INSTANCE = new GoogleAnalyticsManager();

        private GoogleAnalyticsManagerSingleton() {
        }
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return BaseApplication.getFirebaseAnalytics();
    }

    /**
     * The screen name itself becomes the event name, with an empty parameter bundle.
     */
    public void sendScreenName(final String name) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Bundle b = new Bundle();
                getFirebaseAnalytics().logEvent(name, b);
            }

        }).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ObserverCallback<Object>() {
        });
    }

    /**
     * The logged event name is action. value is stored under "valueId" only when it is non-empty;
     * for example, action "buy" with value "" logs "buy" with no parameters.
     */
    public void sendEvent(final String eName, final String action, final String value) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Bundle b = new Bundle();
                if (!TextUtils.isEmpty(value))
                    b.putString("valueId", value);
                getFirebaseAnalytics().logEvent(action, b);
            }

        }).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ObserverCallback<Object>() {
        });
    }

    /**
     * Debug-logs the action, then sends it with the given value.
     */
    public void sendClickEvent(final String action, final String value) {
        AppLogger.debug("action=====>" + action);
        sendEvent("click_event", action, value);
    }

    /**
     * Passes an empty value, so the event carries no "valueId" parameter.
     */
    public void sendClickEvent(final String action) {
        AppLogger.debug("action=====>" + action);
        sendEvent("click_event", action, "");
    }
}
