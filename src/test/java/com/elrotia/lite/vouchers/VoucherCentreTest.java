/*
 * Opens the voucher centre's two tabs, the hall of vouchers to claim and the shopper's own
 * vouchers, against StubServer. A guest sees the hall and a login panel, and claiming starts a
 * login screen. After a login in the same process both tabs reload. A claim then stamps the hall
 * row and lists the voucher among the shopper's own, and a refresh drops it from the hall. A
 * second test claims voucher 7002 on the server first and checks that using it opens the goods it
 * applies to.
 */
package com.elrotia.lite.vouchers;

import static com.elrotia.lite.vouchers.VouchTestSupport.await;
import static com.elrotia.lite.vouchers.VouchTestSupport.call;
import static com.elrotia.lite.vouchers.VouchTestSupport.chooseCountry;
import static com.elrotia.lite.vouchers.VouchTestSupport.click;
import static com.elrotia.lite.vouchers.VouchTestSupport.fragment;
import static com.elrotia.lite.vouchers.VouchTestSupport.login;
import static com.elrotia.lite.vouchers.VouchTestSupport.open;
import static com.elrotia.lite.vouchers.VouchTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseApplication;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.part.mine.activity.VoucherActivity;
import com.elrotia.lite.part.mine.fragment.VoucherCouponHallFragment;
import com.elrotia.lite.part.mine.fragment.VoucherMyCouponFragment;
import com.elrotia.lite.part.voucher.activity.VoucherGoodsListActivity;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The voucher centre: a guest sees the vouchers to claim but is sent to log in to claim one or to
 * see their own; a shopper's claimed voucher is stamped, lists under my vouchers and leaves the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherCentreTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void nextApp() throws Exception {
        VouchTestSupport.allowNextApp();
    }

    @Test
    public void aGuestIsSentToLogInAndAClaimedVoucherMovesToMyVouchers() throws Exception {
        chooseCountry();
        // Clearing the saved user makes the centre open as a guest.
        BaseApplication.saveUserInfo(null);
        VoucherActivity centre = open(VoucherActivity.class, null);
        VoucherCouponHallFragment hall = fragment(centre, VoucherCouponHallFragment.class);
        // Both tab fragments are awaited until they have views, since their bindings are read
        // below.
        VoucherMyCouponFragment mine = fragment(centre, VoucherMyCouponFragment.class);
        RecyclerView hallList = hall.binding.refreshRecyclerView.getRecyclerView();
        await(() -> rowWithText(hallList, "2,000 Ks off") != null);
        assertEquals(View.VISIBLE, mine.binding.loginLayout.getVisibility());
        click(rowWithText(hallList, "2,000 Ks off").findViewById(R.id.btn_action));
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertNotNull(next);
        // The started screen's class name is also the failure message, so a wrong target shows up
        // in the report.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));

        // The guest's item list is kept so the wait below can tell a reload after login (a
        // different list object) from the guest's rows still on screen.
        List<VoucherCouponHallListBean> guestRows = hall.adapter.getItems();
        // login saves the new shopper through AccountManager, and the open tabs then update
        // without the screen being reopened.
        login();
        RecyclerView mineList = mine.binding.refreshRecyclerView.getRecyclerView();
        await(() -> mine.binding.loginLayout.getVisibility() == View.GONE);
        await(() -> hall.adapter.getItems() != guestRows && rowWithText(hallList, "2,000 Ks off") != null);
        // click idles 400 ms first so the earlier guest tap does not cause this one to be dropped.
        click(rowWithText(hallList, "2,000 Ks off").findViewById(R.id.btn_action));
        await(() -> hall.adapter.getItems().get(0).isEarned);
        // The claimed voucher also appears under the shopper's own vouchers.
        await(() -> rowWithText(mineList, "2,000 Ks off") != null);

        hall.binding.refreshRecyclerView.refreshData();
        // After the refresh, 7001 must be absent; the list must also be non-empty so the wait
        // cannot pass on a list that has not loaded yet.
        await(() -> hall.adapter.getItems().stream().noneMatch(v -> v.genId == 7001) && !hall.adapter.getItems().isEmpty());
    }

    @Test
    public void usingAVoucherForSomeGoodsOpensThoseGoods() throws Exception {
        chooseCountry();
        // 7002 is claimed directly on the server with the new shopper's token before the centre
        // opens, so it is already among the shopper's vouchers.
        call("POST", "voucher", login(), "genId=7002");
        VoucherActivity centre = open(VoucherActivity.class, null);
        RecyclerView mineList = fragment(centre, VoucherMyCouponFragment.class).binding.refreshRecyclerView.getRecyclerView();
        await(() -> rowWithText(mineList, "10% off shoes") != null);
        click(rowWithText(mineList, "10% off shoes").findViewById(R.id.btn_action));
        // Using a voucher that applies to some goods starts VoucherGoodsListActivity.
        assertEquals(VoucherGoodsListActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
