/*
 * Covers the order screens against the stub server, using the seed user's login and orders placed
 * through the app's own API. Each test places an online or cash-on-delivery order, optionally
 * moves it through the stub server's status or payment endpoints, and opens a screen with extras.
 * The details screen takes fromType, orderType and id, and the list screen takes position and
 * fromType. Screens are started and settled, and results are checked against the screen's beans
 * and views and against the server's answer from the same API service. The tests also cover an
 * unknown order, an empty tab, fetching the delivery log again, ending the loading state for a
 * bill, and parcelling the payment-result page's arguments.
 */
package com.elrotia.lite.orders;

import static com.elrotia.lite.orders.OrdersTestSupport.COD;
import static com.elrotia.lite.orders.OrdersTestSupport.ONLINE;
import static com.elrotia.lite.orders.OrdersTestSupport.confirm;
import static com.elrotia.lite.orders.OrdersTestSupport.contains;
import static com.elrotia.lite.orders.OrdersTestSupport.data;
import static com.elrotia.lite.orders.OrdersTestSupport.intent;
import static com.elrotia.lite.orders.OrdersTestSupport.logIn;
import static com.elrotia.lite.orders.OrdersTestSupport.placeOrder;
import static com.elrotia.lite.orders.OrdersTestSupport.saleOrderOf;
import static com.elrotia.lite.orders.OrdersTestSupport.settle;
import static com.elrotia.lite.orders.OrdersTestSupport.shows;
import static com.elrotia.lite.orders.OrdersTestSupport.start;
import static com.elrotia.lite.orders.OrdersTestSupport.stub;
import static com.elrotia.lite.orders.OrdersTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.OrderPendingPaymentsInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.activity.OrderDetailsV2Activity;
import com.elrotia.lite.part.order.activity.OrderListActivity;
import com.elrotia.lite.part.order.activity.OrderPayResultActivity;
import com.elrotia.lite.part.order.activity.OrderRefundDetailsActivity;
import com.elrotia.lite.part.order.fragment.OrderHasPayListFragment;
import com.elrotia.lite.part.order.fragment.OrderPayResultFailFragment;
import com.elrotia.lite.part.order.fragment.OrderPendingPaymentsListFragment;
import com.elrotia.lite.widget.pagemanage.PageLayout;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityOrderDetailsV2BindingImpl;
import unnamed.ShopApiService;

