package com.elrotia.lite.address;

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
import com.elrotia.data.module.address.AddressBean;
import com.elrotia.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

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
import unnamed.ApiService;
import unnamed.CountryManager;

/**
 * What the address tests share: the stand-in server, Myanmar (State, City, Township) chosen and
 * the seed user (phone 9791234567) logged in through the app's own client, screens started and run
 * until they and the server are quiet, a screen's result handed back to the screen that asked.
 */
final class AddressTestSupport extends AppTesting {

    private AddressTestSupport() {
    }

    /** Chooses the first country of the server and logs the seed user in, as the app does. */
    static void logIn() throws Exception {
        List<CountryInfo> countries = call((api, c) -> api.getCountryList(Collections.emptyMap(), c));
        CountryManager.INSTANCE.setCountryInfo(countries.get(0));
        Map<String, String> form = new HashMap<>();
        form.put("account", "9791234567");
        form.put("password", "aye12345");
        form.put("regionId", "1");
        UserInfoData user = call((api, c) -> api.loginByPassword(form, c));
        CountryManager.INSTANCE.saveUser(user);
    }

    /** The user's addresses as the server holds them, read with the app's client. */
    static List<AddressBean> book() throws Exception {
        return call((api, c) -> api.loadAddressList(c));
    }

    /** One call of the app's client (a suspend function of ApiService, seen from Java). */
    interface Request<T> {
        @SuppressWarnings("rawtypes")
        Object send(ApiService api, Continuation continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T call(Request<T> request) throws Exception {
        ApiResponse<T> answer = (ApiResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> request.send(ApiHolder.INSTANCE.getApi(), (Continuation) continuation));
        if (answer.getCode() != 0) throw new AssertionError(answer.getMsg());
        return answer.getData();
    }

    /** Starts an activity of the app and runs it until it and the server are quiet. */
    static <A extends Activity> A start(Class<A> type, Intent intent) throws Exception {
        A a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    /**
     * Runs the screen that caller started for a result: taps text in it, then hands its result
     * back to caller.
     */
    static void pick(Activity caller, String text) throws Exception {
        ShadowActivity shadow = shadowOf(caller);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        Activity picker = start(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
        tap(picker, text);
        shadow.receiveResult(next.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Clicks the view showing text, or its nearest clickable parent. */
    static void tap(Activity screen, String text) throws Exception {
        tap(screen.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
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
