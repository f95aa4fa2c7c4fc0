/*
 * Checks coin redemption through the app's own screens. Each test logs in a seeded user with the
 * shared code-login flow, starts a redeem screen directly with Robolectric, waits for its data,
 * then drives the page's views. Balances come from the rewards endpoint, so the expected drop is
 * measured against the live value rather than a fixed one. Goods 62 is the one the balance cannot
 * cover, and goods 61 the one it can, at 100 coins.
 */
package com.elrotia.lite.promo;

import static com.elrotia.lite.promo.PromoTestSupport.AYE;
import static com.elrotia.lite.promo.PromoTestSupport.await;
import static com.elrotia.lite.promo.PromoTestSupport.call;
import static com.elrotia.lite.promo.PromoTestSupport.login;
import static com.elrotia.lite.promo.PromoTestSupport.next;
import static com.elrotia.lite.promo.PromoTestSupport.start;
import static com.elrotia.lite.promo.PromoTestSupport.tap;
import static com.elrotia.lite.promo.PromoTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotia.lite.R;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.pay.activity.PayOrderDetailsActivity;
import com.elrotia.lite.part.redeem.activity.RedeemGoodsDetailsActivity;
import com.elrotia.lite.part.redeem.activity.RedeemGoodsListActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Redeem with coins: the list of redeemable goods; too few coins give the app's own message and
 * no checkout; enough coins check out and the order spends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedeemTest {

    /**
     * Runs once before any test in the class, so the logins and screen loads have a server to
     * reach.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * Reads the "balance" field of the rewards answer for this access token. It is read before and
     * after checkout so the drop is measured, not assumed.
     */
    private static int coins(String token) throws Exception {
        return call("GET", "rewards", token, null).getAsJsonObject().get("balance").getAsInt();
    }

    @Test
    public void theListShowsTheRedeemableGoods() throws Exception {
        login(AYE);
        RedeemGoodsListActivity list = start(RedeemGoodsListActivity.class, new Intent());
        // Null or empty items mean the first page has not arrived yet; both are waited out.
        await(() -> list.goodsAdapter.getItems() != null && !list.goodsAdapter.getItems().isEmpty());
        // The expected count is the size of the server's redeemList array, so the screen must show
        // every entry the server lists, no more and no fewer.
        int expected = call("GET", "redeem-skus", null, null).getAsJsonObject().getAsJsonArray("redeemList").size();
        assertEquals(expected, list.goodsAdapter.getItems().size());
    }

    @Test
    public void tooFewCoinsGiveTheAppsMessage() throws Exception {
        login(AYE);
        RedeemGoodsDetailsActivity details = start(RedeemGoodsDetailsActivity.class, new Intent().putExtra("id", 62L));
        await(() -> details.goodsDetails != null);
        // The terms box is ticked first, so the balance is the only thing left to refuse the
        // redeem.
        details.binding.selectCheckBox.setChecked(true);
        tap(details.binding.titleText);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lk_redeem_coins_tip), toast());
        // No started activity means the refusal opened no checkout.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void aSoldOutItemIsNotRedeemed() throws Exception {
        login(AYE);
        RedeemGoodsDetailsActivity details = start(RedeemGoodsDetailsActivity.class, new Intent().putExtra("id", 61L));
        await(() -> details.goodsDetails != null);
        // the page as it loads once every promised item is sold
        details.goodsDetails.sold = details.goodsDetails.promiseStock;
        // The edited object goes back through the load callback, so the page derives its state as
        // it would from a server answer. Only the local copy changes, so other tests still see the
        // goods with stock.
        details.onGoodsDetailsLoaded(details.goodsDetails);
        details.binding.selectCheckBox.setChecked(true);
        tap(details.binding.titleText);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lk_goods_out_of_stock), toast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void redeemingWithEnoughCoinsLowersTheBalance() throws Exception {
        // login returns the access token that the rewards calls below need.
        String aye = login(AYE);
        int before = coins(aye);
        RedeemGoodsDetailsActivity details = start(RedeemGoodsDetailsActivity.class, new Intent().putExtra("id", 61L));
        await(() -> details.goodsDetails != null);
        // The page's mineCoins must equal the server balance, tying what the page shows to what is
        // later debited.
        assertEquals(before, details.goodsDetails.mineCoins);
        // the page's own controls: the redeem button, then the terms row and the button again
        tap(details.binding.titleText);
        // The box is unticked, so this first tap must be refused with the terms tip.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lk_agreed_terms_tip), toast());
        // The tap goes to the checkbox's parent row, not the box, so it is the row that must tick
        // the box.
        tap((android.view.View) details.binding.selectCheckBox.getParent());
        tap(details.binding.titleText);
        // next waits for the details page to start the order confirmation, checks its class and
        // starts it.
        OrderPreDetailsActivity confirm = next(details, OrderPreDetailsActivity.class);
        tap(confirm.binding.codLayout);
        next(confirm, PayOrderDetailsActivity.class);
        // The order costs 100 coins; for example, a balance of 120 before must read 20 after.
        assertEquals(before - 100, coins(aye));
    }
}
