package com.elrotia.lite.promo;

import com.elrotia.lite.base.AppTesting;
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
final class PromoTestSupport extends AppTesting {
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

    /** A user's tap, 300 ms after the last (the app's buttons drop quicker taps). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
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
