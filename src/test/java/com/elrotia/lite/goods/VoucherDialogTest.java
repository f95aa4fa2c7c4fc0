/*
 * Checks the vouchers and promotions sheet on the details screen of listing 1002 for country 1.
 * Each test waits for the voucher data, clicks the promotions row, finds the sheet by the tag
 * "voucher dialog" and waits for its lists to have children. The guest test reads the store
 * promotion from one list, and from the other the vouchers with a percent voucher's amount, then
 * clicks Get and waits for the log-in toast. The logged-in test counts the user's vouchers on the
 * server before and after Get and logs out in a finally block.
 */
package com.elrotia.lite.goods;

import static com.elrotia.lite.goods.GoodsTestSupport.await;
import static com.elrotia.lite.goods.GoodsTestSupport.call;
import static com.elrotia.lite.goods.GoodsTestSupport.chooseCountry;
import static com.elrotia.lite.goods.GoodsTestSupport.login;
import static com.elrotia.lite.goods.GoodsTestSupport.openDetails;
import static com.elrotia.lite.goods.GoodsTestSupport.toast;
import static com.elrotia.lite.goods.GoodsTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.elrotia.lite.R;

import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.goodsdetails.dialog.DetailsVoucherAndDiscountDialogFragment;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CountryManager;
import unnamed.DialogFragmentDetailsVoucherPromotionsBinding;

/**
 * The vouchers and promotions of a goods: the sheet lists the country's vouchers for its category
 * (a percent one as its share of the price) and the store's promotions; a guest who takes a
 * voucher gets the server's answer to log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void theSheetListsTheVouchersAndPromotionsAndAGuestIsAskedToLogIn() throws Exception {
        chooseCountry();
        CommonGoodsDetailsActivity details = openDetails(1002);
        // The voucher data must be loaded before the promotions row is clicked to open the sheet.
        await(() -> details.getMViewModel().getVoucherLiveData().getValue() != null);
        details.getMDataBinding().detailsPromotionsView.performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("voucher dialog") != null);
        DetailsVoucherAndDiscountDialogFragment dialog = (DetailsVoucherAndDiscountDialogFragment) details.getSupportFragmentManager().findFragmentByTag("voucher dialog");
        await(() -> dialog.getView() != null);
        DialogFragmentDetailsVoucherPromotionsBinding sheet = dialog.getMDataBinding();
        // the sheet's own layout gives the lists their room
        await(() -> sheet.recyclerViewTimestopRight.getChildCount() > 0);

        // The store's promotions are in this list, and the country's vouchers are in the other
        // one.
        assertNotNull(withText(sheet.recyclerViewSimilarity, "Store sale: 5% off this line"));
        assertNotNull(withText(sheet.recyclerViewTimestopRight, "2,000 Ks off"));
        // 10% off shoes: a tenth of the shoes' Ks 45,000
        View percent = (View) withText(sheet.recyclerViewTimestopRight, "10% off shoes").getParent().getParent();
        // 45,000 divided by 10 is 4,500, which is shown as "Ks 4,500".
        assertEquals("Ks 4,500", ((TextView) percent.findViewById(R.id.tv_voucher_amount)).getText().toString());
        // withText returns the first match in tree order, so this clicks the Get of the first
        // voucher that has one.
        withText(sheet.recyclerViewTimestopRight, "Get").performClick();
        // With no user logged in, the server's answer is shown as the toast "Please log in".
        await(() -> "Please log in".equals(toast()));
    }

    @Test
    public void aLoggedInShopperTakesAVoucher() throws Exception {
        chooseCountry();
        String token = login();
        // the login is kept in storage, where the guest case of this class would find it
        try {
            // The number of vouchers the user holds before taking one.
            int held = call("GET", "my-vouchers", token, null).getAsJsonObject().getAsJsonArray("vouchers").size();
            CommonGoodsDetailsActivity details = openDetails(1002);
            await(() -> details.getMViewModel().getVoucherLiveData().getValue() != null);
            details.getMDataBinding().detailsPromotionsView.performClick();
            await(() -> details.getSupportFragmentManager().findFragmentByTag("voucher dialog") != null);
            DetailsVoucherAndDiscountDialogFragment dialog = (DetailsVoucherAndDiscountDialogFragment) details.getSupportFragmentManager().findFragmentByTag("voucher dialog");
            await(() -> dialog.getView() != null && dialog.getMDataBinding().recyclerViewTimestopRight.getChildCount() > 0);
            withText(dialog.getMDataBinding().recyclerViewTimestopRight, "Get").performClick();
            // Waits until the sheet's view model has voucher data again after the click.
            await(() -> dialog.getMViewModel().getVoucherLiveData().getValue() != null);
            // Taking a voucher adds exactly one to what the user holds on the server.
            assertEquals(held + 1, call("GET", "my-vouchers", token, null).getAsJsonObject().getAsJsonArray("vouchers").size());
        } finally {
            // Runs even when an assertion fails, so the stored login does not reach the next test.
            CountryManager.INSTANCE.logout();
        }
    }
}