/** The order list, an order's details (cancel, tracking log, receipt) and its refund. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * Shortcut to the singleton's Retrofit service, used to read server state independently of any
     * screen.
     */
    private static ShopApiService api() {
        return RetrofitJsonManager.getInstance().apiService;
    }

    /**
     * Every details test goes through this helper, so the three extras are always set together.
     */
    private static OrderDetailsV2Activity details(int fromType, String orderType, long id) throws Exception {
        return start(OrderDetailsV2Activity.class, intent().putExtra("fromType", fromType).putExtra("orderType", orderType).putExtra("id", id));
    }

    @Test
    public void aPlacedOrderListsUnderItsStatusTab() throws Exception {
        logIn();
        // An online order stays an unpaid bill, while a cash-on-delivery order moves straight to
        // pending dispatch.
        long unpaid = placeOrder(ONLINE);
        OrderHasPayListInfo toShip = saleOrderOf(placeOrder(COD));
        OrderListActivity screen = start(OrderListActivity.class, intent().putExtra("position", 1));
        // Fragment 0 of the list holds the unpaid bills, and fragment 1 holds orders waiting to
        // ship.
        OrderPendingPaymentsListFragment bills = (OrderPendingPaymentsListFragment) screen.fragments.get(0);
        OrderHasPayListFragment pendingDispatch = (OrderHasPayListFragment) screen.fragments.get(1);
        assertTrue(contains(bills.adapter.getItems(), o -> ((OrderPendingPaymentsInfo) o).billId == unpaid));
        assertTrue(contains(pendingDispatch.adapter.getItems(), o -> ((OrderHasPayListInfo) o).saleOrderId == toShip.saleOrderId));
    }

    @Test
    public void anOrderShowsItsGoodsAndTotalsAndCancelling() throws Exception {
        logIn();
        OrderHasPayListInfo order = saleOrderOf(placeOrder(COD));
        OrderDetailsV2Activity screen = details(1, "SALE_ORDER", order.saleOrderId);
        assertEquals(OrdersTestSupport.SKU, screen.orderDetails.items.get(0).skuId);
        // One unit of SKU 100402 gives itemTotal 5000 and postage 2000.
        assertEquals(5000, screen.orderDetails.itemTotal);
        assertEquals(2000, screen.orderDetails.postage);
        assertEquals(screen.getString(R.string.pay_cash), ((ActivityOrderDetailsV2BindingImpl) screen.binding).paymentMethodText.getText().toString());
        assertEquals("Pending ship", ((ActivityOrderDetailsV2BindingImpl) screen.binding).codStatusText.getText().toString());
        assertEquals("Confirm", screen.binding.confirmBtn.binding.button.getText().toString());

        // hideCancelButton starts the cancel flow, which waits for the confirm dialog that
        // follows.
        screen.hideCancelButton();
        confirm();
        // After the cancel, the screen switches its fromType from 1 to 4, and the server reports
        // status -1.
        assertEquals(4, screen.fromType);
        assertEquals(-1, data(api().getSaleOrderDetails(order.saleOrderId)).status);
        assertEquals("Cancelled", ((ActivityOrderDetailsV2BindingImpl) screen.binding).codStatusText.getText().toString());
        OrderListActivity all = start(OrderListActivity.class, intent());
        // The status icon has a drawable only when the control to the cancelled orders is shown.
        assertTrue(all.binding.statusIcon.getDrawable() != null); // the control to the cancelled orders shows
        all.binding.statusIcon.performClick();
        // The intent started by the icon is replayed as a new list screen, which opens with
        // fromType 1 and lists the cancelled order in its first fragment.
        OrderListActivity cancelled = start(OrderListActivity.class, org.robolectric.Shadows.shadowOf(all).getNextStartedActivity());
        assertEquals(1, cancelled.fromType);
        assertTrue(contains(((OrderHasPayListFragment) cancelled.fragments.get(0)).adapter.getItems(),
                o -> ((OrderHasPayListInfo) o).saleOrderId == order.saleOrderId));
    }

    @Test
    public void aParcelOnItsWayShowsItsTrackingLogAndCanBeReceived() throws Exception {
        logIn();
        OrderHasPayListInfo order = saleOrderOf(placeOrder(COD));
        stub("stub/orders/" + order.saleOrderId + "/status", "status", "6");
        // Once status 6 is set, the order is opened as a ship order by its shipOrderId, not its
        // saleOrderId.
        OrderDetailsV2Activity screen = details(6, "SHIP_ORDER", order.shipOrderId);

        screen.showDeliveryEmpty();
        OrdersTestSupport.settle();
        // The server builds the waybill number as "WB" followed by the sale order id. For example,
        // order 42 gives "WB42".
        assertEquals("WB" + order.saleOrderId, screen.orderLogDialog.deliveryTrack.logisticsWaybillNumber);
        assertEquals(2, screen.orderLogDialog.deliveryTrack.tracks.size());

        screen.showRetry();
        // showRetry asks for confirmation, and confirming it moves the order on the server to
        // status 3.
        confirm();
        assertEquals(3, data(api().getSaleOrderDetails(order.saleOrderId)).status);
    }

    @Test
    public void aPaidOrderCancelledShowsItsRefund() throws Exception {
        logIn();
        long bill = placeOrder(ONLINE);
        // The paid endpoint takes no form field, which is why field and value are null here.
        stub("stub/bills/" + bill + "/paid", null, null);
        OrderHasPayListInfo order = saleOrderOf(bill);
        // Cancels through the API, not the UI, so that the refund screen has a refund to show.
        data(api().cancelOrder(order.saleOrderId, 1, "9791234567", order.saleOrderCode));
        OrderRefundDetailsActivity screen = start(OrderRefundDetailsActivity.class, intent().putExtra("id", order.saleOrderId).putExtra("type", 2));
        assertEquals(order.saleOrderCode, screen.binding.getRefundDetails().orderSerial);
    }

    @Test
    public void anUnknownOrderShowsTheServersErrorAndAnEmptyTabSaysSo() throws Exception {
        logIn();
        // Id 999_999 matches no order. The screen keeps orderDetails null and shows the server's
        // message as a toast.
        OrderDetailsV2Activity screen = details(1, "SALE_ORDER", 999_999);
        assertNull(screen.orderDetails);
        assertEquals("No such order", toast());

        OrderListActivity list = start(OrderListActivity.class, intent().putExtra("fromType", 1).putExtra("position", 1));
        OrderHasPayListFragment refused = (OrderHasPayListFragment) list.fragments.get(1);
        // The tab may hold a null list or an empty one, and either counts as empty here.
        assertTrue(refused.adapter.getItems() == null || refused.adapter.getItems().isEmpty());
        assertTrue(shows(refused.getView(), "No orders yet"));
    }

    @Test
    public void theDeliveryLogOpenedAgainAfterCancellingShowsTheTrackFetchedAgain() throws Exception {
        logIn();
        OrderHasPayListInfo order = saleOrderOf(placeOrder(COD));
        OrderDetailsV2Activity screen = details(1, "SALE_ORDER", order.saleOrderId);
        screen.showDeliveryEmpty();
        settle();
        // Before the cancel, the log holds one entry, the placement.
        assertEquals(1, screen.orderLogDialog.getAdapter().getItems().size()); // placed
        screen.orderLogDialog.dismiss();
        screen.hideCancelButton();
        confirm();
        screen.showDeliveryEmpty();
        settle();
        // Opening the dialog again fetches the log again, so the cancel is added in front of the
        // placement.
        assertEquals(2, screen.orderLogDialog.getAdapter().getItems().size()); // cancelled, placed
    }

    @Test
    public void aBillOpenedInTheOrderDetailsEndsItsLoading() throws Exception {
        logIn();
        OrderDetailsV2Activity screen = details(0, "BILL", placeOrder(ONLINE));
        // The content view sits inside a PageLayout. Its loading view must be gone and its retry
        // view shown once a BILL id opened here has finished loading.
        PageLayout page = (PageLayout) screen.getContentView().getParent();
        assertEquals(View.GONE, page.getLoadingView().getVisibility());
        assertEquals(View.VISIBLE, page.getRetryView().getVisibility());
    }

    @Test
    public void aPaymentResultKeepsItsBillThroughItsSavedState() throws Exception {
        logIn();
        OrderPayResultActivity screen = start(OrderPayResultActivity.class, intent().putExtra("id", placeOrder(ONLINE)).putExtra("payStatus", 3));
        OrderPayResultFailFragment page = (OrderPayResultFailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.payment_content);
        // the page's arguments as the system keeps them when it ends the app's process
        Parcel parcel = Parcel.obtain();
        // Writing and reading the arguments through a Parcel reproduces how the system restores
        // them after the process ends.
        page.getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle saved = Bundle.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, getParcelable could not unmarshal the app's own bean
        // class.
        saved.setClassLoader(OrderPendingPaymentDetailsBean.class.getClassLoader());
        OrderPendingPaymentDetailsBean info = saved.getParcelable("info");
        // Compares one field from each nested part — stores, amounts, counters and address — so
        // that any part dropped by the bean's parceling shows up.
        assertEquals(page.orderInfo.stores.get(0).saleOrderId, info.stores.get(0).saleOrderId);
        assertEquals(page.orderInfo.payAmount.get(0).amount, info.payAmount.get(0).amount);
        assertEquals(page.orderInfo.preAmount, info.preAmount);
        assertEquals(page.orderInfo.cancelLeftTime, info.cancelLeftTime);
        assertEquals(page.orderInfo.address.phone, info.address.phone);
    }
}
