/*
 * Drives the group-buy screens against the stub server on a fixed 360 by 640 dp xhdpi screen. In
 * startAGroup, AYE opens goods 31, starts a group through the buy sheet, pays on delivery and
 * reaches the group order page, returning the team's six-character share code. The join test and
 * the my-groups test both build on it. In the join test KYAW finds the team by that code and
 * joins, and the server's team record and its refusal of a second order on the team are checked
 * directly. withText searches a view tree for a shown text.
 */
package com.elrotia.lite.promo;

import static com.elrotia.lite.promo.PromoTestSupport.AYE;
import static com.elrotia.lite.promo.PromoTestSupport.KYAW;
import static com.elrotia.lite.promo.PromoTestSupport.await;
import static com.elrotia.lite.promo.PromoTestSupport.call;
import static com.elrotia.lite.promo.PromoTestSupport.envelope;
import static com.elrotia.lite.promo.PromoTestSupport.fragment;
import static com.elrotia.lite.promo.PromoTestSupport.login;
import static com.elrotia.lite.promo.PromoTestSupport.next;
import static com.elrotia.lite.promo.PromoTestSupport.start;
import static com.elrotia.lite.promo.PromoTestSupport.tap;
import static com.elrotia.lite.promo.PromoTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyGoodsDetailsActivity;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyHomeActivity;
import com.elrotia.lite.part.groupbuy.activity.GroupTeamDetailsActivity;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeHotGoodsListFragment;
import com.elrotia.lite.part.groupbuy.fragment.GroupOrderPayResultSuccessFragment;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.part.mine.activity.MineGroupListActivity;
import com.elrotia.lite.part.order.activity.GroupOrderDetailsActivity;
import com.elrotia.lite.part.order.activity.OrderPayResultActivity;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.pay.activity.PayOrderDetailsActivity;
import com.elrotia.lite.widget.dialogfragment.GroupInputInviteCodeDialogFragment;
import com.elrotia.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AppRouter;

