package com.elrotia.lite.cart;

import com.elrotia.lite.base.AppTesting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the cart tests share: a chosen country and a user logged in by a code (as the Welcome and
 * login screens would leave them), the stand-in server's answers, waiting for the app.
 */
final class CartTestSupport extends AppTesting {
    /** The seeded user with a delivery address (stubs/server/data/shop.json). */
    static final String USER_WITH_ADDRESS = "9791234567";
    private static int phones;

    private CartTestSupport() {
    }

    /** Myanmar, the first country of the stand-in's data, as the Welcome screen saves it. */
    static void chooseCountry() throws Exception {
        for (JsonElement c : call("GET", "regions", null, null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                CountryInfo country = new Gson().fromJson(c, CountryInfo.class);
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), country);
            }
        }
    }

    /** A phone number no test used yet (one the guest page takes for country 1: 999 and 7 digits): a user without an address. */
    static String newPhone() {
        return "99955" + String.format("%05d", ++phones + (int) (System.nanoTime() % 1000) * 100);
    }

    /** The code the server sent to a phone (a test's own call), as the user reads it in the SMS. */
    static String codeSentTo(String phone) throws Exception {
        return call("GET", "stub/verify-codes/" + phone, null, null).getAsJsonObject().get("code").getAsString();
    }

    /** Logs the app in with a code sent to the phone; returns the access token. */
    static String login(String phone) throws Exception {
        UserInfo info = new Gson().fromJson(serverLogin(phone), UserInfo.class);
        AccountManager.getInstance().onLoginSuccess(info);
        return info.getAccessToken();
    }

    /** The server's answer to a login with a code sent to the phone (a new phone signs up). */
    static JsonElement serverLogin(String phone) throws Exception {
        call("POST", "sms/code", null, "region=1&type=2&phone=" + phone);
        return call("POST", "v2/login-by-code", null, "region=1&phone=" + phone + "&code=" + codeSentTo(phone));
    }

    /** Empties the user's cart on the server and adds the goods, sku and count by pairs. */
    static void cart(String token, long... skuAndCount) throws Exception {
        for (JsonElement store : call("GET", "v3/cart", token, null).getAsJsonObject().getAsJsonArray("stores")) {
            for (JsonElement item : store.getAsJsonObject().getAsJsonArray("items")) {
                call("DELETE", "v3/cart-item/" + item.getAsJsonObject().get("cartId").getAsLong(), token, null);
            }
        }
        for (int i = 0; i < skuAndCount.length; i += 2) {
            call("POST", "cart-item", token, "sku=" + skuAndCount[i] + "&count=" + skuAndCount[i + 1] + "&activityType=0&activityId=0");
        }
    }

    /** Runs the main looper, its clock following real time, until the condition holds (the app's requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the app did not get there in 10 s");
    }

    /** A user's tap, at least 300 ms after the last (the app's buttons drop quicker taps, and any in its first 300 ms). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
    }

    /** Waits for the activity to start the next screen, and starts that one as the system would. */
    static <A extends FragmentActivity> A next(FragmentActivity from, Class<A> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, started[0]).setup().get();
        await(() -> true);
        return activity;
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

    /** The binding of a row of a list, once the list has laid it out. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (B) DataBindingUtil.getBinding(holder.itemView);
    }

    static JsonArray array(JsonElement e, String field) {
        return e.getAsJsonObject().getAsJsonArray(field);
    }
}
