package com.elrotia.lite.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.elrotia.stub.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the parts' test support classes share (they extend it): calls to the stand-in server, the
 * app's toast text, and running the main looper until the app is done.
 */
public class AppTesting {
    public static final String API = "https://mall-api.shop.example/";

    protected AppTesting() {
    }

    /** The data of an answer of the stand-in server; a failed call fails the test. */
    public static JsonElement call(String method, String path, String token, String form) throws Exception {
        JsonObject envelope = envelope(method, path, token, form);
        assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
        return envelope.get("data");
    }

    public static JsonObject envelope(String method, String path, String token, String form) throws Exception {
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
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.elrotia.widgets.R.id.tv_message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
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

    public static void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis(), end = quietSince + 10_000;
        while (System.currentTimeMillis() < end) {
            boolean work = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Object busy = System.getProperties().get(StubServer.BUSY_PROPERTY);
            if (work || busy instanceof AtomicInteger && ((AtomicInteger) busy).get() > 0) quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince > 500) return;
            Thread.sleep(20);
        }
    }
}
