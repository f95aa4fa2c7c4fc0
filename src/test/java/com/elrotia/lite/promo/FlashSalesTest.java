/*
 * Logs in as AYE and drives the flash-sale list and details screens against the stub server, on a
 * fixed 360 by 640 dp xhdpi screen. The list's tab and fragment counts are compared with the
 * server's own fs-sessions/today answer, and the first session's goods with known ids and prices.
 * The details test buys activity 51's sku through the sheet to the order confirm page. It then
 * calls precreate-order directly to see the server refuse a count over the limit.
 */
package com.elrotia.lite.promo;

import static com.elrotia.lite.promo.PromoTestSupport.AYE;
import static com.elrotia.lite.promo.PromoTestSupport.await;
import static com.elrotia.lite.promo.PromoTestSupport.call;
import static com.elrotia.lite.promo.PromoTestSupport.envelope;
import static com.elrotia.lite.promo.PromoTestSupport.login;
import static com.elrotia.lite.promo.PromoTestSupport.next;
import static com.elrotia.lite.promo.PromoTestSupport.start;
import static com.elrotia.lite.promo.PromoTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.bean.FlashSalesTimeBean;
import com.elrotia.lite.part.flashsales.activity.FlashSalesDetailsActivity;
import com.elrotia.lite.part.flashsales.activity.FlashSalesListActivity;
import com.elrotia.lite.part.flashsales.fragment.FlashSalesListFragment;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.widget.BigImagePagerActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Flash sales: today's sessions as tabs with their goods; buying a flash item reaches the confirm
 * page at the flash price, within the item's limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlashSalesTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void theSessionsShowAsTabsWithTheirGoods() throws Exception {
        login(AYE);
        FlashSalesListActivity list = start(FlashSalesListActivity.class, new Intent());
        await(() -> list.fragments != null);
        // The expected count is read from the stub server directly, so the test follows the data
        // rather than a fixed number.
        int sessions = call("GET", "fs-sessions/today", null, null).getAsJsonObject().getAsJsonArray("sessions").size();
        assertEquals(sessions, list.fragments.size());
        assertEquals(sessions, list.binding.tabLayout.binding.tabContainer.getChildCount());
        // Only the first session's fragment is checked; its adapter fills after the list loads,
        // hence the wait.
        FlashSalesListFragment first = (FlashSalesListFragment) list.fragments.get(0);
        await(() -> first.adapter != null && first.adapter.getItems() != null && !first.adapter.getItems().isEmpty());
        List<FlashSalesGoodsListBean> goods = first.adapter.getItems();
        // Activity 51 at price 1500 is the item the details tests below open and buy.
        assertEquals(51, goods.get(0).activityId);
        assertEquals(1500, goods.get(0).activityPrice);
    }

    @Test
    public void aTabShowsItsSessionsHoursOnTheTwelveHourClock() throws Exception {
        login(AYE);
        FlashSalesListActivity list = start(FlashSalesListActivity.class, new Intent());
        // 12:00 to 12:59:59 on Yangon's clock (UTC+6:30); the end shows the hour it runs up to
        FlashSalesTimeBean.FlashSalesTimeItemBean noon = new FlashSalesTimeBean.FlashSalesTimeItemBean();
        // 05:30Z plus 6:30 is 12:00 local and 06:29:59Z is 12:59:59, so the expected label ends at
        // 01PM.
        noon.startTime = "2026-12-17T05:30:00Z";
        noon.endTime = "2026-12-17T06:29:59Z";
        noon.status = 2;
        // createTabView is called with this bean alone, so the label depends only on its times and
        // not on the loaded sessions.
        TextView time = list.createTabView(noon).findViewById(2131363679);
        assertEquals("12PM-01PM", time.getText().toString());
    }

    @Test
    public void buyingAFlashItemReachesTheConfirmPageAtTheFlashPrice() throws Exception {
        String aye = login(AYE);
        FlashSalesDetailsActivity details = start(FlashSalesDetailsActivity.class,
                new Intent().putExtra("activityId", 51L).putExtra("skuId", 100501L).putExtra("listingId", 1005L));
        // The details arrive asynchronously; everything below reads details.details.
        await(() -> details.details != null);
        assertEquals(1, details.details.activity.flashStatus);
        // the goods' FAQ is offered, and a live sale's sheet buys
        assertEquals(android.view.View.VISIBLE, details.binding.couponIcon.getVisibility());
        assertEquals("Buy now", details.binding.originalPriceText.getText().toString());
        details.onBuyNowClick();
        await(() -> details.buyNowDialog.isShowing());
        assertEquals("Buy now", details.buyNowDialog.binding.btnConfirm.getText().toString());
        details.buyNowDialog.confirmBuyNow();
        // next returns the activity the details page started, here the order confirm page.
        OrderPreDetailsActivity confirm = next(details, OrderPreDetailsActivity.class);
        assertEquals(1500, confirm.orderPreDetails.itemTotal);
        // One item at the flash price 1500 makes the item total; the order total adds 2000 to it,
        // 3500 in all.
        assertEquals(1500 + 2000, confirm.orderPreDetails.orderTotal);
        // the flash price holds for at most the item's limit (2)
        String three = "skuItems=[{\"skuId\":100501,\"count\":3,\"activityType\":1,\"activityId\":51}]&source=2";
        // A count of 3 for the same activity goes over the limit of 2, and the server's envelope
        // answers with code 4531.
        assertEquals(4531, envelope("POST", "v2/precreate-order", aye, three).get("code").getAsInt());
    }

    @Test
    public void aPictureOfTheDetailsOpensTheViewer() throws Exception {
        login(AYE);
        FlashSalesDetailsActivity details = start(FlashSalesDetailsActivity.class,
                new Intent().putExtra("activityId", 51L).putExtra("skuId", 100501L).putExtra("listingId", 1005L));
        RecyclerView pictures = details.binding.goodsRecycler.binding.recyclerView;
        // The pictures recycler fills asynchronously, and the tap needs a laid-out child 0.
        await(() -> pictures.getChildCount() > 0);
        tap(pictures.getChildAt(0));
        next(details, BigImagePagerActivity.class);
    }
}
