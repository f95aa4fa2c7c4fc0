package com.elrotia.lite.account;

import com.elrotia.lite.base.AppTesting;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrotia.base.mvvm.network.ApiResponse;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.UserInfoData;
import com.elrotia.lite.R;
import com.elrotia.stub.StubServer;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ApiHolder;
import unnamed.CountryManager;

/**
 * What the account tests share: the stand-in server, a user logged in through the server's
 * password login (the app's own client and store), screens started and run until they are quiet.
 * The seed user (stubs/server/data/shop.json): Aye, 120 coins, wish list 1002, viewed 1001 and 1003.
 * The web tests use it too.
 */
public final class AccountTestSupport extends AppTesting {
    static final String PHONE = "9791234567", PASSWORD = "aye12345";

    private AccountTestSupport() {
    }

    /** Logs the seed user in as the app's login does: the password login, then the app keeps the user. */
    public static void logIn() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("account", PHONE);
        form.put("password", PASSWORD);
        form.put("regionId", "1");
        @SuppressWarnings("unchecked")
        ApiResponse<UserInfoData> answer = (ApiResponse<UserInfoData>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiHolder.INSTANCE.getApi().loginByPassword(form, (kotlin.coroutines.Continuation) continuation));
        CountryManager.INSTANCE.saveUser(answer.getData());
    }

    /** The seed's country of the user (id 1), as the app keeps the one chosen at its start. */
    static void chooseCountry() {
        CountryManager.INSTANCE.setCountryInfo(new Gson().fromJson("{\"id\":1,\"code\":\"MM\",\"callingCode\":95}", CountryInfo.class));
    }

    /** Starts an activity of the app and runs it until it and the server are quiet. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) throws Exception {
        ActivityController<A> c = Robolectric.buildActivity(type, intent == null
                ? new Intent(RuntimeEnvironment.getApplication(), type) : intent.setClass(RuntimeEnvironment.getApplication(), type));
        c.setup();
        settle();
        return c.get();
    }

    /** Shows a fragment of the app in a plain activity, as a tab of the main screen shows it. */
    public static <F extends Fragment> F show(F fragment) throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme_NoActionBar);
        c.setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Waits for the app to start the next screen, checks its type and starts it as the system would. */
    public static <A extends Activity> A next(Class<A> type) throws Exception {
        settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started == null ? null : started.getComponent().getClassName());
        return start(type, started);
    }

}
