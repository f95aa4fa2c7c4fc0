/*
 * Drives the order confirmation from a real cart checkout against StubServer. checkout() saves the
 * country, logs a phone in and fills its cart, then taps the checkout button and builds the
 * started OrderPreDetailsActivity. From there, tests place cash-on-delivery orders, pick vouchers
 * and addresses, and then read the resulting bill back from the server with the user's token.
 * tap() lets 300 ms of looper time pass before each click, and next() waits for the activity that
 * a tap starts.
 */
package com.elrotia.lite.cart;

import static com.elrotia.lite.cart.CartTestSupport.USER_WITH_ADDRESS;
import static com.elrotia.lite.cart.CartTestSupport.await;
import static com.elrotia.lite.cart.CartTestSupport.call;
import static com.elrotia.lite.cart.CartTestSupport.cart;
import static com.elrotia.lite.cart.CartTestSupport.chooseCountry;
import static com.elrotia.lite.cart.CartTestSupport.envelope;
import static com.elrotia.lite.cart.CartTestSupport.fragment;
import static com.elrotia.lite.cart.CartTestSupport.login;
import static com.elrotia.lite.cart.CartTestSupport.newPhone;
import static com.elrotia.lite.cart.CartTestSupport.next;
import static com.elrotia.lite.cart.CartTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elrotia.data.module.address.AddressBean;
import com.elrotia.k_address.activitys.AddressListActivity;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.part.order.activity.OrderPayResultActivity;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.order.activity.ShoppingCartV2Activity;
import com.elrotia.lite.part.order.fragment.OrderPayResultSuccessFragment;
import com.elrotia.lite.part.pay.activity.PayOrderDetailsActivity;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.AddressAdapter;
import unnamed.AppRouter;
import unnamed.HeadPayCodSuccessBinding;
import unnamed.BaseStoreInfoBinding;
import unnamed.ItemOrderDetailsImageBinding;
import unnamed.HeadPayResultSuccessBinding;
import unnamed.StoreInfoItemBinding;

