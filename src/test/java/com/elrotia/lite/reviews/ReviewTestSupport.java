package com.elrotia.lite.reviews;

import com.elrotia.lite.base.AppTesting;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrotia.base.mvvm.network.ApiResponse;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.UserInfoData;
import com.elrotia.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ApiHolder;
import unnamed.CountryManager;

/**
 * What the review tests share: the first country of the stand-in server, the seed shopper (who has
 * a delivered order of goods 1001) logged in or out through the app's own client, screens started,
 * tapped, and run until the app and the server are quiet.
 */
final class ReviewTestSupport extends AppTesting {
    static final String GOODS = "1001";

    private ReviewTestSupport() {
    }

    static void logIn() throws Exception {
        List<CountryInfo> countries = call(c -> ApiHolder.INSTANCE.getApi().getCountryList(Collections.emptyMap(), c));
        CountryManager.INSTANCE.setCountryInfo(countries.get(0));
        Map<String, String> form = new HashMap<>();
        form.put("account", "9791234567");
        form.put("password", "aye12345");
        form.put("regionId", "1");
        UserInfoData user = call(c -> ApiHolder.INSTANCE.getApi().loginByPassword(form, c));
        CountryManager.INSTANCE.saveUser(user);
    }

    static void logOut() {
        CountryManager.INSTANCE.saveUser(new UserInfoData());
    }

    interface Request {
        @SuppressWarnings("rawtypes")
        Object send(Continuation continuation);
    }

    /** One suspend call of the app's clients, seen from Java; its data, or an error on failure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T call(Request request) throws Exception {
        ApiResponse<T> answer = (ApiResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> request.send((Continuation) continuation));
        if (!answer.isSucces()) throw new AssertionError(answer.getMsg());
        return answer.getData();
    }

    /** Starts a screen of the app and runs it until it and the server are quiet. */
    static <A extends Activity> A start(Class<A> type, Intent intent) throws Exception {
        A a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    /** Clicks the shown view with this text, or its nearest clickable parent. */
    static void tap(Activity screen, String text) throws Exception {
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Runs the services the app has started (the host records them but doesn't run them), as the system would. */
    static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) continue;
            Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        settle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
