/*
 * Walks a store's page against StubServer. It checks the name and a loaded logo, the recommended
 * goods and the categories, and a category opening a search with its goods. It claims a store
 * voucher from the page, follows the store, and finds it among the followed stores. Unfollowing it
 * from that list then leaves the server's followed-stores list empty. A second test opens an
 * unknown store id and waits for the app's toast. Lists are laid out by hand with layOut, because
 * rows exist only after measure and layout, and taps go through click so the app's tap debounce
 * does not drop them.
 */
package com.elrotia.lite.vouchers;

import static com.elrotia.lite.vouchers.VouchTestSupport.await;
import static com.elrotia.lite.vouchers.VouchTestSupport.awaitServer;
import static com.elrotia.lite.vouchers.VouchTestSupport.call;
import static com.elrotia.lite.vouchers.VouchTestSupport.chooseCountry;
import static com.elrotia.lite.vouchers.VouchTestSupport.click;
import static com.elrotia.lite.vouchers.VouchTestSupport.fragment;
import static com.elrotia.lite.vouchers.VouchTestSupport.layOut;
import static com.elrotia.lite.vouchers.VouchTestSupport.login;
import static com.elrotia.lite.vouchers.VouchTestSupport.open;
import static com.elrotia.lite.vouchers.VouchTestSupport.rowWithText;
import static com.elrotia.lite.vouchers.VouchTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.part.mine.activity.StoreFollowListActivity;
import com.elrotia.lite.part.search.activity.StoreSearchActivity;
import com.elrotia.lite.part.store.activity.StoreDetailsActivity;
import com.elrotia.lite.part.store.fragment.StoreCategoryFragment;
import com.elrotia.lite.part.store.fragment.StoreRecommendedFragment;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A store's page: its goods and categories, a store voucher claimed from it, following it (then
 * listed among followed stores, and gone from there once unfollowed); a store that doesn't exist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void nextApp() throws Exception {
        VouchTestSupport.allowNextApp();
    }

    @Test
    public void aStoreShowsItsGoodsAndIsFollowedUntilUnfollowed() throws Exception {
        chooseCountry();
        String token = login();
        // The store id is passed as a long extra; 500 is the store the server knows as "Yangon
        // Outlet".
        StoreDetailsActivity store = open(StoreDetailsActivity.class, new Intent().putExtra("storeId", 500L));
        await(() -> store.storeDetails != null);
        assertEquals("Yangon Outlet", store.binding.nameText.getText().toString());
        // The logo counts as loaded once Glide has set a BitmapDrawable, not just a placeholder.
        await(() -> store.binding.storeLogo.getDrawable() instanceof BitmapDrawable);
        StoreRecommendedFragment recommended = fragment(store, StoreRecommendedFragment.class);
        await(() -> recommended.adapter.getItems() != null && recommended.adapter.getItems().size() == 20);
        // Index 2 selects the category tab, and fragment waits until that page's fragment has a
        // view.
        store.binding.tabViewPageLayout.setCurrentItem(2);
        StoreCategoryFragment categories = fragment(store, StoreCategoryFragment.class);
        await(() -> categories.adapter.getItems() != null && categories.adapter.getItems().size() == 4);
        click(rowWithText(layOut(categories.binding.refreshLayout.getRecyclerView()), "Shoes"));
        // The intent the category tap started is not run by Robolectric; its extras are copied
        // into a new intent that opens the search screen here.
        StoreSearchActivity shoes = open(StoreSearchActivity.class, shadowOf(store).getNextStartedActivity());
        await(() -> shoes.searchFragment != null && shoes.searchFragment.resultAdapter.getItems().size() == 5);

        List<VoucherCouponHallListBean> vouchers = store.storeDetails.voucherGens;
        int outlet = 0;
        while (vouchers.get(outlet).genId != 7004) outlet++;
        final int position = outlet;
        // The child index equals the list position only while the list is unscrolled and laid out
        // from its first row, which layOut gives with a 720 px width and at most 8000 px of
        // height.
        click(layOut(store.binding.recyclerView).getChildAt(position).findViewById(R.id.store_voucher_get));
        await(() -> vouchers.get(position).isEarned);

        // The tap on shareIcon is awaited as a follow, through the store's isFollow flag.
        click(store.binding.shareIcon);
        await(() -> store.storeDetails.store.isFollow);
        // Null extras open the followed-stores screen with a plain intent.
        StoreFollowListActivity followed = open(StoreFollowListActivity.class, null);
        RecyclerView list = followed.binding.recyclerView.getRecyclerView();
        await(() -> rowWithText(list, "Yangon Outlet") != null);
        click(rowWithText(list, "Yangon Outlet").findViewById(R.id.follow_button));
        // The unfollow is checked on the server with the shopper's token, because the row alone
        // would not show that the server removed the store.
        awaitServer(() -> call("GET", "followed-stores", token, null).getAsJsonObject().getAsJsonArray("stores").size() == 0);
    }

    @Test
    public void aStoreThatDoesNotExistSaysSo() throws Exception {
        chooseCountry();
        // No login is needed, and 999 is an id the server has no store for.
        open(StoreDetailsActivity.class, new Intent().putExtra("storeId", 999L));
        await(() -> "This store does not exist".equals(toast()));
    }
}