/**
 * The order confirmation (OrderPreDetailsActivity) reached from the cart's checkout: the address
 * and the totals the server priced, a cash-on-delivery order made on the server, and the app's own
 * prompt when there is no address to deliver to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckoutTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, since every test reaches the server through
        // checkout().
        StubServer.ensureStarted();
    }

    /** Logs in with the phone, fills the cart and checks out from it. */
    static OrderPreDetailsActivity checkout(String phone, long... skuAndCount) throws Exception {
        // The country goes in before login, as the Welcome screen would leave it.
        chooseCountry();
        cart(login(phone), skuAndCount);
        ShoppingCartV2Activity activity = Robolectric.buildActivity(ShoppingCartV2Activity.class).setup().get();
        ShoppingCartFragment cart = fragment(activity, ShoppingCartFragment.class);
        // Tapping before the stores load would check out an empty cart.
        await(() -> !cart.stores.isEmpty());
        assertEquals(activity.getString(R.string.cart_check_out), cart.binding.checkoutButton.binding.button.getText().toString());
        // tap() lets 300 ms of looper time pass first, as the app's buttons drop taps that come
        // sooner.
        tap(cart.binding.checkoutButton);
        // next() fails the test unless the tap started OrderPreDetailsActivity within 10 s, and
        // then builds that activity from the started intent.
        return next(activity, OrderPreDetailsActivity.class);
    }

    @Test
    public void checkoutShowsTheAddressAndTotals() throws Exception {
        // The seeded user's address has id 1. Item total is 2 × 12000 = 24000, postage is 2000,
        // and the order total is 26000.
        OrderPreDetailsBean order = checkout(USER_WITH_ADDRESS, 100101, 2).orderPreDetails;
        assertEquals(1, order.address.id);
        assertEquals("Aye Aye", order.address.name);
        assertEquals(2 * 12000, order.itemTotal);
        assertEquals(2000, order.postage);
        assertEquals(2 * 12000 + 2000, order.orderTotal);
    }

    @Test
    public void aStoreRowTakesATapAndItsArrowCutsItsGoodsToTheFirst() throws Exception {
        OrderPreDetailsActivity confirm = checkout(USER_WITH_ADDRESS, 100101, 1, 100401, 1);
        OrderDetailsGoodsListV2View list = confirm.binding.goodsListView;
        // The goods list lays out only after the order data arrives, and row() returns null until
        // it does.
        await(() -> CartTestSupport.row(list.binding.recyclerView, 0) != null);
        BaseStoreInfoBinding store = CartTestSupport.row(list.binding.recyclerView, 0);
        // The store row is tapped before its arrow, so a tap on the row must not cut the goods by
        // itself.
        tap(store.getRoot());
        tap(store.expandButton);
        assertEquals(1, ((StoresBean) list.listData.get(0)).showItems.size());
    }

    @Test
    public void placingACashOnDeliveryOrderMakesItAndShowsTheOrderPlacedPage() throws Exception {
        OrderPreDetailsActivity confirm = checkout(USER_WITH_ADDRESS, 100401, 2);
        // Tapping the cash-on-delivery layout places the order on the server and opens
        // PayOrderDetailsActivity.
        tap(confirm.binding.codLayout);
        PayOrderDetailsActivity placed = next(confirm, PayOrderDetailsActivity.class);
        String token = com.elrotia.lite.manager.AccountManager.getInstance().getUserInfo().getAccessToken();
        JsonObject bill = call("GET", "bill-order-details/" + placed.placeOrder.billId, token, null).getAsJsonObject();
        // The bill shows pay method 2 and a total of 2 × 5000 + 2000 postage = 12000. The cart
        // count of 0 shows that placing the order emptied the cart.
        assertEquals(2, bill.get("payMethod").getAsInt());
        assertEquals(2 * 5000 + 2000, bill.get("orderTotal").getAsInt());
        assertEquals(0, call("GET", "cart/items-count", token, null).getAsJsonObject().get("count").getAsInt());

        // the pay result that the paySuccess link opens: the count of orders, and each store's due amount
        AppRouter.openPayResult(placed, 2, placed.placeOrder.billId, "");
        OrderPayResultActivity result = next(placed, OrderPayResultActivity.class);
        // The header binding is set after the fragment is added, so both must be polled.
        await(() -> fragment(result, OrderPayResultSuccessFragment.class) != null && fragment(result, OrderPayResultSuccessFragment.class).headerBinding != null);
        HeadPayResultSuccessBinding header = fragment(result, OrderPayResultSuccessFragment.class).headerBinding;
        assertEquals("View details", result.binding.orderDetailsButton.getText().toString());
        assertEquals("Paid 1 order(s) details", header.tripleDots.getText().toString());
        // 12000 is the order total asserted above, shown as "Ks 12,000".
        assertEquals("Ks 12,000", ((TextView) header.getRoot().findViewById(R.id.subtotal_text)).getText().toString());
    }

    @Test
    public void aPlacedOrderOfTwoItemsFromOneStoreShowsTheirCountToExpand() throws Exception {
        OrderPreDetailsActivity confirm = checkout(USER_WITH_ADDRESS, 100401, 1, 100501, 1);
        tap(confirm.binding.codLayout);
        PayOrderDetailsActivity placed = next(confirm, PayOrderDetailsActivity.class);
        // The rows nest three lists deep: the page's header row, its first store row, then that
        // store's first goods row.
        HeadPayCodSuccessBinding header = CartTestSupport.row(placed.binding.refreshRecyclerView.getRecyclerView(), 0);
        StoreInfoItemBinding store = CartTestSupport.row(header.storesRecyclerView, 0);
        ItemOrderDetailsImageBinding first = CartTestSupport.row(store.goodsRecycler, 0);
        assertEquals(View.VISIBLE, first.expandView.getVisibility());
    }

    @Test
    public void aVoucherChosenAtCheckoutLowersTheTotalAndIsUsedUpByTheOrder() throws Exception {
        String phone = newPhone();
        String token = login(phone);
        // The address and voucher are made on the server before checkout, so the confirmation page
        // loads with both.
        call("POST", "shipping-address", token, "givenName=Su&familyName=Win&phone=" + phone + "&areaId=3&addressType=1&address=No.+1,+Main+Road");
        call("POST", "voucher", token, "genId=7001");
        OrderPreDetailsActivity confirm = checkout(phone, 100601, 1);
        // This checks that serviceText sits directly in promoLayout, which holds the tap below.
        assertSame(confirm.binding.promoLayout, confirm.binding.serviceText.getParent());
        tap(confirm.binding.promoLayout);
        await(() -> confirm.voucherDialog != null && confirm.voucherDialog.adapter != null);
        tap(CartTestSupport.row(confirm.voucherDialog.binding.recyclerView, 0).getRoot());
        confirm.voucherDialog.confirmSelection();
        // The voucher takes 2000 off, so the order total is 42000 + 2000 postage − 2000 = 42000.
        await(() -> confirm.orderPreDetails.voucherAmount == 2000);
        assertEquals(42000 + 2000 - 2000, confirm.orderPreDetails.orderTotal);
        tap(confirm.binding.codLayout);
        next(confirm, PayOrderDetailsActivity.class);
        String items = "[{\"skuId\":100601,\"count\":1}]";
        // After the order, the same items find no vouchers left.
        assertEquals(0, call("GET", "bill-vouchers?skuItems=" + java.net.URLEncoder.encode(items, "UTF-8"), token, null).getAsJsonObject().getAsJsonArray("vouchers").size());
        // envelope() is used because call() would fail the test on the non-zero code 7303 that a
        // second checkout with voucher 7001 gets.
        assertEquals(7303, envelope("POST", "v2/cart-checkout?voucherId=7001", token, "items=" + items).get("code").getAsInt());
    }

    @Test
    public void cancellingTheVoucherListWhenTheUserHasNoneClosesIt() throws Exception {
        OrderPreDetailsActivity confirm = checkout(newPhone(), 100401, 1);
        tap(confirm.binding.promoLayout);
        // The empty hint shows that the dialog got the server's empty voucher list before it is
        // cancelled.
        await(() -> confirm.voucherDialog != null && confirm.voucherDialog.binding != null
                && confirm.voucherDialog.binding.getRoot().findViewById(R.id.tv_empty_hint) != null);
        confirm.voucherDialog.cancelSelection();
        await(() -> !confirm.voucherDialog.isAdded());
    }

    @Test
    public void theAddressChosenAtCheckoutIsTheOneTheOrderUses() throws Exception {
        // A new phone has no address when the confirmation opens; both addresses are added only
        // after that.
        OrderPreDetailsActivity confirm = checkout(newPhone(), 100401, 1);
        String token = com.elrotia.lite.manager.AccountManager.getInstance().getUserInfo().getAccessToken();
        for (String name : new String[] {"Mya", "Su"}) {
            call("POST", "shipping-address", token, "givenName=" + name + "&familyName=Win&phone=9790000002&areaId=4&addressType=1&address=No.+7,+Bahan+Road");
        }
        confirm.binding.addressView.openAddressEdit();
        AddressListActivity book = next(confirm, AddressListActivity.class);
        // rows is the adapter's own list, so the await below sees it fill once the address list
        // loads.
        List<AddressBean> rows = ((AddressAdapter) book.getMDataBinding().recyclerView.getAdapter()).getData();
        await(() -> rows.size() == 2);
        AddressBean chosen = rows.get(1);
        tap(CartTestSupport.row(book.getMDataBinding().recyclerView, 1).getRoot());
        // Choosing a row returns the choice to the confirmation page, which then holds that
        // address's id.
        await(() -> confirm.orderPreDetails.address.id == chosen.getId());
        tap(confirm.binding.codLayout);
        PayOrderDetailsActivity placed = next(confirm, PayOrderDetailsActivity.class);
        JsonObject bill = call("GET", "bill-order-details/" + placed.placeOrder.billId, token, null).getAsJsonObject();
        // The placed bill carries the chosen address, not whichever address comes first.
        assertEquals(chosen.getId(), bill.getAsJsonObject("address").get("id").getAsLong());
    }

    @Test
    public void aCheckoutWithNoAddressGivesTheAppsPrompt() throws Exception {
        OrderPreDetailsActivity confirm = checkout(newPhone(), 100301, 1);
        // Address id 0 stands for no address on this page.
        assertEquals(0, confirm.orderPreDetails.address.id);
        confirm.onPlaceOrderClick();
        await(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.elrotia.widgets.R.id.tv_message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_select_address), toast.getText().toString());
        // The prompt shows and nothing is started, so no order page opens without an address.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
