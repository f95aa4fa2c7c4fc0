package com.elrotia.lite.messages;

import com.elrotia.lite.base.AppTesting;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.stub.StubServer;
import com.google.gson.Gson;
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
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the message tests share: the chosen country and a logged-in user (as the Welcome and login
 * screens leave them), the stand-in server's answers, and its test-only calls for what a store's
 * staff and the order system do (a reply in a chat, an order notification).
 */
final class MessageTestSupport extends AppTesting {
    static final long STORE = 500, LISTING = 1001, SKU = 100101;
    /** The seeded user (stubs/server/data/shop.json): an address, so orders can be placed. */
    static final String SEEDED = "9791234567";
    private static int phones;

    private MessageTestSupport() {
    }

    /** Myanmar, country 1 of the stand-in's data, and a new user logged in by a code; the token. */
    static String newUser() throws Exception {
        chooseCountry();
        String phone = "97966" + String.format("%05d", ++phones + (int) (System.nanoTime() % 1000) * 100);
        call("POST", "sms/code", null, "region=1&type=2&phone=" + phone);
        String code = call("GET", "stub/verify-codes/" + phone, null, null).getAsJsonObject().get("code").getAsString();
        return login(call("POST", "v2/login-by-code", null, "region=1&phone=" + phone + "&code=" + code));
    }

    /** The seeded user, logged in by password; the token. */
    static String seededUser() throws Exception {
        chooseCountry();
        return login(call("POST", "login-by-password", null, "account=" + SEEDED + "&password=aye12345"));
    }

    static void guest() throws Exception {
        chooseCountry();
        AccountManager.getInstance().setUserInfo(new UserInfo());
    }

    private static void chooseCountry() throws Exception {
        for (JsonElement c : call("GET", "regions", null, null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(c, CountryInfo.class));
            }
        }
    }

    private static String login(JsonElement user) {
        UserInfo info = new Gson().fromJson(user, UserInfo.class);
        AccountManager.getInstance().onLoginSuccess(info);
        return info.getAccessToken();
    }

    /** The user's chat with the store: the user's "hi", then the store's replies; its id. */
    static long chat(String token, String... replies) throws Exception {
        long talkId = call("POST", "talk/msg", token, "talkType=1&msgType=1&text=hi&storeId=" + STORE).getAsJsonObject().get("talkId").getAsLong();
        for (String reply : replies) call("POST", "stub/talks/" + talkId + "/reply", token, "text=" + reply);
        return talkId;
    }

    /** The texts of a chat's messages on the server, oldest first. */
    static java.util.List<String> texts(String token, long talkId) throws Exception {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement m : call("GET", "talk/" + talkId + "/msg-list?limit=0&minCreateTime=2000-01-01T00:00:00Z", token, null)
                .getAsJsonObject().getAsJsonArray("talkMessages")) {
            JsonObject content = m.getAsJsonObject().getAsJsonObject("content");
            out.add(content.has("text") ? content.get("text").getAsString() : "#" + m.getAsJsonObject().get("msgType").getAsInt());
        }
        return out;
    }

    /** Runs the main looper until the app has done what {@code done} checks (at most 10 s), then settles. */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        settle();
    }

    static <A extends FragmentActivity> A start(Class<A> type, Intent intent) throws Exception {
        A activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return activity;
    }

    /** The screen the activity started last, started as the system would. */
    static <A extends FragmentActivity> A next(FragmentActivity from, Class<A> type) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    /** The binding of a row of a list, once the list has laid it out. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (B) DataBindingUtil.getBinding(holder.itemView);
    }
}
