/*
 * Checks the goods details screen against the stub server, mostly for listing 1001 and once for an
 * unknown listing 999999. Before each test the country with id 1 is saved. Each test opens the
 * screen through openDetails and waits on view-model or adapter state before it reads views
 * through the data binding. Prices are compared with the text the app's money binding adapter
 * writes for an amount, not with fixed strings. The wish-list and delivery tests first log in a
 * new user, and wished reads the server's wish list to confirm what the screen's button changed.
 */
package com.elrotia.lite.goods;

import static com.elrotia.lite.goods.GoodsTestSupport.await;
import static com.elrotia.lite.goods.GoodsTestSupport.call;
import static com.elrotia.lite.goods.GoodsTestSupport.chooseCountry;
import static com.elrotia.lite.goods.GoodsTestSupport.layOut;
import static com.elrotia.lite.goods.GoodsTestSupport.login;
import static com.elrotia.lite.goods.GoodsTestSupport.openDetails;
import static com.elrotia.lite.goods.GoodsTestSupport.toast;
import static com.elrotia.lite.goods.GoodsTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.R;

import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecListViewBean;
import com.elrotia.lite.part.goodsdetails.viewmodel.CommonGoodsDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.stub.StubServer;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCommonGoodsDetailsBinding;
import unnamed.BindingAdapters;

