/*
 * Checks the spec-and-quantity sheet on the details screen of listing 1001 and what adding to the
 * cart does on the server. Before each test, a new user is logged in for country 1. The screen
 * waits for sku inventory and the add-to-cart button is clicked. The page and sheet bindings are
 * kept in fields. Each test changes the quantity or the spec and confirms, then compares the
 * server's cart through cartCount and the page's badge. Each test logs in a new user, so the cart
 * starts with nothing in it.
 */
package com.elrotia.lite.goods;

import static com.elrotia.lite.goods.GoodsTestSupport.await;
import static com.elrotia.lite.goods.GoodsTestSupport.call;
import static com.elrotia.lite.goods.GoodsTestSupport.chooseCountry;
import static com.elrotia.lite.goods.GoodsTestSupport.layOut;
import static com.elrotia.lite.goods.GoodsTestSupport.login;
import static com.elrotia.lite.goods.GoodsTestSupport.openDetails;
import static com.elrotia.lite.goods.GoodsTestSupport.tap;
import static com.elrotia.lite.goods.GoodsTestSupport.toast;
import static com.elrotia.lite.goods.GoodsTestSupport.withText;
import static org.junit.Assert.assertEquals;

import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.goodsdetails.dialog.DetailsSpecListSelectDialogFragment;
import com.elrotia.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActivityCommonGoodsDetailsBinding;
import unnamed.DetailsSpecListSelectDialogBinding;

/**
 * Choosing the spec and the quantity in the sheet of the details screen, then adding to the cart:
 * the server's cart and the screen's badge count it; with a spec left unchosen the sheet asks for
 * it and adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpecDialogTest {
    /**
     * The token of the user logged in for this test, used to read that user's cart from the
     * server.
     */
    private String token;
    private ActivityCommonGoodsDetailsBinding page;
    private DetailsSpecListSelectDialogBinding sheet;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Before
    public void openTheSheet() throws Exception {
        chooseCountry();
        token = login();
        CommonGoodsDetailsActivity details = openDetails(1001);
        // The sku inventory is loaded before the add-to-cart button is clicked.
        await(() -> details.getMViewModel().getSkuInventoryLiveData().getValue() != null);
        page = details.getMDataBinding();
        page.detailsBottomView.getMDataBinding().btDetailsAddCart.performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("details_spec") != null);
        // The sheet is found by the tag "details_spec".
        DetailsSpecListSelectDialogFragment dialog = (DetailsSpecListSelectDialogFragment) details.getSupportFragmentManager().findFragmentByTag("details_spec");
        await(() -> dialog.getView() != null);
        sheet = dialog.getMDataBinding();
        // Lays out the spec rows so that withText can find the value views such as "L".
        layOut(sheet.rvSpecList);
    }

    private int cartCount() throws Exception {
        // The count is in units: two of one sku gives 2.
        return call("GET", "cart/items-count", token, null).getAsJsonObject().get("count").getAsInt();
    }

    @Test
    public void theChosenSkuAndQuantityGoIntoTheCartAndRaiseTheBadge() throws Exception {
        // the quantity raised first: choosing the spec then redraws the sheet with "2", cursor at its end
        sheet.btnSkuCountPlus.performClick();
        // Choosing size L, with White already chosen, makes the sheet's sku 100102.
        tap(withText(sheet.rvSpecList, "L"));
        await(() -> true);
        assertEquals("2", sheet.etSkuQuantity.getText().toString());

        sheet.btnDialogSpecSelectConfirm.performClick();
        // The badge counts cart lines, so one sku bought twice shows "1" while the server counts 2
        // units.
        await(() -> "1".contentEquals(page.detailsBottomView.getMDataBinding().tvCartNum.getText()));
        assertEquals(2, cartCount());
        // The first item of the first store in the server's cart is sku 100102.
        assertEquals(100102L, call("GET", "v3/cart", token, null).getAsJsonObject().getAsJsonArray("stores")
                .get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().get("skuId").getAsLong());
    }

    @Test
    public void aTypedQuantityGoesIntoTheCart() throws Exception {
        tap(withText(sheet.rvSpecList, "L"));
        await(() -> true);
        // Typing into the field replaces the quantity directly, without the plus button.
        sheet.etSkuQuantity.setText("3");
        sheet.btnDialogSpecSelectConfirm.performClick();
        await(() -> "1".contentEquals(page.detailsBottomView.getMDataBinding().tvCartNum.getText()));
        // The typed 3 reaches the server as 3 units.
        assertEquals(3, cartCount());
    }

    @Test
    public void aSpecLeftUnchosenGivesThePromptAndAddsNothing() throws Exception {
        // White and M are chosen for a start (the first sku in stock); tapping M again unchooses it
        tap(withText(sheet.rvSpecList, "M"));
        await(() -> true);
        sheet.btnDialogSpecSelectConfirm.performClick();
        // The prompt names the spec that is still missing, here the size.
        await(() -> "Please choose the right Size".equals(toast()));
        // The server's cart count stays 0, so nothing was added.
        assertEquals(0, cartCount());
    }
}