/**
 * Group buy: the home lists the data's group goods; starting a group makes a team with a share
 * code; another user joins it by the code; the code dialog's own checks; my groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupBuyTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void theHomeListsTheGroupGoodsOfItsTags() throws Exception {
        login(AYE);
        GroupBuyHomeActivity home = start(GroupBuyHomeActivity.class, new Intent());
        // A one-slot array lets the lambda store the fragment it finds, which a local variable
        // could not take from inside a lambda.
        GroupBuyHomeHotGoodsListFragment[] hot = new GroupBuyHomeHotGoodsListFragment[1];
        await(() -> (hot[0] = fragment(home, GroupBuyHomeHotGoodsListFragment.class)) != null
                && hot[0].adapter.getItems() != null && !hot[0].adapter.getItems().isEmpty());
        // The expected goods come from the stub server's group-buyings answer for tag -2, so the
        // count and first title follow the data.
        JsonArray expected = call("GET", "group-buyings?groupTagId=-2", null, null).getAsJsonObject().getAsJsonArray("groupBuyings");
        List<GroupBuyGoodsBean> shown = hot[0].adapter.getItems();
        assertEquals(expected.size(), shown.size());
        assertEquals(expected.get(0).getAsJsonObject().get("title").getAsString(), shown.get(0).title);
        assertEquals(20000, shown.get(0).activityPrice);
    }

    /** Aye starts a group of goods 31 (two buyers) and pays on delivery; returns the share code. */
    private static String startAGroup() throws Exception {
        // login returns AYE's token, used below to call group-orders as that user.
        String aye = login(AYE);
        GroupBuyGoodsDetailsActivity goods = start(GroupBuyGoodsDetailsActivity.class,
                new Intent().putExtra("skuId", 100301L).putExtra("activityId", 31L));
        await(() -> goods.createDetails != null);
        // The title from the loaded details must be shown somewhere in the page's content.
        assertNotNull(withText(goods.binding.contentLayout, goods.details.title));
        tap(goods.binding.buyButton);
        await(() -> goods.createDialog.isShowing());
        assertEquals("Start a group", goods.createDialog.binding.btnConfirm.getText().toString());
        goods.createDialog.confirmBuyNow();
        OrderPreDetailsActivity confirm = next(goods, OrderPreDetailsActivity.class);
        assertEquals(20000, confirm.orderPreDetails.itemTotal);
        // The confirm page of a group buy states how many buyers the group needs, two here.
        assertNotNull(withText(confirm.getWindow().getDecorView(), "2 buyers needed"));
        // Tapping the pay-on-delivery row places the order and opens its pay details page.
        tap(confirm.binding.codLayout);
        PayOrderDetailsActivity placed = next(confirm, PayOrderDetailsActivity.class);
        // its pay result is the group's, whose bar asks the leader to invite
        AppRouter.openPayResult(placed, 2, placed.placeOrder.billId, "");
        OrderPayResultActivity result = next(placed, OrderPayResultActivity.class);
        await(() -> fragment(result, GroupOrderPayResultSuccessFragment.class) != null);
        assertEquals("Invite friends to join", result.binding.orderDetailsButton.getText().toString());
        // The group order's groupMemberId comes from the server's first group-orders entry for
        // AYE.
        JsonArray groups = call("GET", "group-orders", aye, null).getAsJsonObject().getAsJsonArray("groupOrders");
        GroupOrderDetailsActivity order = start(GroupOrderDetailsActivity.class,
                new Intent().putExtra("id", groups.get(0).getAsJsonObject().get("groupMemberId").getAsLong()));
        await(() -> order.groupOrderDetails != null);
        // Before anyone joins, the team has one buyer and status 1.
        assertEquals(1, order.groupOrderDetails.groupOrder.buyers);
        assertEquals(1, order.groupOrderDetails.groupOrder.status);
        assertEquals(6, order.groupOrderDetails.groupOrder.shareCode.length());
        // the page's "Group code" says what the code is for
        tap(order.binding.copyLayout);
        // Tapping the copy row opens a dialog explaining the code; it is awaited before the code
        // is returned.
        await(() -> order.shareCodeDescDialog != null && order.shareCodeDescDialog.isShowing());
        return order.groupOrderDetails.groupOrder.shareCode;
    }

    @Test
    public void anotherUserJoinsTheTeamByItsShareCode() throws Exception {
        String code = startAGroup();
        // KYAW is logged in next; the returned token is used for the direct team and order calls
        // below.
        String kyaw = login(KYAW);
        GroupBuyHomeActivity home = start(GroupBuyHomeActivity.class, new Intent());
        home.showInviteCodeDialog();
        GroupInputInviteCodeDialogFragment dialog = home.inviteCodeDialog;
        await(dialog::isShowing);
        dialog.binding.inviteCodeInput.setText(code);
        dialog.searchGroup();
        GroupTeamDetailsActivity team = next(home, GroupTeamDetailsActivity.class);
        await(() -> team.detailsBean != null);
        // Only the leader is a member so far.
        assertEquals(1, team.detailsBean.members.size());
        team.hideLoading();
        await(() -> team.flashDialog.isShowing());
        assertEquals("Join the group", team.flashDialog.binding.btnConfirm.getText().toString());
        // Joining goes through the same sheet, confirm page and pay-on-delivery steps as starting.
        team.flashDialog.confirmBuyNow();
        OrderPreDetailsActivity confirm = next(team, OrderPreDetailsActivity.class);
        tap(confirm.binding.codLayout);
        next(confirm, PayOrderDetailsActivity.class);
        JsonObject joined = call("GET", "group-buying/team/" + code, kyaw, null).getAsJsonObject().getAsJsonObject("groupTeam");
        // After the second buyer the team holds 2 buyers, and its status has moved from 1 to 3.
        assertEquals(2, joined.get("buyers").getAsInt());
        assertEquals(3, joined.get("status").getAsInt());
        // a complete team takes no one else, and a buyer can't join a team twice
        String again = "skuItems=[{\"skuId\":100301,\"count\":1,\"activityType\":5,\"activityId\":31}]&payment=2&source=7&groupBuyingTeamId=" + joined.get("id").getAsLong();
        // The same buyer ordering again on the now full team gets code 4532 from the server.
        assertEquals(4532, envelope("POST", "v2/place-order", kyaw, again).get("code").getAsInt());
    }

    /** The first view under a parent showing the text; null when none. */
    private static View withText(View parent, String text) {
        // contentEquals compares the text as characters, so a styled CharSequence matches its
        // plain string.
        if (parent instanceof TextView && text.contentEquals(((TextView) parent).getText())) return parent;
        // Depth first: the parent itself is tried, then each child's subtree in order; a view that
        // is not a ViewGroup has no children to walk.
        for (int i = 0; parent instanceof ViewGroup && i < ((ViewGroup) parent).getChildCount(); i++) {
            View found = withText(((ViewGroup) parent).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theCodeDialogChecksTheCode() throws Exception {
        login(KYAW);
        GroupBuyHomeActivity home = start(GroupBuyHomeActivity.class, new Intent());
        home.showInviteCodeDialog();
        GroupInputInviteCodeDialogFragment dialog = home.inviteCodeDialog;
        await(dialog::isShowing);
        // With the input empty, the hint text is shown as a toast at once, without waiting for the
        // server.
        dialog.searchGroup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.group_input_invite_hint), toast());
        dialog.binding.inviteCodeInput.setText("NOSUCH");
        dialog.searchGroup();
        // An unknown code is checked by the server, so its toast is awaited.
        await(() -> "No group has this code".equals(toast()));
        // No team page may be started for a failed search.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void myGroupsListTheGroupsOfTheUser() throws Exception {
        startAGroup();
        // the group-buy icon of the account tab
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> true);
        tap(tab.binding.ivGroupBuy);
        MineGroupListActivity mine = next(host, MineGroupListActivity.class);
        // The list loads asynchronously, so it is awaited before counting.
        await(() -> mine.adapter.getItems() != null && !mine.adapter.getItems().isEmpty());
        String aye = login(AYE);
        // The expected count is AYE's group-orders on the stub server, which includes the group
        // just started.
        assertEquals(call("GET", "group-orders", aye, null).getAsJsonObject().getAsJsonArray("groupOrders").size(), mine.adapter.getItems().size());
    }
}
