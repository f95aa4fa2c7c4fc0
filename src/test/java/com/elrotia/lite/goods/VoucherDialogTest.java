package com.elrotia.lite.goods;

import static com.elrotia.lite.goods.GoodsTestSupport.await;
import static com.elrotia.lite.goods.GoodsTestSupport.chooseCountry;
import static com.elrotia.lite.goods.GoodsTestSupport.layOut;
import static com.elrotia.lite.goods.GoodsTestSupport.openDetails;
import static com.elrotia.lite.goods.GoodsTestSupport.toast;
import static com.elrotia.lite.goods.GoodsTestSupport.withText;
import static org.junit.Assert.assertNotNull;

import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.goodsdetails.dialog.DetailsVoucherAndDiscountDialogFragment;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ListItemBase;

/**
 * The vouchers and promotions of a goods: the sheet lists the country's vouchers for its category
 * and the store's promotions; a guest who takes a voucher gets the server's answer to log in.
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
        CommonGoodsDetailsActivity details = openDetails(1001);
        await(() -> details.getMViewModel().getVoucherLiveData().getValue() != null);
        details.getMDataBinding().detailsPromotionsView.performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("voucher dialog") != null);
        DetailsVoucherAndDiscountDialogFragment dialog = (DetailsVoucherAndDiscountDialogFragment) details.getSupportFragmentManager().findFragmentByTag("voucher dialog");
        await(() -> dialog.getView() != null);
        ListItemBase sheet = dialog.getMDataBinding();
        layOut(sheet.recyclerViewSimilarity);
        layOut(sheet.recyclerViewTimestopRight);

        assertNotNull(withText(sheet.recyclerViewSimilarity, "Store sale: 5% off this line"));
        assertNotNull(withText(sheet.recyclerViewTimestopRight, "2,000 Ks off"));
        withText(sheet.recyclerViewTimestopRight, "Get").performClick();
        await(() -> "Please log in".equals(toast()));
    }
}
