/*
 * Checks the message centre list against StubServer. For a logged-in user it shows the support
 * row, the order and system notification entries, a chats title and each chat with its unread
 * count; a guest gets a login row instead. The tests also check that tapping a row opens a chat or
 * the support chat. open() starts MessageCenterActivity and finds the MessageCenterFragment among
 * its fragments. types() reduces the adapter's rows to their type codes, so an expected layout
 * compares as one string.
 */
package com.elrotia.lite.messages;

import static com.elrotia.lite.messages.MessageTestSupport.chat;
import static com.elrotia.lite.messages.MessageTestSupport.guest;
import static com.elrotia.lite.messages.MessageTestSupport.newUser;
import static com.elrotia.lite.messages.MessageTestSupport.next;
import static com.elrotia.lite.messages.MessageTestSupport.row;
import static com.elrotia.lite.messages.MessageTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.bean.MessageCenterListBean;
import com.elrotia.lite.part.main.fragment.MessageCenterFragment;
import com.elrotia.lite.part.message.activity.ChatActivity;
import com.elrotia.lite.part.message.activity.MessageCenterActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import unnamed.MessageCenterItemBindingBase;

/**
 * The message centre (MessageCenterFragment in MessageCenterActivity) against the stand-in server:
 * the support row, the order and system notification entries, the chats with their unread
 * counts; the login row for a guest; the support row opening the support chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageCentreTest {

    /**
     * Starts the server once for the class, before any request.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * Looks the fragment up instead of creating one, so the test drives the fragment the activity
     * itself added.
     */
    private static MessageCenterFragment open() throws Exception {
        MessageCenterActivity activity = start(MessageCenterActivity.class, new Intent());
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageCenterFragment) return (MessageCenterFragment) f;
        }
        // Fails the test when the activity holds no message centre fragment.
        throw new AssertionError("no message centre");
    }

    /**
     * Returns the rows' type codes in list order, for example [0, 2, 3, -10088, 1] for a user with
     * one chat.
     */
    private static int[] types(List<MessageCenterListBean> rows) {
        int[] out = new int[rows.size()];
        for (int i = 0; i < out.length; i++) out[i] = rows.get(i).type;
        return out;
    }

    @Test
    public void listsTheChatsWithTheirUnreadCountsAndOpensOne() throws Exception {
        String token = newUser();
        // A chat holding the user's "hi" and two store replies; only the replies count as unread
        // for the user.
        long talkId = chat(token, "Hello", "Size L is in stock");
        MessageCenterFragment centre = open();
        List<MessageCenterListBean> rows = centre.messageAdapter.getItems();
        assertEquals("support, order and system notifications, chats title, the chat",
                java.util.Arrays.toString(new int[]{0, 2, 3, -10088, 1}), java.util.Arrays.toString(types(rows)));
        MessageCenterListBean chat = rows.get(4);
        assertEquals(talkId, chat.content.talkId);
        // Two unread, one for each store reply.
        assertEquals(2, chat.unreadCount);
        // The row's description is the newest message.
        assertEquals("Size L is in stock", chat.describe);
        MessageCenterItemBindingBase shown = row(centre.binding.refreshRecycler.getRecyclerView(), 4);
        // The laid-out row's badge shows the same count as text.
        assertEquals("2", shown.unreadText.getText().toString());

        shown.getRoot().performClick();
        // The tap must start ChatActivity, which is then built from the recorded intent.
        ChatActivity opened = next(centre.getActivity(), ChatActivity.class);
        ChatParamsBean params = opened.getIntent().getParcelableExtra("chatParamsBean");
        // The opened chat receives the tapped chat's id.
        assertEquals(talkId, params.talkId);
    }

    @Test
    public void loadMoreAtTheEndAddsNoSecondHeaderRows() throws Exception {
        // One chat, so the list ends with exactly one chat row.
        chat(newUser(), "Hello");
        MessageCenterFragment centre = open();
        centre.setUserVisibleHint(true); // the tab shown again refreshes and fetches the next page ahead
        MessageTestSupport.settle();
        // Loading more at the end of the list must not add the header rows a second time; the rows
        // stay as first loaded.
        centre.binding.refreshRecycler.onLoadMore();
        MessageTestSupport.settle();
        assertEquals("[0, 2, 3, -10088, 1]", java.util.Arrays.toString(types(centre.messageAdapter.getItems())));
    }

    @Test
    public void aGuestGetsTheLoginRowAndNoChats() throws Exception {
        guest();
        List<MessageCenterListBean> rows = open().messageAdapter.getItems();
        // For a guest, -10089, the login row, takes the place of the chats.
        assertEquals(java.util.Arrays.toString(new int[]{0, 2, 3, -10088, -10089}), java.util.Arrays.toString(types(rows)));
        // The system notification entry at index 2 counts nothing unread for a guest.
        assertEquals(0, rows.get(2).unreadCount);
    }

    @Test
    public void theSupportRowOpensTheSupportChat() throws Exception {
        // Only the logged-in state matters here, so the returned token is ignored.
        newUser();
        MessageCenterFragment centre = open();
        // Clears earlier logs, so only log lines from this tap are checked.
        ShadowLog.clear();
        row(centre.binding.refreshRecycler.getRecyclerView(), 0).getRoot().performClick();
        boolean shown = false;
        // The support chat shows up only in its log lines; a line holding the "[goods_queries]"
        // topic shows it was opened.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Freshchat")) shown |= item.msg.contains("[goods_queries]");
        assertTrue(shown);
    }
}
