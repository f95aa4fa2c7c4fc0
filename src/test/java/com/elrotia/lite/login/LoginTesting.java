package com.elrotia.lite.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.UserInfoData;
import com.elrotia.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.CountryManager;

/** What the login tests share: the stand-in server, a chosen country, waiting for the app. */
final class LoginTesting {
    private LoginTesting() {
    }

    static void startServer() throws Exception {
        StubServer.ensureStarted();
    }

    /** The country of the seed data whose users the tests log in (id 1, phone and e-mail login). */
    static void chooseCountry() {
        CountryManager.INSTANCE.setCountryInfo(new Gson().fromJson("{\"id\":1,\"code\":\"MM\",\"callingCode\":95,"
                + "\"registrationConfig\":{\"registerMethods\":[1,2],\"defaultMethod\":1}}", CountryInfo.class));
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            Thread.sleep(20);
        }
    }

    /** The text of the last toast (the app's toasts show it in their own view). */
    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(com.elrotia.widgets.R.id.tv_message)).getText().toString();
    }

    /** The code the stand-in sent to a phone or e-mail address (what its log shows a user). */
    static String sentCode(String target) throws Exception {
        return call("GET", "stub/verify-codes/" + target, null).get("code").getAsString();
    }

    /** A user who has just signed up with a code (no password yet), logged in as the app keeps it. */
    static UserInfoData newUser(String phone) throws Exception {
        call("POST", "sms/code", "phone=" + phone + "&type=0");
        JsonObject answer = call("POST", "v2/login-by-code", "phone=" + phone + "&code=" + sentCode(phone));
        UserInfoData user = new Gson().fromJson(answer, UserInfoData.class);
        CountryManager.INSTANCE.saveUser(user);
        return user;
    }

    /** The data of a stand-in answer (a test's own call, for what a test sets up). */
    private static JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://mall-api.shop.example/" + path).openConnection();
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
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("data");
        }
    }
}
