/*
 * Every method starts asynchronous work and returns at once. Results are only logged or ignored
 * and never reach the caller. Topic names are a prefix plus the country id from AccountManager
 * read at call time; for example, country id 5 gives "all_5", "anonymous_5" and "membership_5".
 * Binding sends the FCM registration token to the backend's bindPush call, and unbinding sends it
 * to unregisterDevice. initSubscribeToTopic subscribes to the country-wide topic and then hands
 * the member-or-anonymous choice to initMemberSubscribe.
 */
package com.elrotia.lite.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.AppLogger;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;

/**
 * Singleton that binds and unbinds the device's Firebase registration token with the backend. It
 * also keeps the FCM topic subscriptions in step with country and login state.
 */
public class FirebaseMessagingManager {

    public static FirebaseMessagingManager getInstance() {
        return FirebaseMessagingManagerSingleton.INSTANCE;
    }

    /**
     * Uses a token the caller already holds and skips the Firebase lookup that the no-argument
     * overload performs. The empty _onNext discards the server's reply.
     */
    public void bindDevice(String token) {
        AppLogger.debug("bindDevice------" + token);
        RetrofitJsonManager.getInstance().apiService.bindPush(token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>(false, false, false, null) {
                    @Override
                    public void _onNext(Object response) {
                    }
                });
    }

    /**
     * Fetches the current registration token. If that fails, it logs and returns without
     * contacting the backend.
     */
    public void bindDevice() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            AppLogger.debug("getInstanceId failed" + task.getException());
                            return;
                        }
                        String token = task.getResult();
                        AppLogger.debug("bindDevice------" + token);
                        RetrofitJsonManager.getInstance().apiService.bindPush(token)
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new ResponseObserver<Object>(false, false, false, null) {
                                    @Override
                                    public void _onNext(Object response) {
                                    }
                                });
                    }
                });
    }

    /**
     * Keeps exactly one of the two login-dependent topics. A logged-in user gets membership and
     * loses anonymous, and anyone else gets the reverse. Both calls are asynchronous, so neither
     * waits for the other.
     */
    public void initMemberSubscribe() {
        if (AccountManager.getInstance().isLogin()) {
            subscribeToTopicMembership();
            unSubscribeToTopicAnonymous();
        } else {
            subscribeToTopicAnonymous();
            unSubscribeToTopicMembership();
        }
    }

    public void initSubscribeToTopic() {
        // The country-wide topic is joined whatever the login state.
        subscribeToTopic("all_" + AccountManager.getInstance().getCountryId());
        initMemberSubscribe();
    }

    private FirebaseMessagingManager() {
    }


    /**
     * Logs the topic name on both success and failure, and adds the exception on failure. Nothing
     * is retried or reported to the caller.
     */
    public void subscribeToTopic(final String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (!task.isSuccessful()) {
                            AppLogger.debug("subscribeToTopic " + task.getException());
                        }
                        AppLogger.debug("subscribeToTopic" + topic);
                    }
                });
    }

    public void subscribeToTopicAll() {
        subscribeToTopic("all_" + AccountManager.getInstance().getCountryId());
    }

    public void subscribeToTopicAnonymous() {
        subscribeToTopic("anonymous_" + AccountManager.getInstance().getCountryId());
    }

    public void subscribeToTopicMembership() {
        subscribeToTopic("membership_" + AccountManager.getInstance().getCountryId());
    }

    /**
     * Fetches the current token and asks the backend to unregister it. A failed token lookup stops
     * here, with only a log line.
     */
    public void unBindDevice() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            AppLogger.debug("getInstanceId failed" + task.getException());
                            return;
                        }
                        // Get the current registration token
                        String token = task.getResult();

                        AppLogger.debug("unBindDevice------" + token);
                        RetrofitJsonManager.getInstance().apiService.unregisterDevice(token)
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new ResponseObserver<Object>(false, false, false, null) {
                                    @Override
                                    public void _onNext(Object response) {

                                    }
                                });
                    }
                });
    }

    /**
     * Uses the country id at call time, so a topic joined under an earlier country id is left as
     * it is.
     */
    public void unSubscribeToTopicAnonymous() {
        unsubscribeFromTopic("anonymous_" + AccountManager.getInstance().getCountryId());
    }

    public void unSubscribeToTopicMembership() {
        unsubscribeFromTopic("membership_" + AccountManager.getInstance().getCountryId());
    }

    /**
     * Failures only add a log line; the caller cannot learn whether the topic was left.
     */
    public void unsubscribeFromTopic(final String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (!task.isSuccessful()) {
                            AppLogger.debug("subscribeToTopic " + task.getException());
                        }
                        AppLogger.debug("subscribeToTopic" + topic);
                    }
                });
    }

    /**
     * Holder class that creates the single FirebaseMessagingManager on first access.
     */
    public static class FirebaseMessagingManagerSingleton {

        private static final FirebaseMessagingManager INSTANCE = new FirebaseMessagingManager();

        private FirebaseMessagingManagerSingleton() {
        }
    }
}
