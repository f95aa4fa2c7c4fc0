/*
 * Opens the voucher screen a link leads to with two generation ids and checks each voucher's row
 * against the server's state. Before the screen opens, other fresh shoppers claim voucher 7005
 * until it runs out. A new login then opens the screen, which shows that row stamped and without
 * its button, and claims the 2,000 Ks voucher from its button. The view model is then asked
 * directly to claim the used-up voucher, and the test waits for the server's refusal as a toast.
 * allowNextApp after each test lets the next test's app set Glide's view tag again.
 */
package com.elrotia.lite.vouchers;

import static com.elrotia.lite.vouchers.VouchTestSupport.await;
import static com.elrotia.lite.vouchers.VouchTestSupport.chooseCountry;
import static com.elrotia.lite.vouchers.VouchTestSupport.click;
import static com.elrotia.lite.vouchers.VouchTestSupport.envelope;
import static com.elrotia.lite.vouchers.VouchTestSupport.login;
import static com.elrotia.lite.vouchers.VouchTestSupport.open;
import static com.elrotia.lite.vouchers.VouchTestSupport.rowWithText;
import static com.elrotia.lite.vouchers.VouchTestSupport.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.part.voucher.activity.SingleVoucherActivity;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The vouchers a link hands out: one is claimed from the screen; one that others have claimed to
 * the last shows as gone, and claiming it anyway gets the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SingleVoucherTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void nextApp() throws Exception {
        VouchTestSupport.allowNextApp();
    }

    @Test
    public void aGivenVoucherIsClaimedAndOneAllGoneIsRefused() throws Exception {
        chooseCountry();
        // Each pass logs in a new shopper and claims 7005, stopping at the first non-zero code
        // (the server refusing) or after three claims, so the voucher is gone before the screen
        // loads.
        for (int i = 0; i < 3 && envelope("POST", "voucher", login(), "genId=7005").get("code").getAsInt() == 0; i++) {
            // others claim the last of 7005
        }
        // A new shopper who has claimed nothing is logged in last, so the screen shows 7005 as
        // gone for everyone rather than as already claimed by this shopper.
        login();
        // The extra is a comma-separated list, and it decides which vouchers the screen asks for.
        SingleVoucherActivity screen = open(SingleVoucherActivity.class, new Intent().putExtra("gensId", "7001,7005"));
        RecyclerView list = screen.binding.recyclerView;
        await(() -> rowWithText(list, "Outlet 5,000 Ks off") != null);
        View gone = rowWithText(list, "Outlet 5,000 Ks off");
        assertEquals(View.VISIBLE, gone.findViewById(R.id.iv_stamp).getVisibility());
        // A used-up voucher shows the stamp and hides its claim button, so tapping the row cannot
        // claim it.
        assertEquals(View.GONE, gone.findViewById(R.id.btn_action).getVisibility());

        click(rowWithText(list, "2,000 Ks off").findViewById(R.id.btn_action));
        // The 2,000 Ks voucher is the first item, and its isEarned flag turning true shows that
        // the server accepted the claim.
        await(() -> screen.adapter.getItems().get(0).isEarned);

        // Because the button is hidden, the claim of the second item (7005) goes straight through
        // the view model to get the server's answer.
        screen.viewModel.loadMineVouchers(1, screen.adapter.getItems().get(1));
        await(() -> "This voucher is all gone".equals(toast()));
    }
}