/**
 * The goods details screen against the stand-in server: the listing's title, price and specs from
 * the data, the server's message for a listing it doesn't know, the wish list, the share sheet, the
 * delivery line and the may-like rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Each test's requests go to this server, so it is started before the first test.
        StubServer.ensureStarted();
    }

    @Before
    public void country() throws Exception {
        // Runs before every test, so each one opens the screen with the same saved country.
        chooseCountry();
    }

    /**
     * Formats an amount the way the screen does: the app's binding adapter writes it onto a
     * throwaway TextView, and money(12000) gives exactly the text a price of 12000 would show.
     */
    private static String money(int price) {
        TextView text = new TextView(org.robolectric.RuntimeEnvironment.getApplication());
        BindingAdapters.setMoneyText(text, price);
        return text.getText().toString();
    }

    @Test
    public void detailsShowTheTitlePriceAndSpecsOfTheData() {
        CommonGoodsDetailsActivity details = openDetails(1001);
        CommonGoodsDetailsViewModel goods = details.getMViewModel();
        // The specs arrive in the view model after the screen opens, so the test waits for them
        // before reading any of the page.
        await(() -> goods.getSpecListLiveData().getValue() != null);
        ActivityCommonGoodsDetailsBinding page = details.getMDataBinding();

        assertEquals("Cotton T-shirt", page.basicInfoView.getMBinding().tvDetailsGoodsDesc.getText().toString());
        // the first sku in stock (White, M) is the one shown
        assertEquals(money(12000), page.basicInfoView.getMBinding().tvDetailsPrice.getText().toString());
        // The listing's line price, 15000, is checked next to the sku price of 12000.
        assertEquals(money(15000), page.basicInfoView.getMBinding().tvDetailsLinePrice.getText().toString());
        List<String> specs = new ArrayList<>();
        for (SpecListViewBean spec : goods.getSpecListLiveData().getValue()) {
            // Each spec is reduced to name:count:chosen value, so "Color:2:White" means two colour
            // values with White chosen.
            specs.add(spec.getName() + ":" + spec.getSpecValueList().size() + ":" + spec.getSelectSpecValueBean().getValue());
        }
        assertEquals(List.of("Color:2:White", "Size:2:M"), specs);
    }

    @Test
    public void aListingTheServerDoesNotKnowShowsItsMessage() {
        openDetails(999999);
        // For an unknown listing, the server's message appears as a toast.
        await(() -> "This item does not exist".equals(toast()));
    }

    @Test
    public void wishingTheGoodsListsItInTheWishListAndWishingAgainTakesItOut() throws Exception {
        String token = login();
        CommonGoodsDetailsActivity details = openDetails(1001);
        await(() -> details.getMViewModel().getGoodsDetailsInfo() != null);
        ActivityCommonGoodsDetailsBinding page = details.getMDataBinding();
        // A newly logged-in user has not wished the listing, so the button starts off.
        assertFalse(page.detailsBottomView.getFavorite());

        page.detailsBottomView.getMDataBinding().tvDetailsFav.performClick();
        // The button's state changes only after the server answers, and wished then confirms that
        // the listing really is on the server's list.
        await(page.detailsBottomView::getFavorite);
        assertTrue(wished(token, 1001));

        page.detailsBottomView.getMDataBinding().tvDetailsFav.performClick();
        await(() -> !page.detailsBottomView.getFavorite());
        // The second click removes the listing from the server's wish list.
        assertFalse(wished(token, 1001));
    }

    @Test
    public void sharingTheGoodsOpensTheShareSheetWithTheGoodsLinkAndName() {
        CommonGoodsDetailsActivity details = openDetails(1001);
        await(() -> details.getMViewModel().getGoodsDetailsInfo() != null);
        details.getMDataBinding().detailsTitleBarView.getMDataBinding().shareButton.performClick();
        await(() -> details.getSupportFragmentManager().findFragmentByTag("ShareArticleDialogFragment") != null);
        // The sheet is found by its fragment tag once the wait shows it has been added.
        ShareArticleDialogFragment sheet = (ShareArticleDialogFragment) details.getSupportFragmentManager().findFragmentByTag("ShareArticleDialogFragment");
        assertEquals("https://m.shop.example/share/Listing/1001", sheet.shareUrl);
        // The share text is the listing's name, a space, then the same link.
        assertEquals("Cotton T-shirt https://m.shop.example/share/Listing/1001", sheet.shareText);
    }

    @Test
    public void theMayLikeRowsShowTheirGoodsPrice() {
        CommonGoodsDetailsActivity details = openDetails(1001);
        await(() -> details.getMViewModel().getGoodsDetailsInfo() != null);
        // what scrolling down to the block asks for
        details.getMViewModel().loadRecommendGoods(List.of(100101L), 4);
        RecyclerView rows = details.getMDataBinding().detailsRecommendView.mDataBinding.rvRecommend;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        // The price is a sibling of the name: the name view's parent is the row, and the price
        // view is found inside it.
        TextView shoes = (TextView) ((View) withText(rows, "Running shoes").getParent()).findViewById(R.id.textGoodsPrice);
        assertEquals(money(45000), shoes.getText().toString());
    }

    @Test
    public void withAnAddressTheDeliveryLineTellsWhereFromAndHowLong() throws Exception {
        String token = login();
        // Adds an address in area 4 as a form-encoded body, where + stands for a space, so that
        // the delivery line has a destination.
        call("POST", "shipping-address", token, "givenName=Su&familyName=Win&phone=9790000003&areaId=4&addressType=1&address=No.+7,+Bahan+Road");
        CommonGoodsDetailsActivity details = openDetails(1001);
        RecyclerView lines = details.getMDataBinding().detailsDeliveryInfoView.getMDataBinding().rvLogistics;
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        layOut(lines);
        await(() -> true);
        // The second child of the first delivery row holds the text of the line.
        String line = ((TextView) ((ViewGroup) lines.getChildAt(0)).getChildAt(1)).getText().toString();
        // Only the origin and the time span are fixed; the regex accepts any destination name.
        assertTrue(line, line.matches("Ships from Yangon to .+ in 1-2 days"));
    }

    /**
     * Scans the user's wish list on the server for the listing id and returns false when the list
     * is empty or lacks it.
     */
    private static boolean wished(String token, long listingId) throws Exception {
        for (JsonElement g : call("GET", "wish/listings", token, null).getAsJsonArray()) {
            if (g.getAsJsonObject().get("listingId").getAsLong() == listingId) return true;
        }
        return false;
    }
}
