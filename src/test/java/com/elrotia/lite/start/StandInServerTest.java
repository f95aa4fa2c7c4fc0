package com.elrotia.lite.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's own base URLs reach the backend stand-in over HTTPS under Robolectric, through the
 * JVM settings (jdk.net.hosts.file, javax.net.ssl.trustStore) that the surefire run passes.
 * A plain Application: this checks the host's set-up, not the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        assumeTrue("the run needs -Djdk.net.hosts.file=stubs/server/tls/hosts (surefire argLine)",
                System.getProperty("jdk.net.hosts.file") != null);
        StubServer.ensureStarted();
    }

    private static Response get(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void countryListComesFromTheDataFile() throws Exception {
        try (Response r = get("https://mall-api.shop.example/regions?isRegistrationConfig=1")) {
            assertEquals(200, r.code());
            String body = r.body().string();
            assertTrue(body, body.contains("\"name\":\"Myanmar\"") && body.contains("registerMethods"));
        }
        try (Response r = get("https://j.api.shop.example/regions")) {
            assertTrue(!r.body().string().contains("registerMethods"));
        }
    }

    @Test
    public void imagesArePlaceholderPngs() throws Exception {
        try (Response r = get("https://image.shop.example/splash/1-v3.png")) {
            assertEquals("image/png", r.header("Content-Type"));
            byte[] png = r.body().bytes();
            Bitmap b = BitmapFactory.decodeByteArray(png, 0, png.length);
            assertEquals(720, b.getWidth());
            assertEquals(1280, b.getHeight());
        }
    }
}
