/*
 * Exercises the chat screen against StubServer. It checks that a chat's messages are shown, that a
 * sent message is stored on the server and an empty one is not sent, that the store's replies
 * arrive, that a chat about a listing is made by its first message, and the order cards with their
 * remark, confirmation and delivery log. Chats and orders are set up through direct server calls
 * from MessageTestSupport. open() then starts ChatActivity with a ChatParamsBean, and the tests
 * drive its binding, adapter and fragments, calling settle() after each action so server answers
 * are applied before the checks. texts() and messages() read what the server stored, apart from
 * what the screen shows.
 */
package com.elrotia.lite.messages;

import static com.elrotia.lite.messages.MessageTestSupport.LISTING;
import static com.elrotia.lite.messages.MessageTestSupport.SKU;
import static com.elrotia.lite.messages.MessageTestSupport.call;
import static com.elrotia.lite.messages.MessageTestSupport.chat;
import static com.elrotia.lite.messages.MessageTestSupport.newUser;
import static com.elrotia.lite.messages.MessageTestSupport.row;
import static com.elrotia.lite.messages.MessageTestSupport.seededUser;
import static com.elrotia.lite.messages.MessageTestSupport.settle;
import static com.elrotia.lite.messages.MessageTestSupport.start;
import static com.elrotia.lite.messages.MessageTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.part.message.activity.ChatActivity;
import com.elrotia.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ItemChatOrderTerminalBindingImpl;
import unnamed.ChatOrderItemBinding;
import unnamed.ChatPageBinding;

