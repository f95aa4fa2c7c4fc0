/*
 * Opens the full shortcut screen and the lists it leads to, each against StubServer with country 1
 * saved. It checks item counts, which activity each shortcut starts, and the order of listing ids
 * each list shows. The ids helper turns adapter items into listing ids, so a list's order can be
 * compared as a whole with List.of.
 */
package com.elrotia.lite.home;

import static com.elrotia.lite.home.HomeTestSupport.await;
import static com.elrotia.lite.home.HomeTestSupport.chooseCountry;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.part.goods.activity.GoodsSelectedListActivity;
import com.elrotia.lite.part.goods.activity.GoodsTopSaleActivity;
import com.elrotia.lite.part.main.activity.MainQuickActionActivity;
import com.elrotia.lite.part.newarrivals.NewArrivalsListActivity;
import com.elrotia.stub.StubServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRecyclerAdapter;

/**
 * All shortcuts and the lists they open: top sales (best sellers first), today's deals (in the
 * data's order) and new arrivals (newest first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortcutListsTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void allShortcutsOpenTheirLists() {
        chooseCountry(1, "Asia/Yangon");
        MainQuickActionActivity all = Robolectric.buildActivity(MainQuickActionActivity.class).setup().get();
        await(() -> all.binding.recyclerView.getAdapter() != null);
        // The cast relies on the adapter being a BaseRecyclerAdapter of shortcut beans; any other
        // adapter fails here with a ClassCastException.
        List<HomeNviBean.ShortcutsBean> shortcuts = ((BaseRecyclerAdapter<HomeNviBean.ShortcutsBean>) all.binding.recyclerView.getAdapter()).getItems();
        assertEquals(7, shortcuts.size());
        // onItemClick is called directly with a position and its bean, skipping the views. The
        // started intent is then read off the activity's shadow.
        all.onItemClick(0, shortcuts.get(0));
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent started by the second click.
        assertEquals(GoodsTopSaleActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        all.onItemClick(1, shortcuts.get(1));
        assertEquals(GoodsSelectedListActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topSalesAndTodaysDealsListTheServersOrder() {
        chooseCountry(1, "Asia/Yangon");
        GoodsTopSaleActivity top = Robolectric.buildActivity(GoodsTopSaleActivity.class).setup().get();
        // At least three items must be present before the first three ids are taken; with fewer,
        // subList(0, 3) would throw.
        await(() -> top.adapter.getItems() != null && top.adapter.getItems().size() >= 3);
        List<Long> ids = ids(top.adapter.getItems());
        // the data's best sellers: 1009 (148 sold), 1013 (146), 1017 (144)
        assertEquals(List.of(1009L, 1013L, 1017L), ids.subList(0, 3));
        // several rows on one screen
        await(() -> top.binding.recyclerView.getRecyclerView().getChildCount() >= 3);
        GoodsSelectedListActivity deals = Robolectric.buildActivity(GoodsSelectedListActivity.class).setup().get();
        await(() -> deals.adapter.getItems() != null && !deals.adapter.getItems().isEmpty());
        // The six deals are compared as a whole list, so they must come in exactly this order,
        // which is not sorted by id.
        assertEquals(List.of(1004L, 1001L, 1010L, 1016L, 1021L, 1003L), ids(deals.adapter.getItems()));
        await(() -> deals.binding.recyclerView.getRecyclerView().getChildCount() >= 3);
    }

    @Test
    public void newArrivalsListTheNewestFirst() {
        chooseCountry(1, "Asia/Yangon");
        NewArrivalsListActivity arrivals = Robolectric.buildActivity(NewArrivalsListActivity.class).setup().get();
        // This screen uses a BaseQuickAdapter holding the data module's GoodsInfo, not the app
        // bean that ids() casts to, so it is read through getData instead.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) arrivals.getMDataBinding().recyclerView.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        // 1026 is also the last row of the home feed's second page in HomeFeedTest.
        assertEquals(1026L, ((com.elrotia.data.gxbean.goods.GoodsInfo) adapter.getData().get(0)).getListingId());
    }

    /**
     * Keeps the input order, and an empty list gives an empty result. Any item that is not the
     * app's GoodsInfo throws a ClassCastException.
     */
    private static List<Long> ids(List<?> goods) {
        List<Long> ids = new ArrayList<>();
        for (Object g : goods) ids.add(((GoodsInfo) g).listingId);
        return ids;
    }
}
