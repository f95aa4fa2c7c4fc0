/*
 * Drives the category and brand screens under Robolectric against the StubServer and checks what
 * they list and what a tapped sub-category or brand opens. Each test builds its screen, waits on
 * the fields the screen fills once the server answers, then compares them with fixed names or ids,
 * or with the ids the server itself returns for the same query. The server is started once for the
 * class, and the country and search settings are saved before every test so that the screens find
 * them when they load.
 */
package com.elrotia.lite.search;

import static com.elrotia.lite.search.SearchTestSupport.await;
import static com.elrotia.lite.search.SearchTestSupport.chooseCountry;
import static com.elrotia.lite.search.SearchTestSupport.expected;
import static com.elrotia.lite.search.SearchTestSupport.fragment;
import static com.elrotia.lite.search.SearchTestSupport.next;
import static com.elrotia.lite.search.SearchTestSupport.settle;
import static com.elrotia.lite.search.SearchTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.GoodsSubCategoryBean;
import com.elrotia.lite.part.brand.activity.BrandsActivity;
import com.elrotia.lite.part.goods.activity.GoodsCategoryActivity;
import com.elrotia.lite.part.goods.fragment.GoodsCategoryFragment;
import com.elrotia.lite.part.main.fragment.CategoryFragment;
import com.elrotia.lite.part.search.activity.SearchActivity;
import com.elrotia.lite.part.search.fragment.SearchResultListFragment;
import com.elrotia.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FragmentFactory;

/** Categories and brands: the Category tab, a sub-category's goods, all categories, the brands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoriesTest {

    /**
     * Runs once for the class, before any test, because chooseCountry in the per-test setup
     * already needs the server to answer.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * chooseCountry reads the regions and the search settings from the server and saves them
     * before each test, so every screen built afterwards loads with a country chosen.
     */
    @Before
    public void country() throws Exception {
        chooseCountry();
    }

    /**
     * Rows of itemType 2 are written as "-", so the expected lists can name the dividers; for
     * example, two titles each followed by a divider read as ["T-shirts", "-", "Shoes", "-"].
     */
    private static List<String> names(List<GoodsSubCategoryBean> categories) {
        List<String> out = new ArrayList<>();
        for (GoodsSubCategoryBean c : categories) out.add(c.itemType == 2 ? "-" : c.getName());
        return out;
    }

    @Test
    public void theCategoryTabListsTheCategoriesAndASubCategoryListsItsGoodsOnly() throws Exception {
        // A bare FragmentActivity hosts the tab, so the test reaches the fragment without going
        // through the app's main screen; commitNow adds it at once rather than on a later looper
        // pass.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentFactory.newCategoryFragment(0)).commitNow();
        CategoryFragment tab = fragment(host, CategoryFragment.class);
        await(() -> tab.adapter != null);
        assertEquals(Arrays.asList("Fashion", "Home", "Electronics"), names(tab.adapter.getItems()));

        // fragment() also searches child fragment managers and returns the first match, which is
        // the tab's first page, Fashion.
        GoodsCategoryFragment fashion = fragment(host, GoodsCategoryFragment.class);
        await(() -> fashion.adapter != null);
        assertEquals(Arrays.asList("T-shirts", "-", "Shoes", "-"), names(fashion.adapter.getItems()));
        // titles and dividers fill a whole row of the grid
        assertEquals(fashion.binding.recyclerView.getWidth(), fashion.binding.recyclerView.getChildAt(0).getWidth());
        // The item click is called directly with position 0, the "T-shirts" row; next() then waits
        // for the SearchActivity it starts and builds it.
        fashion.onItemClick(0, fashion.adapter.getItems().get(0));

        SearchResultListFragment results = fragment(next(host, SearchActivity.class), SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        assertEquals(Arrays.asList(1001L, 1005L, 1006L, 1007L, 1008L), shown(results));

        // a category tapped in the left list shows its sub-categories
        tap(tab.binding.titleRecycler, 2);
        // Two conditions must both hold: the pager is on index 2, and the third row of the left
        // list is marked selected.
        await(() -> tab.binding.viewPager.getCurrentItem() == 2 && tab.adapter.getItems().get(2).isSelect());
        // fragment() would return the first page, so the third category's page is taken from the
        // tab's own list at index 2.
        GoodsCategoryFragment electronics = (GoodsCategoryFragment) tab.fragments.get(2);
        await(() -> electronics.adapter != null);
        assertEquals(Arrays.asList("Phone accessories", "-"), names(electronics.adapter.getItems()));
    }

    /** Taps the row of a list at an adapter position, as a finger does. */
    private static void tap(RecyclerView list, int position) {
        // A view holder exists only once the list has laid that row out, so the lookup is null
        // until then.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theAllCategoriesPageOpensOnTheCategoryAsked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCategoryActivity.class);
        // With categoryId 20 the pager is expected to open on index 1, the second of the three
        // categories listed.
        intent.putExtra("categoryId", 20L);
        GoodsCategoryActivity page = Robolectric.buildActivity(GoodsCategoryActivity.class, intent).setup().get();
        await(() -> page.subCategoryAdapter != null);
        assertEquals(Arrays.asList("Fashion", "Home", "Electronics"), names(page.subCategoryAdapter.getItems()));
        assertEquals(1, page.binding.viewPager.getCurrentItem());

        tap(page.binding.recyclerView, 2);
        await(() -> page.binding.viewPager.getCurrentItem() == 2);
    }

    @Test
    public void anUnknownCategoryShowsTheErrorPage() {
        // Category 99 gets no adapter, and the page hides its list instead of showing rows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentFactory.newGoodsCategoryFragment(99, false)).commitNow();
        GoodsCategoryFragment page = fragment(host, GoodsCategoryFragment.class);
        await(() -> !shown(page.binding.recyclerView));
        assertNull(page.adapter);
    }

    @Test
    public void theBrandsPageListsTheBrandsAndABrandOpensItsGoods() throws Exception {
        BrandsActivity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        await(() -> brands.adapter != null && !brands.adapter.getItems().isEmpty());
        List<String> names = new ArrayList<>();
        for (BrandInfor.BrandsBean b : brands.adapter.getItems()) names.add(b.name);
        assertEquals(Arrays.asList("Northwind", "Bluebird", "Kettle & Co", "Greenleaf", "Harbour", "Sunrise"), names);

        // the rows come after the hot brands and a divider
        tap(brands.binding.refreshLayout.getRecyclerView(), brands.adapter.getHeaderCount() + 1);
        SearchResultListFragment results = fragment(next(brands, SearchActivity.class), SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        // Checked first so that the next assertion cannot pass with both the screen's list and the
        // server's answer empty.
        assertFalse(shown(results).isEmpty());
        assertEquals(expected("brandIds=101"), shown(results));
    }

    @Test
    public void theBrandsNextPageBringsTheBrandsAfterTheFirstPageOnly() throws Exception {
        BrandsActivity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        await(() -> brands.adapter != null && !brands.adapter.getItems().isEmpty());
        // the six brands all fit on the first page, so the second adds none
        brands.onLoadNextPage();
        settle();
        List<String> names = new ArrayList<>();
        for (BrandInfor.BrandsBean b : brands.adapter.getItems()) names.add(b.name);
        // The list is unchanged, with no brand repeated, so the second page added nothing to the
        // first.
        assertEquals(Arrays.asList("Northwind", "Bluebird", "Kettle & Co", "Greenleaf", "Harbour", "Sunrise"), names);
    }
}
