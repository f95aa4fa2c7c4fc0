/*
 * Tests the cart screen against StubServer, which is started once per class. Each test gets a new
 * user with a cart filled on the server through the support methods. It then opens
 * ShoppingCartV2Activity and waits for the fragment's adapter to fill from the server's answer.
 * Totals are read from the fragment's beans, and lines are read through row bindings laid out on
 * demand.
 */
package com.elrotia.lite.cart;

import static com.elrotia.lite.cart.CartTestSupport.await;
import static com.elrotia.lite.cart.CartTestSupport.cart;
import static com.elrotia.lite.cart.CartTestSupport.chooseCountry;
import static com.elrotia.lite.cart.CartTestSupport.fragment;
import static com.elrotia.lite.cart.CartTestSupport.login;
import static com.elrotia.lite.cart.CartTestSupport.newPhone;
import static com.elrotia.lite.cart.CartTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.part.order.activity.ShoppingCartV2Activity;
import com.elrotia.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ShoppingCartItemBinding;
import unnamed.StoreItemBinding;

/**
 * The cart (ShoppingCartFragment in ShoppingCartV2Activity) against the stand-in server: what was
 * added lists a store at a time with the server's subtotal, and the server sums it again after a
 * change of count or check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartTest {
    private String token;
    private ShoppingCartV2Activity activity;
    private ShoppingCartFragment cart;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once per class, before any @Before, so the user setup below can already call the
        // server.
        StubServer.ensureStarted();
    }

    @Before
    public void user() throws Exception {
        // The country must be saved again for each test, since TestBaseApplication.afterTest
        // clears it from memory.
        chooseCountry();
        // A fresh phone signs up as a new user without an address, so no test sees another's cart.
        token = login(newPhone());
    }

    private void open() {
        // setup() runs the activity through create, start and resume, so the fragment is attached
        // and has asked for the cart.
        activity = Robolectric.buildActivity(ShoppingCartV2Activity.class).setup().get();
        cart = fragment(activity, ShoppingCartFragment.class);
        // The cart answers on another thread; waiting for the adapter to fill keeps the assertions
        // below from reading an empty list.
        await(() -> cart.storesAdapter.getItemCount() > 0);
    }

    /** The binding of a line of the first store, the store row laid out first. */
    private ShoppingCartItemBinding line(int index) {
        // row() measures and lays out the list at 720 px first, because a list not yet laid out
        // has no view holders and row would return null.
        StoreItemBinding store = row(cart.binding.layoutGuaranty.getRecyclerView(), 0);
        return row(store.cbStore, index);
    }

    @Test
    public void twoGoodsListWithTheServersSubtotal() throws Exception {
        cart(token, 100101, 2, 100301, 1);
        open();
        assertEquals(1, cart.stores.size());
        assertEquals(2, cart.stores.get(0).items.size());
        // The subtotal is 2 × 12000 for sku 100101 plus 28000 for sku 100301, which makes 52000.
        assertEquals(2 * 12000 + 28000, cart.stores.get(0).subTotal);
        assertEquals(2 * 12000 + 28000, cart.shopCartBean.getTotalPrice());
        assertEquals("Cotton T-shirt", line(0).tvTitle.getText().toString());
        android.widget.TextView checkout = cart.binding.checkoutButton.binding.button; // its text reads on its background
        // The background cast only holds while the button's background is a ColorDrawable; 4.5 is
        // the contrast ratio the text must reach against it.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(checkout.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) checkout.getBackground()).getColor()) >= 4.5);
    }

    @Test
    public void anotherCountrysGoodsStayOutOfTheCart() throws Exception {
        cart(token, 100101, 2, 200101, 1);
        open();
        assertEquals(1, cart.stores.size());
        // Only the 100101 store stays, so the total is 2 × 12000 = 24000 and sku 200101 adds
        // nothing.
        assertEquals(2 * 12000, cart.shopCartBean.getTotalPrice());
    }

    @Test
    public void aQuantityChangeAndAnUncheckedLineChangeTheServersTotal() throws Exception {
        cart(token, 100101, 1, 100301, 1);
        open();
        line(0).getRoot().findViewById(com.elrotia.lite.R.id.tv_count_plus).performClick();
        await(() -> cart.shopCartBean.getTotalPrice() == 2 * 12000 + 28000);
        line(1).ivCheck.performClick();
        await(() -> cart.shopCartBean.getTotalPrice() == 2 * 12000);
        GoodsInfo kettle = cart.stores.get(0).items.get(1);
        assertEquals(false, kettle.checked);
    }

    @Test
    public void moreThanTheStockIsRefusedAndTheCountStays() throws Exception {
        cart(token, 100201, 5);
        open();
        line(0).getRoot().findViewById(com.elrotia.lite.R.id.tv_count_plus).performClick();
        // Calling onResume reloads the cart from the server, so the count read next is the
        // server's and not the app's own.
        cart.onResume();
        await(() -> cart.stores.get(0).items.get(0).count == 5);
        // The count stays at 5, so the total stays 5 × 45000 = 225000.
        assertEquals(5 * 45000, cart.shopCartBean.getTotalPrice());
    }

    @Test
    public void anEmptyCartShowsTheEmptyRowAndNoTotal() throws Exception {
        cart(token);
        open();
        // With no goods, the adapter holds one header, the empty row, and no store rows.
        assertEquals(1, cart.storesAdapter.getHeaderCount());
        assertEquals(0, cart.shopCartBean.getTotalPrice());
    }
}
