/*
 * Runs the voucher goods screen twice against the stub server on a fixed 360x640 dp xhdpi screen.
 * It opens once as a category voucher (fromType 1, id 7002) and once as a store promotion
 * (fromType 2, id 900), then checks the listed goods and the texts shown. The country is chosen
 * before opening, and the @After hook calls VouchTestSupport.allowNextApp after each test.
 */
package com.elrotia.lite.vouchers;

import static com.elrotia.lite.vouchers.VouchTestSupport.await;
import static com.elrotia.lite.vouchers.VouchTestSupport.chooseCountry;
import static com.elrotia.lite.vouchers.VouchTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.voucher.activity.VoucherGoodsListActivity;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The goods a voucher or a promotion applies to: a category voucher lists just that category's
 * goods, with the cart's share of them against its spend; a promotion lists its store's goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherGoodsListTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void nextApp() throws Exception {
        VouchTestSupport.allowNextApp();
    }

    @Test
    public void aVoucherListsTheGoodsOfItsCategoryAndAPromotionThoseOfItsStore() throws Exception {
        chooseCountry();
        VoucherGoodsListActivity shoes = open(VoucherGoodsListActivity.class, extras(1, 7002));
        // The list loads asynchronously, so the test polls until the adapter holds rows; reading
        // at once could see null or an empty list.
        await(() -> shoes.adapter.getItems() != null && !shoes.adapter.getItems().isEmpty());
        List<Long> ids = new ArrayList<>();
        for (GoodsInfo g : shoes.adapter.getItems()) ids.add(g.listingId);
        // Order matters: the rows must be exactly these listing ids in this sequence.
        assertEquals(Arrays.asList(1002L, 1009L, 1010L, 1011L, 1012L), ids);
        await(() -> shoes.binding.tipText.getVisibility() == View.VISIBLE);
        // The cart count is 0 because nothing was put in the cart during this test.
        assertEquals("In your cart: 0 · Min. spend: 40000", shoes.binding.tipText.getText().toString());

        VoucherGoodsListActivity sale = open(VoucherGoodsListActivity.class, extras(2, 900));
        // The promotion waits for exactly 20 rows, not just any rows, so a short list fails the
        // wait.
        await(() -> sale.adapter.getItems() != null && sale.adapter.getItems().size() == 20);
        // The toolbar title is a CharSequence, so contentEquals compares it without a toString.
        // Waiting also covers a title that is set after the list arrives.
        await(() -> "Store sale: 5% off this line".contentEquals(sale.binding.toolbar.getTitle()));
    }

    private static Intent extras(int fromType, long id) {
        // The id parameter is long, so the 900 and 7002 passed in are widened and stored as long
        // extras.
        return new Intent().putExtra("fromType", fromType).putExtra("id", id);
    }
}
