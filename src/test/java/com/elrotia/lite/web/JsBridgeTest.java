/*
 * Opens the lucky draw page in BaseWebViewActivity for a logged-in user. It then calls the object
 * registered on the web view as androidWebObject directly, as the page's script would. The checks
 * cover handing out the account token only while the web view stays on the shop's pages, opening
 * goods details, refreshing the token and reloading, and closing the page. They also cover
 * answering a draw by loading a javascript: callback URL on the web view.
 */
package com.elrotia.lite.web;

import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.next;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotia.data.gxbean.details.DetailsIntentParamsBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.elrotia.lite.part.web.activity.BaseWebViewActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppRouter;
import unnamed.JsBridge;

/** The bridge androidWebObject, called as the lucky draw page calls it. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    private static BaseWebViewActivity luckyDraw() throws Exception {
        logIn();
        AppRouter.openLuckyDraw(start(SettingActivity.class, null));
        BaseWebViewActivity page = next(BaseWebViewActivity.class);
        // The page's jsBridge must be the object registered under androidWebObject; otherwise the
        // direct calls below would test an object the page's script never reaches.
        assertEquals(page.jsBridge, shadowOf(page.binding.webView).getJavascriptInterface("androidWebObject"));
        return page;
    }

    @Test
    public void theBridgeOpensGoodsRefreshesTheTokenAndClosesThePage() throws Exception {
        BaseWebViewActivity page = luckyDraw();
        JsBridge bridge = page.jsBridge;
        String token = AccountManager.getInstance().getUserInfo().getAccessToken();
        assertTrue(bridge.getAuthInfo().contains(token));

        bridge.toListingDetails(1002);
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonGoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The listing id is not a plain extra: it travels inside a serializable
        // DetailsIntentParamsBean under goods_details_params.
        assertEquals(1002, ((DetailsIntentParamsBean) goods.getSerializableExtra("goods_details_params")).getListingId());

        ShadowWebView web = shadowOf(page.binding.webView);
        // Reloads are counted before refreshToken, so one more reload afterwards is the one the
        // refresh caused.
        int reloads = web.getReloadInvocations();
        bridge.refreshToken();
        settle();
        // After settling, the stored access token must differ from the one read before the
        // refresh.
        assertNotEquals(token, AccountManager.getInstance().getUserInfo().getAccessToken());
        assertEquals(reloads + 1, web.getReloadInvocations());

        page.jsBridge.finishActivity();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageOfAnotherHostGetsNoAccount() throws Exception {
        BaseWebViewActivity page = luckyDraw();
        // a link of the draw's page leads the web view off the shop's pages
        page.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "https://pages.example/offer");
        assertEquals("", page.jsBridge.getAuthInfo());
    }

    @Test
    public void theLuckyDrawDrawsOnceADay() throws Exception {
        BaseWebViewActivity page = luckyDraw();
        // The draw page's URL is fetched as the web view loads it and must answer 200 with the
        // draw page.
        assertTrue(WebPagesTest.fetch(page.webViewInfo.url, 200).contains("<title>Lucky draw</title>"));
        ShadowWebView web = shadowOf(page.binding.webView);
        // onDrawn and onDrawFailed name page functions; the reply comes back as a
        // javascript:onDrawn(...) URL loaded on the web view, which getLastLoadedUrl records.
        page.jsBridge.luckyDraw("onDrawn", "onDrawFailed", 71);
        settle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onDrawn("));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("prizeName"));
        // the page gets the server's answer as it is: no draws left today
        page.jsBridge.luckyDraw("onDrawn", "onDrawFailed", 71);
        settle();
        // The second draw on the same day still goes to onDrawn, not onDrawFailed, and the reply
        // it carries contains 7301.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onDrawn(") && web.getLastLoadedUrl().contains("7301"));
    }
}
