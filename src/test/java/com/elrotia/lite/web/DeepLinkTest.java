/*
 * Drives the app's routing entry points from a SettingActivity host against the stub server.
 * Through Robolectric's record of started activities, it checks which screen opened and with which
 * extra. JSON links of an action plus name/value params go through routeToTypeTarget. Banner types
 * 1 and 2 carry a listing id or a URL, notifications go through routeNotification, shop URLs carry
 * a pageType query, and ARouter paths are built and navigated. The started helper pops one launch
 * per call, so each check reads only what the step before it opened.
 */
package com.elrotia.lite.web;

import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppRouter;

/** Deep links, banner and notification targets, and the ARouter routes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * One params array is sent with every action and holds each name any row needs. The values are
     * mostly distinct (1, 3, 4, 5, 6, 7, declined), so the extra asserted in a row shows which
     * param a route passed on.
     */
    private static final String PARAMS = "[{\"name\":\"storeId\",\"value\":\"5\"},{\"name\":\"talkType\",\"value\":\"1\"},"
            + "{\"name\":\"billId\",\"value\":\"7\"},{\"name\":\"failReason\",\"value\":\"declined\"},"
            + "{\"name\":\"activityId\",\"value\":\"3\"},{\"name\":\"skuId\",\"value\":\"4\"},{\"name\":\"listingId\",\"value\":\"6\"}]";

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** The screen the app started last (null when none), as "ClassName extra=value" for the extra asked. */
    private static String started(String extra) throws Exception {
        settle();
        // getNextStartedActivity removes the intent it returns, so a launch is read only once and
        // a later check never sees an earlier one. Null means no launch was recorded since the
        // last read.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        String name = intent.getComponent().getClassName();
        // Keeps the simple class name. For a.b.FooActivity, lastIndexOf gives the last dot, so
        // FooActivity remains; a name with no dot gives -1 + 1 = 0 and is kept whole.
        name = name.substring(name.lastIndexOf('.') + 1);
        // Gives, for example, "StoreDetailsActivity storeId=5". Bundle.get returns the boxed
        // value, so an int prints as its number and a missing key prints as null, which fails the
        // compare.
        return extra == null ? name : name + " " + extra + "=" + intent.getExtras().get(extra);
    }

    @Test
    public void eachDeepLinkActionOpensItsScreenWithItsArguments() throws Exception {
        logIn();
        SettingActivity host = start(SettingActivity.class, null);
        // Each row holds the action, the expected screen, and optionally one extra name with its
        // value as text; a null third cell checks only the screen. Several actions share a screen
        // and differ by extra, as voucherCenter and myVoucher both give VoucherActivity at
        // position 0 and 1.
        String[][] table = {
                {"selective", "SenceActivity", null}, {"talking", "ChatActivity", null},
                {"voucherCenter", "VoucherActivity", "position", "0"}, {"myVoucher", "VoucherActivity", "position", "1"},
                {"storeDetails", "StoreDetailsActivity", "storeId", "5"},
                {"manageAddress", "AddressListActivity", "is_item_select", "false"}, {"addressList", "AddressListActivity", "is_item_select", "true"},
                {"payFail", "OrderPayResultActivity", "failReason", "declined"}, {"paySuccess", "OrderPayResultActivity", "payStatus", "2"},
                {"accountVerify", "AccountPhoneVerifyActivity", null}, {"bindPhone", "AccountPhoneVerifyActivity", null},
                {"coins", "MineRewardsActivity", null}, {"coinsLog", "MineBalanceLogActivity", null},
                {"orderList", "OrderListActivity", "position", "0"}, {"flashList", "FlashSalesListActivity", null},
                {"flashSaleDetails", "FlashSalesDetailsActivity", "listingId", "6"},
                {"listingCategory", "SearchActivity", "categoryIds", "5"}, {"search", "SearchActivity", "keywords", "5"},
                {"voucherListingList", "VoucherGoodsListActivity", "fromType", "1"}, {"promotionListingList", "VoucherGoodsListActivity", "fromType", "2"},
                {"redeemDetails", "RedeemGoodsDetailsActivity", "id", "5"}, {"redeemList", "RedeemGoodsListActivity", null},
                {"toEarnedVoucher", "SingleVoucherActivity", "gensId", "5"}, {"luckyDraw", "BaseWebViewActivity", null},
                {"wishList", "WishListActivity", "url", "wish/listings"}};
        for (String[] row : table) {
            // Each action is wrapped in the same {"action","params"} frame with the shared params.
            // It is sent with type 9, the type every JSON link in this class uses.
            AppRouter.routeToTypeTarget(host, "{\"action\":\"" + row[0] + "\",\"params\":" + PARAMS + "}", 9);
            // The action is the assertion message, so a failure names the link that opened the
            // wrong screen.
            assertEquals(row[0], row[1] + (row[2] == null ? "" : " " + row[2] + "=" + row[3]), started(row[2]));
        }
    }

    @Test
    public void aFlashSaleLinkWithoutItsListingStillOpensTheDetails() throws Exception {
        SettingActivity host = start(SettingActivity.class, null);
        // The params carry activityId and skuId but no listingId, and the details screen still
        // opens, with listingId 0.
        AppRouter.routeToTypeTarget(host, "{\"action\":\"flashSaleDetails\",\"params\":[{\"name\":\"activityId\",\"value\":\"3\"},"
                + "{\"name\":\"skuId\",\"value\":\"4\"}]}", 9);
        assertEquals("FlashSalesDetailsActivity listingId=0", started("listingId"));
    }

    @Test
    public void anUnknownActionGoesHomeOnlyWhereTheCallerAsksForIt() throws Exception {
        SettingActivity host = start(SettingActivity.class, null);
        String unknown = "{\"action\":\"somethingNew\",\"params\":[]}";
        AppRouter.routeToTypeTarget(host, unknown, 9);
        // With the plain call, an unknown action starts nothing and the host stays open.
        assertNull(started(null));
        assertFalse(host.isFinishing());
        // The OrOpenHome variant falls back to MainV2Activity and finishes the host, as the two
        // checks below show.
        AppRouter.routeToTypeTargetOrOpenHome(host, unknown, 9);
        assertEquals("MainV2Activity", started(null));
        assertTrue(host.isFinishing());
    }

    @Test
    public void bannersAndNotificationsOpenTheirTargetByType() throws Exception {
        SettingActivity host = start(SettingActivity.class, null);
        // Type 1 takes a bare listing id and opens goods details; type 2 takes a URL and opens the
        // in-app browser.
        AppRouter.routeToTypeTarget(host, "1002", 1);
        assertEquals("CommonGoodsDetailsActivity", started(null));
        AppRouter.routeToTypeTarget(host, "https://m.shop.example/flash", 2);
        assertEquals("BaseWebViewActivity", started(null));
        // As the two checks show, the first argument decides which of the others is used: (3, 0,
        // 0, 9) passes the fourth as id, while (1, 2, 5, 0) passes the third as storeId.
        AppRouter.routeNotification(host, 3, 0, 0, 9);
        assertEquals("VoucherGoodsListActivity id=9", started("id"));
        AppRouter.routeNotification(host, 1, 2, 5, 0);
        assertEquals("StoreDetailsActivity storeId=5", started("storeId"));
    }

    @Test
    public void aLinkOfTheShopReachesTheAppAndItsPageTypeOpensItsScreen() throws Exception {
        Uri link = Uri.parse("https://m.shop.example/pay-result?pageType=payFail&billId=7&failReason=declined");
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // A BROWSABLE VIEW intent for the shop's host resolves to WelcomeActivity through the
        // manifest's intent filters, so shop links enter the app there.
        assertEquals("com.elrotia.lite.part.splash.WelcomeActivity",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        start(SettingActivity.class, null);
        AppRouter.handlePageTypeUri(link);
        // pageType picks the screen and the query supplies its extra: billId=7 arrives as id=7.
        assertEquals("OrderPayResultActivity id=7", started("id"));
        // For afterSaleDetails, applyId=3 is passed on under its own name.
        AppRouter.handlePageTypeUri(Uri.parse("https://m.shop.example/x?pageType=afterSaleDetails&applyId=3"));
        assertEquals("AfterSalesDetailsActivity applyId=3", started("applyId"));
        AppRouter.handlePageTypeUri(Uri.parse("https://m.shop.example/x?pageType=unknown"));
        assertNull(started(null));
    }

    @Test
    public void theArouterRoutesOpenTheirScreens() throws Exception {
        SettingActivity host = start(SettingActivity.class, null);
        ARouter.getInstance().build("/app/goodsDetails").navigation(host);
        assertEquals("CommonGoodsDetailsActivity", started(null));
        ARouter.getInstance().build("/user/loginByPassword").withInt("loginType", 2).navigation(host);
        assertEquals("UserLoginByPasswordActivity loginType=2", started("loginType"));
        // In debug mode ARouter shows a toast for a path with no route, so a toast count of zero
        // means both paths resolved.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
