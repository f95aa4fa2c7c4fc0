/*
 * Fills the add and edit address form against the local test server's area tree. form() opens
 * AddressAddEditActivity with an existing address to edit it, or with null to add one. fill()
 * picks State, City and Township in that order, each on a picker screen that pick() runs and whose
 * result it hands back, and then types the contact fields. The chosen township decides whether the
 * door address row or the pickup station row shows. After each save the tests read book() to see
 * what the server kept.
 */
package com.elrotia.lite.address;

import static com.elrotia.lite.address.AddressTestSupport.book;
import static com.elrotia.lite.address.AddressTestSupport.logIn;
import static com.elrotia.lite.address.AddressTestSupport.pick;
import static com.elrotia.lite.address.AddressTestSupport.start;
import static com.elrotia.lite.address.AddressTestSupport.tap;
import static com.elrotia.lite.address.AddressTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrotia.data.module.address.AddressBean;
import com.elrotia.k_address.activitys.AddressAddEditActivity;
import com.elrotia.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AddressAddEditBinding;

/** Adding and editing an address: its area from the server's tree, door delivery or a pickup station. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressFormTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started before @Before logs in through the app's client.
        StubServer.ensureStarted();
    }

    @Before
    public void user() throws Exception {
        logIn();
    }

    private static AddressAddEditActivity form(AddressBean address) throws Exception {
        // A null extra opens an empty form for a new address; an existing AddressBean opens it for
        // editing.
        return start(AddressAddEditActivity.class, new Intent().putExtra("address_item", address));
    }

    /** Picks State, City and Township from the tree, one screen each, and fills the names and phone. */
    private static AddressAddEditBinding fill(AddressAddEditActivity screen, String township, String familyName) throws Exception {
        // The order matters: a level can only be picked after the one above it, as the last test
        // checks.
        tap(screen, "State");
        pick(screen, "Yangon");
        tap(screen, "City");
        pick(screen, "Yangon");
        tap(screen, "Township");
        pick(screen, township);
        AddressAddEditBinding form = screen.getMDataBinding();
        // The family name goes into detailEdit, e.g. "Win" with contact name "Mya" saves as "Mya
        // Win".
        form.phoneEdit.setText("9790000001");
        form.contactNameEdit.setText("Mya");
        form.detailEdit.setText(familyName);
        return form;
    }

    @Test
    public void anAddressAddedWithItsAreaFromTheTreeListsInTheBook() throws Exception {
        int before = book().size();
        AddressAddEditActivity screen = form(null);
        AddressAddEditBinding form = fill(screen, "Bahan", "Win");
        // Bahan delivers to the door only: no choice, the door address shows
        assertEquals(View.GONE, form.codContainer.getVisibility());
        form.zipEdit.setText("No. 3, Inya Road");
        tap(screen, "Save");
        // A successful save finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<AddressBean> after = book();
        assertEquals(before + 1, after.size());
        // A new address is appended at the end of the book.
        AddressBean added = after.get(after.size() - 1);
        assertEquals("Mya Win", added.getName());
        assertEquals("No. 3, Inya Road", added.getAddress());
        // The area text joins the three picked levels with spaces: Yangon, Yangon, Bahan.
        assertEquals("Yangon Yangon Bahan", added.getAreaNameListText());
    }

    @Test
    public void aPickupAddressTakesAStationOfItsState() throws Exception {
        AddressAddEditActivity screen = form(null);
        AddressAddEditBinding form = fill(screen, "Hlaing", "Pickup");
        // Hlaing has pickup only: the station row shows instead of the door address
        assertEquals(View.GONE, form.doorContainer.getVisibility());
        assertEquals(View.VISIBLE, form.pickupContainer.getVisibility());
        form.pickupContainer.performClick();
        // The station row opens its own picker screen, run and answered like the area pickers.
        pick(screen, "Hlaing Station");
        tap(screen, "Save");
        AddressBean added = book().stream().filter(a -> "Pickup".equals(a.getFamilyName())).findFirst().get();
        // The saved address must carry type 2, its station's full address text, and cash on
        // delivery support.
        assertEquals(2, added.getAddressType());
        assertEquals("Hlaing Station, No. 88, Insein Road, Cellphone: 0971000003", added.getPickupStationAddress());
        assertTrue(added.isSupportCod());
    }

    @Test
    public void editingAnAddressChangesIt() throws Exception {
        AddressBean first = book().get(0);
        // Editing the first address must prefill the form from it, starting with its phone.
        AddressAddEditActivity screen = form(first);
        AddressAddEditBinding form = screen.getMDataBinding();
        assertEquals(first.getPhone(), form.phoneEdit.getText().toString());
        form.zipEdit.setText("No. 99, Pyay Road");
        tap(screen, "Save");
        AddressBean edited = book().stream().filter(a -> a.getId() == first.getId()).findFirst().get();
        assertEquals("No. 99, Pyay Road", edited.getAddress());
        // Only the door address was changed; the area must stay as it was.
        assertEquals(first.getAreaNameListText(), edited.getAreaNameListText());
    }

    @Test
    public void aRequiredFieldLeftEmptyGivesTheFormsMessageAndSavesNothing() throws Exception {
        int before = book().size();
        AddressAddEditActivity screen = form(null);
        // An empty family name leaves one required field blank.
        fill(screen, "Bahan", "");
        tap(screen, "Save");
        // Each save reports a single missing field: first the last name, then, once that is
        // filled, the door address that was never typed.
        assertEquals("Please enter the last name", toast());
        screen.getMDataBinding().detailEdit.setText("Win");
        tap(screen, "Save");
        assertEquals("Please enter the detailed address", toast());
        // After the failed saves the form stays open and the book keeps its size.
        assertFalse(screen.isFinishing());
        assertEquals(before, book().size());
    }

    @Test
    public void aLowerLevelCannotBeChosenBeforeTheOneAboveIt() throws Exception {
        AddressAddEditActivity screen = form(null);
        // Tapping City before a State is picked must only show a message.
        tap(screen, "City");
        assertEquals("You must choose the State", toast());
        // No picker screen is started for City.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
    }
}
