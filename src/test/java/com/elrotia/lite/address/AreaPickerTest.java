/*
 * Checks the postcode area picker dialog on its own, hosted by a plain AppCompatActivity with two
 * areas set directly on the fragment, the first already checked. Taps go through
 * AddressTestSupport.tap on the dialog's window, since the dialog's views are not in the host's
 * window. The listener records the name of each area it is told about, so the test can check both
 * the callbacks and the isCheck flags after each tap.
 */
package com.elrotia.lite.address;

import static com.elrotia.lite.address.AddressTestSupport.settle;
import static com.elrotia.lite.address.AddressTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.PostCodeAddressBean;
import com.elrotia.lite.widget.dialogfragment.PostCodeAreaChooseDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older picker of the areas of a postcode: one area checked at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AreaPickerTest {

    /**
     * Builds an area with only the fields the picker reads: id, name and whether it starts
     * checked.
     */
    private static PostCodeAddressBean.AreasBean area(long id, String name, boolean checked) {
        PostCodeAddressBean.AreasBean a = new PostCodeAddressBean.AreasBean();
        a.id = id;
        a.name = name;
        a.isCheck = checked;
        return a;
    }

    @Test
    public void choosingAnotherAreaMovesTheCheckAndClosesThePicker() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme_NoActionBar);
        PostCodeAreaChooseDialogFragment picker = new PostCodeAreaChooseDialogFragment();
        picker.addressBean = new PostCodeAddressBean();
        picker.addressBean.areas = Arrays.asList(area(3, "Kamayut", true), area(4, "Bahan", false));
        List<String> told = new ArrayList<>();
        // Records each reported area's name in order.
        picker.areaListener = chosen -> told.add(chosen.name);
        picker.showDialog(host.getSupportFragmentManager());
        settle();

        // Tapping the area that is already checked reports it but leaves the picker open.
        tap(picker.getDialog().getWindow().getDecorView(), "Kamayut");
        assertTrue(picker.isAdded());
        tap(picker.getDialog().getWindow().getDecorView(), "Bahan");
        // Both taps were reported, the already checked area included.
        assertEquals(Arrays.asList("Kamayut", "Bahan"), told);
        // The check moves: only the last area tapped keeps isCheck.
        assertFalse(picker.addressBean.areas.get(0).isCheck);
        assertTrue(picker.addressBean.areas.get(1).isCheck);
        // Choosing a different area dismisses the picker.
        assertFalse(picker.isAdded());
    }
}
