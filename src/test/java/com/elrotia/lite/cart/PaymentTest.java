/*
 * Checks the online-payment path against the stub server, where the gateway leaves a bill unpaid.
 * payOnline checks out one unit of listing 100301 for a user with an address, picks the first pay
 * method (id 1), waits for a positive pre-amount, places the order and returns the web view that
 * opens. The failure test reads the gateway page over HTTP and follows its return link through the
 * web view client. It then reports failure through the JS bridge and walks from the result page to
 * the pending-payment page, whose pay button opens the web view again. The other test marks the
 * bill paid on the server before paying, so the pending page ends with status -1 and starts
 * nothing.
 */
package com.elrotia.lite.cart;

import static com.elrotia.lite.cart.CartTestSupport.USER_WITH_ADDRESS;
import static com.elrotia.lite.cart.CartTestSupport.await;
import static com.elrotia.lite.cart.CartTestSupport.call;
import static com.elrotia.lite.cart.CartTestSupport.fragment;
import static com.elrotia.lite.cart.CartTestSupport.next;
import static com.elrotia.lite.cart.CartTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.R;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.order.activity.OrderPayResultActivity;
import com.elrotia.lite.part.order.activity.OrderPendingPaymentDetailsActivity;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.order.fragment.OrderPayResultFailFragment;
import com.elrotia.lite.part.web.activity.BaseWebViewActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.PayMethodBinding;

/**
 * Paying online: the bill goes to the gateway's page (the stand-in, which leaves it unpaid), the
 * page's return shows the app's payment-failed result, and the bill stays payable from the
 * pending-payment page; a bill paid meanwhile can't be paid again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Every test's checkout, bill and gateway traffic goes to this server, so it is started
        // once before any test of the class runs.
        StubServer.ensureStarted();
    }

    /** Places an online order from the cart; returns the gateway page it opens. */
    private static BaseWebViewActivity payOnline() throws Exception {
        OrderPreDetailsActivity confirm = CheckoutTest.checkout(USER_WITH_ADDRESS, 100301, 1);
        // The first pay method is asserted to be id 1, so if the server lists methods in another
        // order the test stops here instead of paying some other way.
        PayMethodBean online = confirm.orderPreDetails.payMethods.get(0);
        assertEquals(1, online.id);
        confirm.onPayMethodSelected(online, 0);
        // The order is placed only once the recalculated pre-amount has arrived as a positive
        // value after the method was chosen.
        await(() -> confirm.orderPreDetails.preAmount > 0);
        confirm.onPlaceOrderClick();
        // next takes the activity that the confirm page started and asserts it is the web view
        // holding the gateway page.
        return next(confirm, BaseWebViewActivity.class);
    }

    @Test
    public void theOnlinePaymentsChannelTagShowsTheChannelsName() throws Exception {
        OrderPreDetailsActivity confirm = CheckoutTest.checkout(USER_WITH_ADDRESS, 100301, 1);
        // Chooses the same first pay method as payOnline but stops before placing the order.
        confirm.onPayMethodSelected(confirm.orderPreDetails.payMethods.get(0), 0);
        await(() -> confirm.orderPreDetails.preAmount > 0);
        PayMethodBinding online = CartTestSupport.row(confirm.binding.payMethodRecycler, 0);
        // The channel name is the title view inside the first child of the row's tag layout.
        TextView tag = online.payChannelView.binding.tagFlowLayout.getChildAt(0).findViewById(R.id.goods_item_title);
        assertEquals("Card", tag.getText().toString());
    }

    private static String token() {
        // The logged-in user's token, so that the bill is read from the server as its owner.
        return AccountManager.getInstance().getUserInfo().getAccessToken();
    }

    @Test
    public void anOnlinePaymentFailsAtTheGatewayAndTheBillStaysPayable() throws Exception {
        BaseWebViewActivity gateway = payOnline();
        // The web view info carries the bill id as text, and parseLong fails the test if it is not
        // a number.
        long billId = Long.parseLong(gateway.webViewInfo.id);
        String page;
        // Fetches the gateway page straight over HTTP, outside the web view, and
        // try-with-resources closes the stream.
        try (InputStream in = new URL(gateway.webViewInfo.url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("Not paid"));
        // the page's link back to the shop: the app's web view hands it to the system, which opens the app's result page
        String link = page.replaceFirst("(?s).*id=\"return\" href=\"([^\"]+)\".*", "$1");
        // True means the client kept the URL from loading in the web view and handled it itself.
        assertTrue(link, shadowOf(gateway.binding.webView).getWebViewClient().shouldOverrideUrlLoading(gateway.binding.webView, link));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/pay-result", back.getData().getPath());
        // The result link must carry the same bill id in its query, for example billId=<the id
        // parsed above>.
        assertEquals(String.valueOf(billId), back.getData().getQueryParameter("billId"));

        // Makes the bridge call that reports a failed payment, which leads to the result activity.
        gateway.jsBridge.toPayOrderFail(billId);
        OrderPayResultActivity result = next(gateway, OrderPayResultActivity.class);
        await(() -> fragment(result, OrderPayResultFailFragment.class) != null);
        // A payStatus of 0 on the server means the bill is still unpaid after the failure.
        assertEquals(0, call("GET", "bill-order-pay/" + billId, token(), null).getAsJsonObject().get("payStatus").getAsInt());

        fragment(result, OrderPayResultFailFragment.class).onOrderClick();
        OrderPendingPaymentDetailsActivity pending = next(result, OrderPendingPaymentDetailsActivity.class);
        await(() -> pending.detailsBean != null);
        // Status 1, shown with the pay-now label, is the pending page's payable state.
        assertEquals(1, pending.detailsBean.status);
        assertEquals(pending.getString(R.string.pay_now), pending.binding.buttonView.binding.button.getText().toString());
        tap(pending.binding.buttonView);
        // A second web view opening shows that the bill can still be paid.
        assertNotNull(next(pending, BaseWebViewActivity.class));
    }

    @Test
    public void aBillPaidMeanwhileCannotBePaidAgain() throws Exception {
        long billId = Long.parseLong(payOnline().webViewInfo.id);
        // The stub endpoint marks the bill paid without a token, as a payment made elsewhere
        // would.
        call("POST", "stub/bills/" + billId + "/paid", null, null);
        // Builds the pending page straight from an intent, with the bill id under the "id" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPendingPaymentDetailsActivity.class).putExtra("id", billId);
        OrderPendingPaymentDetailsActivity pending = Robolectric.buildActivity(OrderPendingPaymentDetailsActivity.class, intent).setup().get();
        await(() -> pending.detailsBean != null);
        pending.onPayClick();
        // After the pay click, the page reloads the bill and finds status -1 instead of opening a
        // payment.
        await(() -> pending.detailsBean.status == -1);
        // No activity was started, so no gateway page opened for the already-paid bill.
        assertNull(shadowOf(pending).getNextStartedActivity());
    }
}
