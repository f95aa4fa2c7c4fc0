package com.elrotia.lite.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the group buy, flash sale and redeem tests share: the chosen country, a seeded user logged
 * in by a code, the stand-in server's answers, waiting for the app and following it to a screen.
 */
final class PromoTestSupport {
    static final String API = "https://mall-api.shop.example/";
    /** The seeded users (stubs/server/data/shop.json): Aye has 120 coins, both have an address. */
    static final String AYE = "9791234567", KYAW = "9797654321";

    private PromoTestSupport() {
    }

    /** Myanmar, as the Welcome screen saves it, and the user logged in as the login screen leaves it. */
    static String login(String phone) throws Exception {
        for (JsonElement c : call("GET", "regions", null, null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(c, CountryInfo.class));
            }
        }
        call("POST", "sms/code", null, "region=1&type=2&phone=" + phone);
        String code = call("GET", "stub/verify-codes/" + phone, null, null).getAsJsonObject().get("code").getAsString();
        UserInfo info = new Gson().fromJson(call("POST", "v2/login-by-code", null, "region=1&phone=" + phone + "&code=" + code), UserInfo.class);
        AccountManager.getInstance().onLoginSuccess(info);
        return info.getAccessToken();
    }

    /** The data of an answer of the stand-in server; a failed call fails the test. */
    static JsonElement call(String method, String path, String token, String form) throws Exception {
        JsonObject envelope = envelope(method, path, token, form);
        assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
        return envelope.get("data");
    }

    static JsonObject envelope(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Pfx-Region", "1");
        c.setRequestProperty("X-Stub-Test", "1");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The text of the app's last toast (ToastUtil shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** A user's tap, 300 ms after the last (the app's buttons drop quicker taps). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the app did not get there in 10 s");
    }

    static <A extends FragmentActivity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        await(() -> true);
        return activity;
    }

    /** Waits for the activity to start the next screen, and starts that one as the system would. */
    static <A extends FragmentActivity> A next(FragmentActivity from, Class<A> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return start(type, started[0]);
    }

    /** The first fragment of a type under an activity, at any depth; null when none. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                F inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
