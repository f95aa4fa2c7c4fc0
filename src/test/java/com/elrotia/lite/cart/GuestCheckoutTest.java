package com.elrotia.lite.cart;

import static com.elrotia.lite.cart.CartTestSupport.API;
import static com.elrotia.lite.cart.CartTestSupport.await;
import static com.elrotia.lite.cart.CartTestSupport.call;
import static com.elrotia.lite.cart.CartTestSupport.chooseCountry;
import static com.elrotia.lite.cart.CartTestSupport.codeSentTo;
import static com.elrotia.lite.cart.CartTestSupport.fragment;
import static com.elrotia.lite.cart.CartTestSupport.newPhone;
import static com.elrotia.lite.cart.CartTestSupport.next;
import static com.elrotia.lite.cart.CartTestSupport.serverLogin;
import static com.elrotia.lite.cart.CartTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrotia.k_address.activitys.AddressAddEditActivity;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.address.activity.OrderPreAccountActivity;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.order.activity.ShoppingCartV2Activity;
import com.elrotia.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.CacheStore;
import unnamed.CountryManager;

/**
 * A guest's checkout: the cart sends a guest to the account page (OrderPreAccountActivity), where
 * a code sent to the phone logs in; a user with an address goes on to the order, one without to
 * adding an address, and a wrong code ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuestCheckoutTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** A guest: the country chosen, nobody logged in (a login of an earlier test of the class is kept in storage). */
    @Before
    public void guest() throws Exception {
        chooseCountry();
        CountryManager.INSTANCE.logout();
    }

    /** The account page for one T-shirt, as the cart opens it for a guest. */
    private static OrderPreAccountActivity accountPage() {
        OrderPreNetBean order = new OrderPreNetBean();
        order.source = ShoppingCartFragment.SOURCE_CART;
        order.shoppingGoodsNetBeans = new ArrayList<>();
        order.shoppingGoodsNetBeans.add(new ShoppingGoodsNetBean(100101, 1, 0, 0));
        order.shoppingGoodsReferBeans = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPreAccountActivity.class).putExtra("orderPreNetBean", order);
        return Robolectric.buildActivity(OrderPreAccountActivity.class, intent).setup().get();
    }

    /** Types the phone, taps the labelled button under it (the ripple around it takes the tap) and types the code into the dialog. */
    private static void signIn(OrderPreAccountActivity page, String phone, String code) throws Exception {
        page.binding.etAccount.setText(phone);
        assertEquals(page.getString(R.string.send_verify_code), page.binding.btnNext.binding.button.getText().toString());
        tap((View) page.binding.btnNext.getParent());
        await(() -> page.verifyDialog != null && page.verifyDialog.binding != null);
        page.verifyDialog.binding.editText.setText(code == null ? codeSentTo(phone) : code);
        page.verifyDialog.onSubmitClick();
    }

    @Test
    public void aGuestChecksOutFromTheCartThroughTheAccountPage() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + "cart-item").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Pfx-Region", "1");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("sku=100401&count=1".getBytes());
        assertEquals(200, c.getResponseCode());
        // the guest's session, as the app's network layer keeps it from the server's answer
        CacheStore.instance.writeAnonSid(c.getHeaderField("Pfx-Anon-Sid"));
        ShoppingCartV2Activity activity = Robolectric.buildActivity(ShoppingCartV2Activity.class).setup().get();
        ShoppingCartFragment cart = fragment(activity, ShoppingCartFragment.class);
        await(() -> !cart.stores.isEmpty());
        tap(cart.binding.checkoutButton);
        next(activity, OrderPreAccountActivity.class);
    }

    @Test
    public void aGuestLogsInByCodeAndGoesOnToTheOrder() throws Exception {
        String phone = newPhone();
        String token = serverLogin(phone).getAsJsonObject().get("accessToken").getAsString();
        long address = call("POST", "shipping-address", token, "phone=" + phone + "&givenName=Su&familyName=Su&areaId=3&address=No.%201%20Main%20Road").getAsJsonObject().get("id").getAsLong();
        OrderPreAccountActivity page = accountPage();
        signIn(page, phone, null);
        OrderPreDetailsActivity confirm = next(page, OrderPreDetailsActivity.class);
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(address, confirm.orderPreDetails.address.id);
    }

    @Test
    public void aNewGuestWithoutAnAddressIsSentToAddOne() throws Exception {
        OrderPreAccountActivity page = accountPage();
        signIn(page, newPhone(), null);
        await(() -> page.isFinishing());
        assertEquals(AddressAddEditActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeEndsTheGuestCheckout() throws Exception {
        OrderPreAccountActivity page = accountPage();
        signIn(page, newPhone(), "000000");
        await(() -> page.isFinishing());
        assertTrue(!AccountManager.getInstance().isLogin());
    }
}
