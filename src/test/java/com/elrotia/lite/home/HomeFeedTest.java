/*
 * Builds MainV2Activity against StubServer, with country 1 saved first, and checks what the Home
 * tab, a category tab and an unknown category tab show from the server's data. Each test hands
 * await a condition on fragments found through fragment(), which searches at any depth, before it
 * asserts anything.
 */
package com.elrotia.lite.home;

import static com.elrotia.lite.home.HomeTestSupport.await;
import static com.elrotia.lite.home.HomeTestSupport.chooseCountry;
import static com.elrotia.lite.home.HomeTestSupport.toast;
import static com.elrotia.lite.home.HomeTestSupport.fragment;
import static org.junit.Assert.assertEquals;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.part.main.fragment.HomeCategoryFragment;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.elrotia.lite.part.main.fragment.MainFragment;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.FragmentFactory;
import unnamed.GoodsInfoItemBinding;

/**
 * The Home tab against the stand-in's data (region 1): its banners, its shortcuts (three and
 * "all" on one line), the goods for you with a second page on scrolling, a category tab, and a
 * tab the server doesn't know.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void homeShowsTheDataAndLoadsASecondPage() {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        // All three parts are required before reading them: the fragment, its goods adapter and
        // the binding that resolveHomeBinding returns. Checking the fragment alone could leave
        // homeBinding or mayLikeAdapter null in the lines below.
        await(() -> {
            HomeFragment home = fragment(main, HomeFragment.class);
            return home != null && home.mayLikeAdapter != null && home.resolveHomeBinding() != null;
        });
        HomeFragment home = fragment(main, HomeFragment.class);
        assertEquals(2, home.homeBinding.banner.getRealCount());
        assertEquals(4, home.shortcutsAdapter.getItemCount());
        assertEquals("APP_SHORTCUT_All", home.shortcutsAdapter.getItems().get(3).name);
        List<GoodsInfo> goods = home.mayLikeAdapter.getItems();
        // 24 is the first page, and the load-more check below relies only on the list growing past
        // that number.
        assertEquals(24, goods.size());
        assertEquals("Cotton T-shirt", goods.get(0).title);

        // onLoadMore is called directly instead of scrolling, so the second page is asked for
        // without any layout or scroll position.
        home.binding.refreshRecyclerView.onLoadMore();
        await(() -> home.mayLikeAdapter.getItems().size() > 24);
        // A size above 24 shows that rows were added, and listing 1026 as the last row pins the
        // order of those added rows.
        assertEquals(1026, home.mayLikeAdapter.getItems().get(home.mayLikeAdapter.getItems().size() - 1).listingId);
    }

    @Test
    public void aCategoryTabShowsThatCategorysGoods() {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        await(() -> fragment(main, HomeFragment.class) != null);
        // Index 1 of the main tab view opens the first category tab. The await that follows needs
        // a non-empty adapter, since the fragment can exist before its goods do.
        fragment(main, MainFragment.class).binding.tabMainView.setCurrentItem(1);
        await(() -> {
            HomeCategoryFragment tab = fragment(main, HomeCategoryFragment.class);
            return tab != null && tab.adapter.getItems() != null && !tab.adapter.getItems().isEmpty();
        });
        HomeCategoryFragment fashion = fragment(main, HomeCategoryFragment.class);
        // the tab (2) of category 10: the Fashion goods of the data, T-shirts (11) and shoes (12)
        assertEquals(2, fashion.categoryId);
        assertEquals(10, fashion.adapter.getItems().size());
        assertEquals("Cotton T-shirt", ((GoodsInfo) fashion.adapter.getItems().get(0)).title);
        // The view holder exists only once the RecyclerView has laid out position 0, so it is
        // waited for separately from the adapter's items.
        await(() -> fashion.binding.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        GoodsInfoItemBinding row = (GoodsInfoItemBinding) ((BindingViewHolder) fashion.binding.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(0)).getBinding();
        // The price is read from the bound row, so this checks the text on screen and not just the
        // item's data.
        assertEquals("Ks 12,000", row.priceView.getText().toString());
    }

    @Test
    public void anUnknownCategoryIsNotFound() {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        // Category 99 is added straight into the content view, bypassing the tab bar. The only
        // visible result of the server's answer is the toast awaited below.
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentFactory.newHomeCategoryFragment(99)).commitNow();
        await(() -> "page not found".equals(toast()));
    }
}
