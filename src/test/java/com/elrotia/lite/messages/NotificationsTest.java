/*
 * Runs the order and system notification list screens against the stub server, which is started
 * once per class. The two helpers talk to the server directly: notify creates a notification for a
 * user's token, and unreadOnServer counts unread entries in that user's feed. Each test starts
 * with newUser() and then opens a screen with start(). It taps rows or buttons, calls settle() so
 * the looper and pending server calls finish, and then checks the adapter items, the views and the
 * server's own read flags against one another. The system-list test posts nothing and relies on
 * messages the server already holds for a new user.
 */
package com.elrotia.lite.messages;

import static com.elrotia.lite.messages.MessageTestSupport.call;
import static com.elrotia.lite.messages.MessageTestSupport.newUser;
import static com.elrotia.lite.messages.MessageTestSupport.row;
import static com.elrotia.lite.messages.MessageTestSupport.settle;
import static com.elrotia.lite.messages.MessageTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrotia.lite.bean.MessageOderListBean;
import com.elrotia.lite.bean.MessageSystemListBean;
import com.elrotia.lite.part.message.activity.MessageOrderListActivity;
import com.elrotia.lite.part.message.activity.MessageSystemListActivity;
import com.elrotia.stub.StubServer;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ItemMessageSystemBindingImpl;

/**
 * The order notifications (MessageOrderListActivity) and the system notifications
 * (MessageSystemListActivity) against the stand-in server: they list, a tapped one opens its
 * target and is marked read on the server, and "mark all read" empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starting the server is idempotent, so every test class can call this in its own
        // @BeforeClass.
        StubServer.ensureStarted();
    }

    /**
     * The values go into a form body without encoding, so callers write spaces as "+". For
     * example, "Pay+your+bill" arrives as "Pay your bill".
     */
    private static void notify(String token, String sourceType, String linkType, String linkValue, String title) throws Exception {
        call("POST", "stub/notifications", token, "sourceType=" + sourceType + "&linkType=" + linkType + "&linkValue=" + linkValue + "&title=" + title);
    }

    /**
     * Only the first feed page is counted (limit=20, lastId=-1), so the result is correct only
     * while the user has at most 20 feed entries.
     */
    private static int unreadOnServer(String token) throws Exception {
        int unread = 0;
        for (JsonElement f : call("GET", "message/feed?limit=20&lastId=-1", token, null).getAsJsonObject().getAsJsonArray("feeds")) {
            if (!f.getAsJsonObject().get("hasRead").getAsBoolean()) unread++;
        }
        return unread;
    }

    @Test
    public void orderNotificationsListAreReadWhenTappedAndAllAtOnce() throws Exception {
        String token = newUser();
        notify(token, "MESSAGE", "URL", "https://m.shop.example/help/returns", "How+returns+work");
        notify(token, "ORDER_NOTIFICATION", "BILL", "1", "Pay+your+bill");
        MessageOrderListActivity list = start(MessageOrderListActivity.class, new Intent());
        List<MessageOderListBean> items = list.adapter.getItems();
        // A MESSAGE and an ORDER_NOTIFICATION are both posted, and both appear in the order list,
        // so neither source type is filtered out here.
        assertEquals(2, items.size());
        // The list is newest first: the BILL notification was posted second, so it sits at index 0
        // and the URL one sits at index 1.
        assertEquals("BILL", items.get(0).linkType);
        assertEquals(View.VISIBLE, list.binding.tvClear.getVisibility());

        // Row 1 is the URL notification. Tapping it must start an activity for its link, flip the
        // local hasRead flag and mark it read on the server, leaving only the BILL unread (2 → 1).
        row(list.binding.refreshRecycler.getRecyclerView(), 1).getRoot().performClick();
        settle();
        assertNotNull(shadowOf(list).getNextStartedActivity());
        assertTrue(items.get(1).hasRead);
        assertEquals(1, unreadOnServer(token));

        list.binding.tvClear.performClick();
        // Waits until the confirm dialog is built and its positive button has a listener. A click
        // made earlier would find no handler, and the list would never empty.
        settle(() -> list.buttonDialog != null && list.buttonDialog.binding != null && list.buttonDialog.binding.positiveButton.hasOnClickListeners());
        list.buttonDialog.binding.positiveButton.performClick();
        // The list clears asynchronously after the server call, so this waits for both the empty
        // adapter and the hidden clear control before asserting.
        settle(() -> list.adapter.getItems().isEmpty() && list.binding.tvClear.getVisibility() == View.GONE);
        assertEquals(0, list.adapter.getItems().size());
        assertEquals(View.GONE, list.binding.tvClear.getVisibility());
        assertEquals(0, unreadOnServer(token));
    }

    @Test
    public void aLongListLoadsItsSecondPageAndEndsLoading() throws Exception {
        String token = newUser();
        // With 26 notifications and a page size of 20, the first load shows 20 items, the first
        // pull-up adds the remaining 6, and the second pull-up finds nothing more.
        for (int i = 1; i <= 26; i++) notify(token, "ORDER_NOTIFICATION", "BILL", "1", "Bill+" + i);
        MessageOrderListActivity list = start(MessageOrderListActivity.class, new Intent());
        assertEquals(20, list.adapter.getItems().size());

        // the user pulls up at the list's end, then once more
        for (int pull = 0; pull < 2; pull++) {
            // autoLoadMore() acts like the user pulling up at the end of the list, without needing
            // to scroll.
            list.binding.refreshRecycler.getRefreshLayout().autoLoadMore();
            settle();
        }
        assertEquals(26, list.adapter.getItems().size());
        // Titles are posted as "Bill+1" to "Bill+26" and shown newest first, so the oldest, "Bill
        // 1", ends at index 25.
        assertEquals("Bill 1", ((MessageOderListBean) list.adapter.getItems().get(25)).title);
        // State None shows that the empty third page ended the loading instead of leaving the
        // footer spinning.
        assertEquals(RefreshState.None, list.binding.refreshRecycler.getRefreshLayout().getState());
    }

    @Test
    public void aTextSystemNotificationShowsInADialogAndIsRead() throws Exception {
        String token = newUser();
        MessageSystemListActivity list = start(MessageSystemListActivity.class, new Intent());
        List<MessageSystemListBean> items = list.adapter.getItems();
        // Picks the index, 0 or 1, of the message with linkType 1 among the first two. This
        // assumes that the new user's list holds such a message at one of those positions.
        int text = items.get(0).content.linkType == 1 ? 0 : 1;
        assertFalse(items.get(text).hasRead);

        ((ItemMessageSystemBindingImpl) row(list.binding.refreshRecycler.getRecyclerView(), text)).rootLayout.performClick();
        settle();
        assertTrue(list.systemCenterDialog.isAdded());
        // A text message's linkValue is the body that the dialog binds and displays.
        assertEquals(items.get(text).content.linkValue, list.systemCenterDialog.binding.getText());
        assertTrue(items.get(text).hasRead);
        // Reads the same index from the server's system-message list. The test assumes the server
        // returns the messages in the same order as the screen.
        JsonElement onServer = call("GET", "message/sys?limit=20&skip=0", token, null).getAsJsonObject().getAsJsonArray("messages").get(text);
        assertTrue(onServer.getAsJsonObject().get("hasRead").getAsBoolean());
    }
}