/**
 * A chat with a store (ChatActivity) against the stand-in server: its messages, a sent message
 * stored on the server and an empty one not sent, a chat about a listing made by its first
 * message, and an order card's remark, confirmation and delivery log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTest {

    /**
     * Starts the server once for the class, before any request.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * Tests pass intentType 1 to open an existing chat by talkId, and 3 with talkId 0 to open a
     * listing that has no chat yet.
     */
    private static ChatActivity open(int intentType, long talkId, long listingId) throws Exception {
        ChatParamsBean params = new ChatParamsBean();
        params.talkType = 1;
        params.intentType = intentType;
        params.talkId = talkId;
        params.listingId = listingId;
        // the first page asks for the messages before "now", which the app gives in whole seconds
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        return start(ChatActivity.class, new Intent().putExtra("chatParamsBean", params));
    }

    /**
     * The activity's binding field has a general type, so the chat page's views are reached
     * through this cast.
     */
    private static ChatPageBinding page(ChatActivity chat) {
        return (ChatPageBinding) chat.binding;
    }

    @Test
    public void showsTheMessagesAndSendsOneThatTheServerStoresButNoEmptyOne() throws Exception {
        String token = newUser();
        long talkId = chat(token, "Hello");
        ChatActivity chat = open(1, talkId, 0);
        // Two rows, oldest first: the user's "hi" and the store's "Hello", so index 1 is the
        // reply.
        assertEquals(2, chat.adapter.getItems().size());
        assertEquals("Hello", chat.adapter.getItems().get(1).content.text);

        // The frame clicked here acts as send; with an empty input, no row is added.
        page(chat).contentFrame.performClick();
        settle();
        assertEquals(2, chat.adapter.getItems().size());

        page(chat).messageInput.setText("Any discount?");
        page(chat).contentFrame.performClick();
        settle();
        // The sent message is appended as the third row and marked as the user's own.
        ChatListBean sent = chat.adapter.getItems().get(2);
        assertTrue(sent.isSelf);
        assertEquals("Any discount?", sent.content.text);
        assertEquals("", page(chat).messageInput.getText().toString());
        // The server holds exactly these three texts, so the empty tap sent nothing there either.
        assertEquals(Arrays.asList("hi", "Hello", "Any discount?"), texts(token, talkId));
    }

    @Test
    public void theStoresRepliesArriveWhileTheChatIsOpen() throws Exception {
        String token = newUser();
        long talkId = chat(token, "Hello");
        ChatActivity chat = open(1, talkId, 0);
        for (String reply : new String[]{"Size L is in stock", "It ships today"}) {
            // Posts each reply on the server as the store would.
            call("POST", "stub/talks/" + talkId + "/reply", token, "text=" + reply);
            page(chat).refreshRecyclerView.onLoadMore(); // what the chat's 5 s poll does
            settle();
            // The newest row, at the end of the list, is the reply just posted.
            assertEquals(reply, chat.adapter.getItems().get(chat.adapter.getItems().size() - 1).content.text);
        }
        // Four rows: "hi", "Hello" and the two replies.
        assertEquals(4, chat.adapter.getItems().size());
    }

    @Test
    public void aChatAboutAListingIsMadeByItsFirstMessage() throws Exception {
        String token = newUser();
        ChatActivity chat = open(3, 0, LISTING);
        // A listing chat opens with no talk yet, so its id stays 0 until the first message is
        // sent.
        assertEquals(0, chat.pageInit.talk.id);
        assertEquals(LISTING, chat.pageInit.sku.listingId);
        assertTrue(page(chat).skuInfoLayout.isShown());
        // On the configured 360x640 dp screen, the list must stay taller than the item's card.
        assertTrue("the item's card leaves room for the list", page(chat).refreshRecyclerView.getHeight() > page(chat).skuInfoLayout.getHeight());

        // Sending the item creates the chat on the server.
        page(chat).actionLayout.performClick();
        settle();
        assertFalse("the card goes once the item is sent", page(chat).skuInfoLayout.isShown());
        long talkId = chat.pageInit.talk.id;
        // The talk id is filled in from the server's answer once the chat exists.
        assertTrue(talkId > 0);
        assertEquals(4, chat.adapter.getItems().get(0).msgType);
        // The item message has no text, so texts() reports it by its type as "#4".
        assertEquals(Arrays.asList("#4"), texts(token, talkId));
    }

    @Test
    public void anOrderCardTakesARemarkAConfirmationAndShowsTheDeliveryLog() throws Exception {
        String token = seededUser();
        // Places a cash-on-delivery order (payment 2) for one unit; the answer's batchId
        // identifies the bill.
        long billId = call("POST", "v2/place-order", token, "payment=2&skuItems=[{\"skuId\":" + SKU + ",\"count\":1}]").getAsJsonObject().get("batchId").getAsLong();
        // The bill's first store holds the sale order that the cards refer to.
        long orderId = call("GET", "bill-order-details/" + billId, token, null).getAsJsonObject().getAsJsonArray("stores").get(0).getAsJsonObject().get("saleOrderId").getAsLong();
        long talkId = chat(token);
        // Posts a plain order card, then a msgType 7 card for the same order, so they end up
        // second-last and last.
        call("POST", "stub/talks/" + talkId + "/reply", token, "saleOrderId=" + orderId);
        call("POST", "stub/talks/" + talkId + "/reply", token, "msgType=7&saleOrderId=" + orderId);
        ChatActivity chat = open(1, talkId, 0);
        int card = chat.adapter.getItems().size() - 2;
        ChatOrderItemBinding order = row(page(chat).refreshRecyclerView.getRecyclerView(), card);
        // Row 3 is the card from the seeded data that the assertion message refers to; this test
        // does not post it.
        ChatOrderItemBinding seeded = row(page(chat).refreshRecyclerView.getRecyclerView(), 3);
        assertEquals("the seed's card counts its order's items", "Qty: 2", seeded.quantityText.getText().toString());

        // Opens the remark fragment for the plain card.
        order.actionLayout.performClick();
        settle();
        chat.remarksFragment.binding.etRemark.setText("Leave it at the door");
        chat.remarksFragment.submitRemark();
        settle();
        // Submitting removes the remark fragment and writes the remark into the card's row.
        assertFalse(chat.remarksFragment.isAdded());
        assertEquals("Leave it at the door", chat.adapter.getItems().get(card).content.remark);

        // Tapping the status confirms the order.
        order.statusText.performClick();
        settle();
        assertTrue(chat.adapter.getItems().get(card).content.isOrderConfirm);
        // The card is second-last on the server as on the screen, and both its remark and its
        // confirmation must be stored there.
        JsonObject onServer = messages(token, talkId).get(messages(token, talkId).size() - 2).getAsJsonObject().getAsJsonObject("content");
        assertEquals("Leave it at the door", onServer.get("remark").getAsString());
        assertTrue(onServer.get("isOrderConfirm").getAsBoolean());

        // The msgType 7 card is bound as a different row type, directly after the plain card.
        ItemChatOrderTerminalBindingImpl delivered = row(page(chat).refreshRecyclerView.getRecyclerView(), card + 1);
        assertEquals("the order was placed for cash on delivery (payment 2)", "Cash on delivery", delivered.mPayMethodText.getText().toString());
        assertEquals("the delivery log's button has its word", "Logistics", delivered.mIconView.getText().toString());
        // Opens the delivery log, which loads the order's tracks.
        delivered.mIconView.performClick();
        settle();
        assertTrue(chat.orderLogFragment.isAdded());
        assertFalse(chat.deliveryTrack.tracks.isEmpty());
    }

    @Test
    public void eachOrderCardsDeliveryLogShowsItsOwnOrder() throws Exception {
        String token = seededUser();
        long talkId = chat(token);
        for (int i = 0; i < 2; i++) {
            // Two separate orders, each announced by its own msgType 7 card, so the last two rows
            // are their cards.
            long billId = call("POST", "v2/place-order", token, "payment=2&skuItems=[{\"skuId\":" + SKU + ",\"count\":1}]").getAsJsonObject().get("batchId").getAsLong();
            long orderId = call("GET", "bill-order-details/" + billId, token, null).getAsJsonObject().getAsJsonArray("stores").get(0).getAsJsonObject().get("saleOrderId").getAsLong();
            call("POST", "stub/talks/" + talkId + "/reply", token, "msgType=7&saleOrderId=" + orderId);
        }
        ChatActivity chat = open(1, talkId, 0);
        int last = chat.adapter.getItems().size() - 1;
        ((ItemChatOrderTerminalBindingImpl) row(page(chat).refreshRecyclerView.getRecyclerView(), last - 1)).mIconView.performClick();
        settle();
        // Keeps the first card's last track entry to compare with the second card's.
        String first = chat.deliveryTrack.tracks.get(chat.deliveryTrack.tracks.size() - 1).content;
        // Dismisses the log before opening the second one, so the later check sees it added again.
        chat.orderLogFragment.dismiss();
        settle();
        ((ItemChatOrderTerminalBindingImpl) row(page(chat).refreshRecyclerView.getRecyclerView(), last)).mIconView.performClick();
        settle();
        assertTrue(chat.orderLogFragment.isAdded());
        // A different last entry shows the second card loaded its own order's log instead of
        // reusing the first.
        assertNotEquals("the second card's log is of its own order", first, chat.deliveryTrack.tracks.get(chat.deliveryTrack.tracks.size() - 1).content);
    }

    @Test
    public void anOrderCardWithAnEmptyPayListShowsWithoutAPayEntry() throws Exception {
        String token = seededUser();
        long talkId = chat(token);
        // Refers to order id 1; this test places no order.
        call("POST", "stub/talks/" + talkId + "/reply", token, "msgType=7&saleOrderId=1");
        ChatActivity chat = open(1, talkId, 0);
        int card = chat.adapter.getItems().size() - 1;
        // Sets an empty pay list on the row's content and rebinds the row, to check that binding
        // copes with zero entries.
        chat.adapter.getItems().get(card).content.payAmount = new ArrayList<>();
        chat.adapter.notifyItemChanged(card);
        ItemChatOrderTerminalBindingImpl delivered = row(page(chat).refreshRecyclerView.getRecyclerView(), card);
        // With no pay entry, the payment method shows the online text.
        assertEquals("Online payment", delivered.mPayMethodText.getText().toString());
    }

    /**
     * Reads the chat's raw message objects from the server with the same query texts() uses, so
     * the content fields can be checked.
     */
    private static JsonArray messages(String token, long talkId) throws Exception {
        return call("GET", "talk/" + talkId + "/msg-list?limit=0&minCreateTime=2000-01-01T00:00:00Z", token, null)
                .getAsJsonObject().getAsJsonArray("talkMessages");
    }
}
