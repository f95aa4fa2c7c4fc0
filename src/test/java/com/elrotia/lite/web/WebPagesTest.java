/*
 * Opens the About page from the settings screen and checks the in-app browser's title and the body
 * the stub server serves at its URL, plus a 404 for an unknown path. fetch reads a page outside
 * the web view and is shared with JsBridgeTest.
 */
package com.elrotia.lite.web;

import static com.elrotia.lite.account.AccountTestSupport.next;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.elrotia.lite.part.web.activity.BaseWebViewActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The in-app browser: the pages the account area opens, served by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** The page as the web view gets it (a page load sends no header): its status and its text. */
    static String fetch(String url, int status) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The URL is the assertion message, so a wrong status names the page.
        assertEquals(url, status, c.getResponseCode());
        // HttpURLConnection throws from getInputStream for statuses of 400 and above, so those
        // bodies are read from the error stream instead.
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aPageOpenedWithATitleShowsItAndAnUnknownPageIsNotFound() throws Exception {
        start(SettingActivity.class, null).onAboutClick();
        BaseWebViewActivity page = next(BaseWebViewActivity.class);
        assertEquals("About", page.binding.toolbar.getTitle().toString());
        assertTrue(fetch(page.webViewInfo.url, 200).contains("We bring goods"));
        // Only the 404 status is checked; the body is read and dropped.
        fetch("https://m.shop.example/no-such-page", 404);
    }
}
