package com.elrotia.lite.search;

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
import com.elrotia.lite.bean.SearchItemInfo;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.search.fragment.SearchResultListFragment;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.SearchSettingManager;

/**
 * What the search and category tests share: the country and shopper the Welcome and login screens
 * would leave, the stand-in server's answers, waiting for the app, the next screen, the results.
 */
public final class SearchTestSupport extends AppTesting {

    private SearchTestSupport() {
    }

    /** Myanmar, the first country of the stand-in's data, and its search switches. */
    public static void chooseCountry() throws Exception {
        for (JsonElement c : call("GET", "regions", null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(c, CountryInfo.class));
            }
        }
        SearchSettingManager.saveSearchSetting(new Gson().fromJson(call("GET", "search/settings", null), SearchSettingBean.class));
    }

    /** Logs the app in with the code the server sent to a new phone. */
    public static void login() throws Exception {
        String phone = "97977" + String.format("%05d", System.nanoTime() % 100000);
        call("POST", "sms/code", "region=1&type=2&phone=" + phone);
        String code = call("GET", "stub/verify-codes/" + phone, null).getAsJsonObject().get("code").getAsString();
        JsonElement user = call("POST", "v2/login-by-code", "region=1&phone=" + phone + "&code=" + code);
        AccountManager.getInstance().onLoginSuccess(new Gson().fromJson(user, UserInfo.class));
    }

    /** The data of an answer of the stand-in server; a failed call fails the test. */
    public static JsonElement call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Stub-Test", "1");
        c.setRequestProperty("Pfx-Region", "1");
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
            return envelope.get("data");
        }
    }

    /** The ids of the goods of the data that a search with these parameters lists, in its order. */
    public static List<Long> expected(String query) throws Exception {
        List<Long> ids = new ArrayList<>();
        for (JsonElement g : call("GET", "search?size=50&" + query, null).getAsJsonObject().getAsJsonArray("result")) {
            ids.add(g.getAsJsonObject().get("listingId").getAsLong());
        }
        return ids;
    }

    /** The goods a result list shows. */
    public static List<Long> shown(SearchResultListFragment results) {
        List<Long> ids = new ArrayList<>();
        for (SearchItemInfo item : results.resultAdapter.getItems()) ids.add(item.listingId);
        return ids;
    }

    /** Waits for the screen the activity starts, checks its class and starts it as the system would. */
    public static <A extends FragmentActivity> A next(FragmentActivity from, Class<A> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The first fragment of a type under an activity, at any depth, once it is there. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        List<F> found = new ArrayList<>();
        await(() -> find(activity.getSupportFragmentManager().getFragments(), type, found));
        return found.get(0);
    }

    private static <F extends Fragment> boolean find(List<Fragment> fragments, Class<F> type, List<F> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return found.add(type.cast(f));
            if (f.isAdded() && find(f.getChildFragmentManager().getFragments(), type, found)) return true;
        }
        return false;
    }

    /** The text of the last toast (the app's toasts show it in their own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(com.elrotia.widgets.R.id.tv_message)).getText().toString();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
