/*
 * Checks coin check-ins, the coin history, the wish list, the recently viewed goods and the rows
 * offered under a list, all against the local test server with the seed user logged in. The wish
 * list and the recent views are both WishListActivity-like screens that host a WishListFragment,
 * and the "url" extra selects which list a screen loads. Each check starts a new screen, so it
 * reads the server's data anew instead of an adapter that already exists. titles() keeps the
 * list's own goods (type 0), and the last test looks for the first type 1 row.
 */
package com.elrotia.lite.account;

import static com.elrotia.lite.account.AccountTestSupport.chooseCountry;
import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotia.data.gxbean.details.DetailsIntentParamsBean;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.MineBalanceLogBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.mine.activity.MineBalanceLogActivity;
import com.elrotia.lite.part.mine.activity.MineRewardsActivity;
import com.elrotia.lite.part.mine.activity.RecentViewActivity;
import com.elrotia.lite.part.mine.activity.WishListActivity;
import com.elrotia.lite.part.mine.fragment.WishListFragment;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Coins, their history, the wish list and the recently viewed goods. */
@RunWith(RobolectricTestRunner.class)
public class CoinsAndListsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started before any test logs in, since logIn() goes through the app's client to this
        // server.
        StubServer.ensureStarted();
    }

    @Test
    public void theCheckInOfTheRewardsPageListsInTheCoinsHistory() throws Exception {
        logIn();
        MineRewardsActivity rewards = start(MineRewardsActivity.class, null);
        // The balance before the check-in; later reads compare against it plus 5, e.g. 120
        // becoming 125.
        int coins = rewards.rewardsBean.rewardsBalanceBean.balance;
        // Checks in through the view model, not by a tap, on the node at index 1 of the rewards
        // page.
        rewards.viewModel.requestCheckIn(rewards.rewardsBean.rewardsNodeBean.nodes.get(1), 1);
        settle();
        MineBalanceLogActivity log = start(MineBalanceLogActivity.class, null);
        List<MineBalanceLogBean> entries = log.adapter.getItems();
        // The newest entry comes first in the history, so the check-in just made is at index 0
        // with 5 coins.
        assertEquals("Daily check-in", entries.get(0).title);
        assertEquals(5, entries.get(0).amount);
        // A newly started rewards screen rereads the balance from the server and must show the
        // added 5.
        assertEquals(coins + 5, start(MineRewardsActivity.class, null).rewardsBean.rewardsBalanceBean.balance);
    }

    @Test
    public void theWishListAndRecentlyViewedListTheirGoods() throws Exception {
        logIn();
        // The seed wish list holds listing 1002, whose title is "Running shoes".
        assertEquals(List.of("Running shoes"), titles(start(WishListActivity.class, new Intent().putExtra("url", "wish/listings"))));
        RecentViewActivity recent = start(RecentViewActivity.class, new Intent().putExtra("url", "recent-views"));
        // The seed's viewed goods 1001 and 1003 list in this order.
        assertEquals(List.of("Cotton T-shirt", "Steel kettle 1.7 l"), titles(recent));
        // After refreshData, a new screen must read an empty recent list from the server.
        recent.refreshData();
        settle();
        assertTrue(titles(start(RecentViewActivity.class, new Intent().putExtra("url", "recent-views"))).isEmpty());
        // goods opened on their details screen list first, the last one opened on top
        for (long id : new long[]{1004, 1002}) {
            // Opening 1004 and then 1002 must list 1002 ("Running shoes") above 1004 ("Phone
            // case").
            DetailsIntentParamsBean params = new DetailsIntentParamsBean();
            params.setListingId(id);
            start(CommonGoodsDetailsActivity.class, new Intent().putExtra("goods_details_params", params));
        }
        assertEquals(List.of("Running shoes", "Phone case"), titles(start(RecentViewActivity.class, new Intent().putExtra("url", "recent-views"))));
    }

    @Test
    public void aYouMayAlsoLikeRowOpensItsGoods() throws Exception {
        // Country id 1 is set, as the app keeps it from its start, before the wish list loads.
        chooseCountry();
        logIn();
        WishListActivity wish = start(WishListActivity.class, new Intent().putExtra("url", "wish/listings"));
        WishListFragment list = (WishListFragment) wish.getSupportFragmentManager().findFragmentById(com.elrotia.lite.R.id.fragment_container);
        // Waits until the adapter holds more than two items, so that rows beyond the seed's single
        // wish-list entry have loaded.
        AccountTestSupport.await(() -> list.adapter.getItems().size() > 2);
        List<?> items = list.adapter.getItems();
        int row = 0;
        while (((GoodsInfo) items.get(row)).type != 1) row++;
        // The adapter position counts the list's header rows, which the items list does not hold,
        // so the header count is added to find the row's view holder.
        list.binding.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(row + list.adapter.getHeaderCount()).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonGoodsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen must receive the listing id of the row that was tapped.
        assertEquals(((GoodsInfo) items.get(row)).listingId, ((DetailsIntentParamsBean) opened.getSerializableExtra("goods_details_params")).getListingId());
    }

    /**
     * Returns the titles of the type 0 rows of the WishListFragment in fragment_container, in
     * adapter order, skipping every other row type.
     */
    private static List<String> titles(androidx.fragment.app.FragmentActivity screen) {
        WishListFragment list = (WishListFragment) screen.getSupportFragmentManager().findFragmentById(com.elrotia.lite.R.id.fragment_container);
        List<String> out = new ArrayList<>();
        for (Object g : list.adapter.getItems()) if (((GoodsInfo) g).type == 0) out.add(((GoodsInfo) g).title);
        return out;
    }
}
