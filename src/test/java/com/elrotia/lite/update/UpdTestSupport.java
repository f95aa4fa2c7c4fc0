package com.elrotia.lite.update;

import com.elrotia.lite.base.AppTesting;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SkinManager;
import com.elrotia.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.ActivityNavigator;
import unnamed.CountryManager;
import unnamed.FileCacheUtil;

/**
 * What the update, media and background tests share: the country, the stand-in server's answers,
 * screens started and run until the app and the server are quiet, and the end of the app's
 * process (what a phone drops then stays in static fields from one test to the next).
 */
final class UpdTestSupport extends AppTesting {
    private static final int SDK = Build.VERSION.SDK_INT;

    private UpdTestSupport() {
    }

    /** Myanmar (region 1), as the Welcome screen saves it. */
    static void chooseCountry() throws Exception {
        for (JsonElement c : JsonParser.parseString(send("GET", API + "regions", null)).getAsJsonObject().getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(c, CountryInfo.class));
            }
        }
    }

    /** Releases versions on the server: the newest, and the lowest it still serves. */
    static void release(int latest, int min) throws Exception {
        send("POST", API + "stub/app-version", "latestVersionCode=" + latest + "&minVersionCode=" + min);
    }

    /** The device's system version, as the app reads it (put back by {@link #endProcess}). */
    static void deviceSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    static String send(String method, String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Pfx-Region", "1");
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) throws Exception {
        A a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    /** The fragment of that type the activity shows; null when none. */
    static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return type.cast(f);
        }
        return null;
    }

    /** The shown view with this text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Robolectric keeps one class loader for the tests: drops what the app's process held (Glide
     * and its view tag, the country, the skin, sticky events, the storage root) and the device's
     * system version.
     */
    static void endProcess() throws Exception {
        deviceSdk(SDK);
        Glide.tearDown();
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        CountryManager.INSTANCE.setCountryInfo(null);
        CountryManager.INSTANCE.saveLoginConfig(null);
        ReflectionHelpers.setStaticField(SkinManager.class, "instance", null);
        EventBus.getDefault().removeAllStickyEvents();
        FileCacheUtil.cacheRootPath = "";
        ReflectionHelpers.<java.util.Stack<?>>getField(ActivityNavigator.INSTANCE, "activities").clear();
    }
}
