/*
 * Drives the address list screen against the local test server, with a country chosen and the seed
 * user logged in before each test. Each test adds an address through the app's client where it
 * needs one, starts AddressListActivity, acts on a row's data binding or taps by text, and then
 * compares the screen with book(), the server's list. Order subscribes to the EventBus as the
 * order screen would, and it is registered only around the steps that post events. The fixed
 * screen size from @Config lets the list lay out real rows for row() to find.
 */
package com.elrotia.lite.address;

import static com.elrotia.lite.address.AddressTestSupport.book;
import static com.elrotia.lite.address.AddressTestSupport.call;
import static com.elrotia.lite.address.AddressTestSupport.logIn;
import static com.elrotia.lite.address.AddressTestSupport.start;
import static com.elrotia.lite.address.AddressTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrotia.data.module.address.AddressBean;
import com.elrotia.data.module.address.event.ChooseAddressItemEvent;
import com.elrotia.data.module.address.event.DeleteAddressEvent;
import com.elrotia.k_address.activitys.AddressListActivity;
import com.elrotia.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.DialogFragment;

import unnamed.AddressAdapter;
import unnamed.AddressItemBinding;

/** The address book: listing, the default address, choosing one for an order, deleting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressBookTest {

    /** Stands for the order screen, which hears the book's events. */
    public static class Order {
        /**
         * Events are kept in arrival order, and the tests read the first one at index 0.
         */
        final List<Object> heard = new ArrayList<>();

        @Subscribe
        public void onChoose(ChooseAddressItemEvent event) {
            // Records the chosen address so that the test can check which one was sent back to the
            // order.
            heard.add(event);
        }

        @Subscribe
        public void onDelete(DeleteAddressEvent event) {
            // Records the deletion so that the test can compare the deleted id with the address it
            // removed.
            heard.add(event);
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        // Started before @Before logs in, since the login goes through the app's client.
        StubServer.ensureStarted();
    }

    @Before
    public void user() throws Exception {
        // Runs before every test so that each one starts with a country chosen and the seed user
        // logged in.
        logIn();
    }

    /** A second address, saved through the app's client. */
    private static AddressBean addSecond() throws Exception {
        // The same form fields the app's address form sends; call() raises an AssertionError with
        // the server's message if the answer's code is not 0.
        Map<String, String> form = new HashMap<>();
        form.put("givenName", "Su");
        form.put("familyName", "Su");
        form.put("phone", "9790000002");
        form.put("areaId", "4");
        form.put("addressType", "1");
        form.put("address", "No. 7, Bahan Road");
        // Returns the saved address as the server answers it, carrying the id it was given.
        return call((api, c) -> api.addAddress(form, c));
    }

    private static AddressItemBinding row(AddressListActivity screen, int position) {
        // Reads the data binding of the view laid out at that adapter position; a position that
        // has no view yet cannot yield a binding.
        return (AddressItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                screen.getMDataBinding().recyclerView.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void settingAnotherAsDefaultMovesTheCheck() throws Exception {
        AddressBean second = addSecond();
        AddressListActivity screen = start(AddressListActivity.class, new Intent());
        List<AddressBean> rows = ((AddressAdapter) screen.getMDataBinding().recyclerView.getAdapter()).getData();
        // The adapter must show exactly the addresses the server holds.
        assertEquals(book().size(), rows.size());
        assertTrue(row(screen, 0).cbDefault.isChecked());
        // Finds where the new address sits in the adapter by id, as its position is not assumed.
        int at = rows.indexOf(rows.stream().filter(a -> a.getId() == second.getId()).findFirst().get());
        row(screen, at).cbDefault.performClick();
        AddressTestSupport.settle();
        // The server must move the new default to the head of the book and mark it as default.
        assertEquals(second.getId(), book().get(0).getId());
        assertTrue(book().get(0).getDefault());
        // rows is the adapter's own data list, so the reorder must show in it without fetching the
        // list again.
        assertEquals(second.getId(), rows.get(0).getId());
        assertTrue(row(screen, 0).cbDefault.isChecked());
        // Only one row is checked: the old default loses its check.
        assertFalse(row(screen, 1).cbDefault.isChecked());
    }

    @Test
    public void anAddressNotDefaultOffersToBeSetAsDefault() throws Exception {
        addSecond();
        AddressListActivity screen = start(AddressListActivity.class, new Intent());
        assertFalse(row(screen, 1).cbDefault.isChecked());
        // A row that is not the default shows this offer as its label.
        assertEquals("Set as default address", row(screen, 1).tvDefaultAddress.getText().toString());
    }

    @Test
    public void anAddressChosenForAnOrderGoesBackToIt() throws Exception {
        Order order = new Order();
        // Registered before the screen starts so that the event posted by the tap is heard, and
        // unregistered right after, since the default bus is shared by every later test.
        EventBus.getDefault().register(order);
        // The is_item_select extra opens the list for choosing, where a tap sends the address back
        // and closes the screen.
        AddressListActivity screen = start(AddressListActivity.class, new Intent().putExtra("is_item_select", true));
        String name = book().get(0).getName();
        tap(screen, name);
        EventBus.getDefault().unregister(order);
        assertTrue(screen.isFinishing());
        assertEquals(name, ((ChooseAddressItemEvent) order.heard.get(0)).getAddressBean().getName());
    }

    @Test
    public void deletingAnAddressTellsTheOrderAndLeavesTheBook() throws Exception {
        AddressBean second = addSecond();
        Order order = new Order();
        EventBus.getDefault().register(order);
        AddressListActivity screen = start(AddressListActivity.class, new Intent());
        // The last row is the address added last, so deleting it must report second's id.
        int rows = book().size();
        row(screen, rows - 1).deleteButton.performClick();
        AddressTestSupport.settle();
        // The confirmation is a dialog fragment found by its tag; its buttons live in the dialog's
        // own window, so the tap searches that decor view.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("address delete");
        tap(confirm.getDialog().getWindow().getDecorView(), "Delete");
        EventBus.getDefault().unregister(order);
        assertEquals(rows - 1, book().size());
        assertEquals(second.getId(), ((DeleteAddressEvent) order.heard.get(0)).getId());
        // The book, the event and the adapter must all agree that exactly one address is gone.
        assertEquals(rows - 1, screen.getMDataBinding().recyclerView.getAdapter().getItemCount());
    }
}
