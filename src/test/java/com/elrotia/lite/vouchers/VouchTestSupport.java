package com.elrotia.lite.vouchers;

import com.elrotia.lite.base.AppTesting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/** What the voucher and store tests share: the country, a login, the server's answers, waiting, views. */
final class VouchTestSupport extends AppTesting {
    private static int phones;

    private VouchTestSupport() {
    }

    /**
     * BaseApplication sets Glide's view tag id, which Glide allows only before its first image:
     * each test's app is a new one in the same JVM, so the flag is cleared after a test.
     */
    static void allowNextApp() throws Exception {
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    /** Myanmar (region 1), as the Welcome screen saves it. */
    static void chooseCountry() throws Exception {
        for (JsonElement c : call("GET", "regions", null, null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(c, CountryInfo.class));
            }
        }
    }

    /** Logs a new shopper in with a code sent to a phone no test used yet; returns the access token. */
    static String login() throws Exception {
        String phone = "97977" + String.format("%05d", ++phones + (int) (System.nanoTime() % 1000) * 100);
        call("POST", "sms/code", null, "region=1&type=2&phone=" + phone);
        String code = call("GET", "stub/verify-codes/" + phone, null, null).getAsJsonObject().get("code").getAsString();
        UserInfo info = new Gson().fromJson(call("POST", "v2/login-by-code", null, "region=1&phone=" + phone + "&code=" + code), UserInfo.class);
        AccountManager.getInstance().onLoginSuccess(info);
        return info.getAccessToken();
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> true);
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        await(() -> find(activity, type) != null);
        return (F) find(activity, type);
    }

    private static Fragment find(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /** Waits for a condition that asks the server. */
    static void awaitServer(Callable<Boolean> condition) {
        await(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A tap, a moment after the last one (the app drops taps 300 ms apart). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
    }

    /** The rows of a list, laid out. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** The first view under a parent showing the text; null when none. */
    static View withText(View parent, String text) {
        if (parent instanceof TextView && text.contentEquals(((TextView) parent).getText())) return parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = withText(((ViewGroup) parent).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows the text; null when none. */
    static View rowWithText(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
