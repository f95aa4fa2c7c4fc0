package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Messages: the message centre (the order and system notification entries and the chats with
 * stores, with their unread counts), a chat's page (its store, and the listing or order it is
 * about), its messages (listed, and sent: text, an order card or a listing card; a chat is made
 * with the first message), confirming an order and editing its remark from a chat; the order
 * notifications and the system notifications, each marked read one by one or all at once; the
 * device token pushes go to.
 * State: talks (userId, storeId, readId = the last message the user has read, messages: id,
 * self, msgType, createAt, content), messages (the order notifications: userId, sourceType,
 * linkType, linkValue, title, createdAt, read; HomePart's unread count reads them too),
 * systemMessages (for every user: title, linkType, linkValue, createdAt, readBy), devices.
 * Times are UTC "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"; a store sends no replies here (it is a person).
 */
final class MessagePart implements Routes.Part {
    static final int EMPTY_MESSAGE = 7301, CHAT_CLOSED = 7302;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("v2/messages", this::centre);
        routes.get("pre-talk", this::preTalk);
        routes.get("talk/{talk_id}/msg-list", this::messageList);
        routes.post("talk/msg", this::send);
        routes.on("PATCH", "sale-order/{so_id}/confirm", call -> {
            JsonObject order = myOrder(call);
            synchronized (data) {
                order.addProperty("confirmed", true);
                for (JsonObject m : orderCards(order)) m.getAsJsonObject("content").addProperty("isOrderConfirm", true);
            }
            return new JsonObject();
        });
        routes.on("PATCH", "sale-order/{so_id}/remark", call -> {
            JsonObject order = myOrder(call);
            String remark = call.required("remark");
            synchronized (data) {
                if (order.has("confirmed") && order.get("confirmed").getAsBoolean()) throw new ApiError(7090, "This order is confirmed already");
                order.addProperty("remark", remark);
                for (JsonObject m : orderCards(order)) m.getAsJsonObject("content").addProperty("remark", remark);
            }
            return new JsonObject();
        });
        routes.get("message/feed", this::feeds);
        routes.on("PATCH", "message/feed/all-read", call -> {
            synchronized (data) {
                for (JsonObject m : data.where("messages", "userId", userId(call))) m.addProperty("read", true);
            }
            return new JsonObject();
        });
        routes.on("PATCH", "message/feed/{id}/status", call -> {
            long userId = userId(call);
            synchronized (data) {
                JsonObject m = data.find("messages", "id", call.longParam("id", 0));
                if (m == null || m.get("userId").getAsLong() != userId) throw new ApiError(404, "No such message");
                m.addProperty("read", true);
            }
            JsonObject out = new JsonObject();
            out.addProperty("unreadTotal", unreadFeeds(userId));
            out.addProperty("userOpenId", "user-" + userId);
            return out;
        });
        routes.get("message/sys", this::systemMessages);
        routes.post("message/sys/{id}/read", call -> {
            long userId = userId(call);
            JsonObject m = data.find("systemMessages", "id", call.longParam("id", 0));
            if (m == null) throw new ApiError(404, "No such message");
            markRead(m, userId);
            return new JsonObject();
        });
        routes.post("message/sys/all-read", call -> {
            long userId = userId(call);
            for (JsonElement m : data.list("systemMessages")) markRead(m.getAsJsonObject(), userId);
            return new JsonObject();
        });
        routes.put("device", call -> {
            String token = call.required("token");
            JsonObject user = user(call);
            synchronized (data) {
                JsonObject device = data.find("devices", "token", token);
                if (device == null) {
                    device = new JsonObject();
                    device.addProperty("token", token);
                    data.list("devices").add(device);
                }
                device.addProperty("userId", user == null ? 0 : user.get("id").getAsLong());
                device.addProperty("region", call.region());
            }
            return new JsonObject();
        });
        routes.delete("device", call -> {
            synchronized (data) {
                JsonObject device = data.find("devices", "token", call.required("token"));
                if (device != null) data.list("devices").remove(device);
            }
            return new JsonObject();
        });
        // the store's staff and the order system, for a test's own calls only
        routes.post("stub/talks/{talk_id}/reply", call -> {
            testOnly(call);
            JsonObject talk = data.find("talks", "id", call.longParam("talk_id", 0));
            if (talk == null) throw new ApiError(404, "No such chat");
            JsonObject content = new JsonObject();
            int msgType = 1;
            synchronized (data) {
                if (call.longParam("saleOrderId", 0) > 0) {
                    JsonObject order = data.find("orders", "id", call.longParam("saleOrderId", 0));
                    if (order == null) throw new ApiError(404, "No such order");
                    orderCard(content, order);
                    content.addProperty("isOrderConfirm", order.has("confirmed") && order.get("confirmed").getAsBoolean());
                    content.add("address", order.getAsJsonObject("address").deepCopy());
                    msgType = call.intParam("msgType", 6);
                } else {
                    content.addProperty("text", call.required("text"));
                }
                return bean(talk, message(talk, false, msgType, content));
            }
        });
        routes.post("stub/notifications", call -> {
            testOnly(call);
            JsonObject m = new JsonObject();
            synchronized (data) {
                m.addProperty("id", data.nextId("messages"));
                m.addProperty("userId", userId(call));
                m.addProperty("sourceType", call.required("sourceType"));
                m.addProperty("linkType", call.required("linkType"));
                m.addProperty("linkValue", call.required("linkValue"));
                m.addProperty("title", call.required("title"));
                m.addProperty("createdAt", now());
                m.addProperty("read", false);
                data.list("messages").add(m);
            }
            return m;
        });
        routes.get("stub/devices", call -> {
            testOnly(call);
            return data.list("devices");
        });
    }

    private static void testOnly(Call call) {
        if (!"1".equals(call.header("X-Stub-Test"))) throw new ApiError(403, "for tests only");
    }

    // ---- who is calling

    private JsonObject user(Call call) {
        String token = call.token();
        if (token == null || token.isEmpty()) return null;
        JsonObject session = data.find("sessions", "token", token);
        if (session == null) throw new ApiError(401, "Please log in again");
        return data.find("users", "id", session.get("userId").getAsLong());
    }

    private long userId(Call call) {
        JsonObject user = user(call);
        if (user == null) throw new ApiError(401, "Please log in");
        return user.get("id").getAsLong();
    }

    private JsonObject myOrder(Call call) {
        JsonObject order = data.find("orders", "id", call.longParam("so_id", 0));
        if (order == null || order.get("userId").getAsLong() != userId(call)) throw new ApiError(404, "No such order");
        return order;
    }

    private JsonObject myTalk(Call call, long id) {
        JsonObject talk = data.find("talks", "id", id);
        if (talk == null || talk.get("userId").getAsLong() != userId(call)) throw new ApiError(404, "No such chat");
        return talk;
    }

    // ---- the message centre

    /** The two notification entries, then the chats, latest first; paged by skip and limit. */
    private Object centre(Call call) {
        JsonObject user = user(call);
        long userId = user == null ? 0 : user.get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (data) {
            List<JsonObject> feeds = data.where("messages", "userId", userId);
            JsonObject latestFeed = latest(feeds);
            rows.add(entry(2, "Order notifications", "https://image.shop.example/message/order.png", latestFeed, userId == 0 ? 0 : unreadFeeds(userId)));
            List<JsonObject> system = inRegion(call);
            int unreadSystem = 0;
            for (JsonObject m : system) if (userId != 0 && !readBy(m, userId)) unreadSystem++;
            rows.add(entry(3, "System notifications", "https://image.shop.example/message/system.png", latest(system), unreadSystem));
            List<JsonObject> chats = new ArrayList<>();
            for (JsonObject talk : data.where("talks", "userId", userId)) {
                JsonArray messages = talk.getAsJsonArray("messages");
                if (messages.size() == 0) continue;
                JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
                JsonObject store = data.find("stores", "id", talk.get("storeId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.addProperty("title", store == null ? "Store" : store.get("name").getAsString());
                row.addProperty("describe", describe(last));
                row.addProperty("lastTime", last.get("createAt").getAsString());
                row.addProperty("avatarUrl", store == null || !store.has("logo") ? null : store.get("logo").getAsString());
                row.addProperty("unreadCount", unread(talk));
                JsonObject content = new JsonObject();
                content.addProperty("talkId", talk.get("id").getAsLong());
                row.add("content", content);
                chats.add(row);
            }
            chats.sort(Comparator.comparing((JsonObject r) -> r.get("lastTime").getAsString()).reversed());
            rows.addAll(chats);
        }
        int skip = call.intParam("skip", 0), limit = call.intParam("limit", 20);
        JsonArray page = new JsonArray();
        for (int i = skip; i < rows.size() && i < skip + limit; i++) page.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("messages", page);
        return out;
    }

    private JsonObject entry(int type, String title, String avatarUrl, JsonObject latest, int unread) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("avatarUrl", avatarUrl);
        row.addProperty("describe", latest == null ? "" : latest.get("title").getAsString());
        row.addProperty("lastTime", latest == null ? null : latest.get("createdAt").getAsString());
        row.addProperty("unreadCount", unread);
        return row;
    }

    private static JsonObject latest(List<JsonObject> list) {
        JsonObject latest = null;
        for (JsonObject m : list) {
            if (latest == null || m.get("createdAt").getAsString().compareTo(latest.get("createdAt").getAsString()) > 0) latest = m;
        }
        return latest;
    }

    private int unreadFeeds(long userId) {
        int n = 0;
        for (JsonObject m : data.where("messages", "userId", userId)) if (!m.get("read").getAsBoolean()) n++;
        return n;
    }

    /** The store's messages after the last one the user has read. */
    private static int unread(JsonObject talk) {
        long readId = talk.has("readId") ? talk.get("readId").getAsLong() : 0;
        int n = 0;
        for (JsonElement e : talk.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("self").getAsBoolean() && m.get("id").getAsLong() > readId) n++;
        }
        return n;
    }

    private static String describe(JsonObject message) {
        switch (message.get("msgType").getAsInt()) {
            case 1: return message.getAsJsonObject("content").get("text").getAsString();
            case 4: return "[Item]";
            case 8: return "[After-sales]";
            default: return "[Order]";
        }
    }

    // ---- a chat

    /** The chat a page opens (talkId, else the user's chat with the store the parameters lead to) and what it is about. */
    private Object preTalk(Call call) {
        long userId = userId(call);
        JsonObject out = new JsonObject();
        JsonObject goods = null, order = null;
        long storeId = call.longParam("storeId", 0);
        synchronized (data) {
            if (call.longParam("listingId", 0) > 0) {
                goods = data.find("goods", "id", call.longParam("listingId", 0));
                if (goods == null) throw new ApiError(404, "No such item");
            } else if (call.longParam("skuId", 0) > 0 && call.longParam("saleOrderId", 0) == 0) {
                goods = goodsOfSku(call.longParam("skuId", 0));
            }
            long orderId = call.longParam("saleOrderId", 0);
            if (call.longParam("afterSaleId", 0) > 0) {
                JsonObject apply = data.find("afterSales", "id", call.longParam("afterSaleId", 0));
                if (apply == null || apply.get("userId").getAsLong() != userId) throw new ApiError(404, "No such after-sale");
                orderId = apply.get("sodId").getAsLong() / 1000;
            }
            if (orderId > 0) {
                order = data.find("orders", "id", orderId);
                if (order == null || order.get("userId").getAsLong() != userId) throw new ApiError(404, "No such order");
                storeId = order.get("storeId").getAsLong();
            }
            if (goods != null) storeId = goods.get("storeId").getAsLong();
            JsonObject talk = call.longParam("talkId", 0) > 0 ? myTalk(call, call.longParam("talkId", 0)) : findTalk(userId, storeId);
            if (talk != null) storeId = talk.get("storeId").getAsLong();
            JsonObject store = data.find("stores", "id", storeId);
            if (store == null) throw new ApiError(404, "No such store");
            JsonObject t = new JsonObject();
            t.addProperty("id", talk == null ? 0 : talk.get("id").getAsLong());
            t.addProperty("storeId", storeId);
            t.addProperty("storeStatus", store.has("status") ? store.get("status").getAsInt() : 1);
            t.addProperty("title", store.get("name").getAsString());
            out.add("talk", t);
            if (goods != null) {
                JsonObject sku = new JsonObject();
                sku.addProperty("listingId", goods.get("id").getAsLong());
                sku.addProperty("title", goods.get("name").getAsString());
                sku.addProperty("imageUrl", goods.get("image").getAsString());
                sku.addProperty("price", goods.get("price").getAsInt());
                out.add("sku", sku);
            }
            if (order != null) {
                JsonObject o = new JsonObject();
                o.addProperty("code", order.get("code").getAsString());
                o.addProperty("createAt", iso(order.get("createdAt").getAsString()));
                o.add("payAmount", payAmount(order));
                out.add("order", o);
            }
        }
        return out;
    }

    private JsonObject goodsOfSku(long skuId) {
        for (JsonElement g : data.list("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) return g.getAsJsonObject();
            }
        }
        throw new ApiError(404, "No such item");
    }

    private JsonObject findTalk(long userId, long storeId) {
        for (JsonObject talk : data.where("talks", "userId", userId)) {
            if (talk.get("storeId").getAsLong() == storeId) return talk;
        }
        return null;
    }

    /**
     * A page of a chat's messages, oldest first: the limit latest before maxCreateTime, or all
     * after minCreateTime (and, at that very time, after minId; limit 0 = no limit). Listing the
     * latest messages reads them.
     */
    private Object messageList(Call call) {
        JsonObject talk = myTalk(call, call.longParam("talk_id", 0));
        String before = call.param("maxCreateTime"), after = call.param("minCreateTime");
        int limit = call.intParam("limit", 20);
        long minId = call.longParam("minId", Long.MAX_VALUE);
        List<JsonObject> page = new ArrayList<>();
        synchronized (data) {
            for (JsonElement e : talk.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                Instant at = instant(m.get("createAt").getAsString());
                if (before != null && !at.isBefore(instant(before))) continue;
                if (after != null && (at.isBefore(instant(after)) || at.equals(instant(after)) && m.get("id").getAsLong() <= minId)) continue;
                page.add(m);
            }
            if (limit > 0 && page.size() > limit) page = page.subList(page.size() - limit, page.size());
            JsonArray messages = talk.getAsJsonArray("messages");
            if (!page.isEmpty() && page.get(page.size() - 1) == messages.get(messages.size() - 1)) {
                talk.addProperty("readId", page.get(page.size() - 1).get("id").getAsLong());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : page) out.add(bean(talk, m));
        JsonObject chat = new JsonObject();
        chat.addProperty("talkId", talk.get("id").getAsLong());
        chat.add("talkMessages", out);
        return chat;
    }

    /** A message from the user: text (msgType 1), an order card (3) or a listing card (4). */
    private Object send(Call call) {
        long userId = userId(call);
        int msgType = call.intParam("msgType", 1);
        JsonObject content = new JsonObject();
        JsonObject talk;
        synchronized (data) {
            long talkId = call.longParam("talkId", 0);
            talk = talkId > 0 ? myTalk(call, talkId) : findTalk(userId, call.longParam("storeId", 0));
            long storeId = talk != null ? talk.get("storeId").getAsLong() : call.longParam("storeId", 0);
            JsonObject store = data.find("stores", "id", storeId);
            if (store == null) throw new ApiError(404, "No such store");
            if (store.has("status") && store.get("status").getAsInt() == 3) throw new ApiError(CHAT_CLOSED, "This store is closed");
            if (msgType == 1) {
                String text = call.param("text");
                if (text == null || text.trim().isEmpty()) throw new ApiError(EMPTY_MESSAGE, "The message is empty");
                content.addProperty("text", text);
            } else if (msgType == 3) {
                JsonObject order = data.find("orders", "id", call.longParam("saleOrderId", 0));
                if (order == null || order.get("userId").getAsLong() != userId) throw new ApiError(404, "No such order");
                orderCard(content, order);
            } else if (msgType == 4) {
                JsonObject goods = data.find("goods", "id", call.longParam("listingId", 0));
                if (goods == null) throw new ApiError(404, "No such item");
                content.addProperty("listingId", goods.get("id").getAsLong());
                content.addProperty("title", goods.get("name").getAsString());
                content.addProperty("imageUrl", goods.get("image").getAsString());
                content.addProperty("salePrice", goods.get("price").getAsInt());
                content.addProperty("skuPrice", goods.get("price").getAsInt());
                content.addProperty("skuTitle", goods.get("name").getAsString());
                content.addProperty("skuImageUrl", goods.get("image").getAsString());
            } else {
                throw new ApiError(400, "msgType " + msgType + " can't be sent");
            }
            if (talk == null) {
                talk = new JsonObject();
                talk.addProperty("id", data.nextId("talks"));
                talk.addProperty("userId", userId);
                talk.addProperty("storeId", storeId);
                talk.addProperty("talkType", call.intParam("talkType", 1));
                talk.add("messages", new JsonArray());
                data.list("talks").add(talk);
            }
            JsonObject m = message(talk, true, msgType, content);
            talk.addProperty("readId", m.get("id").getAsLong());
            return bean(talk, m);
        }
    }

    /** Adds a message to a chat: the user's (self) or the store's. */
    private JsonObject message(JsonObject talk, boolean self, int msgType, JsonObject content) {
        JsonArray messages = talk.getAsJsonArray("messages");
        long id = 0;
        for (JsonElement e : messages) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        JsonObject m = new JsonObject();
        m.addProperty("id", id + 1);
        m.addProperty("self", self);
        m.addProperty("msgType", msgType);
        m.addProperty("createAt", now());
        m.add("content", content);
        messages.add(m);
        return m;
    }

    private void orderCard(JsonObject content, JsonObject order) {
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        int count = 0;
        for (JsonElement i : order.getAsJsonArray("items")) count += i.getAsJsonObject().get("count").getAsInt();
        content.addProperty("saleOrderId", order.get("id").getAsLong());
        content.addProperty("orderCode", order.get("code").getAsString());
        content.addProperty("orderCreateAt", iso(order.get("createdAt").getAsString()));
        content.add("payAmount", payAmount(order));
        content.addProperty("title", order.get("storeName").getAsString());
        content.addProperty("skuTitle", item.get("title").getAsString());
        content.addProperty("skuImageUrl", item.get("image").getAsString());
        content.addProperty("skuSpec", item.get("spec").getAsString());
        // the first item's count beside it, and the count of all the order's items ("Qty: 3")
        content.addProperty("skuCount", item.get("count").getAsInt());
        content.addProperty("skuTotal", count);
        content.addProperty("remark", order.get("remark").getAsString());
    }

    /** The order cards about this order in its owner's chats. */
    private List<JsonObject> orderCards(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject talk : data.where("talks", "userId", order.get("userId").getAsLong())) {
            for (JsonElement e : talk.getAsJsonArray("messages")) {
                JsonObject content = e.getAsJsonObject().getAsJsonObject("content");
                if (content.has("saleOrderId") && content.get("saleOrderId").getAsLong() == order.get("id").getAsLong()) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonArray payAmount(JsonObject order) {
        JsonObject bill = data.find("bills", "id", order.get("billId").getAsLong());
        JsonObject amount = new JsonObject();
        amount.addProperty("type", order.get("payMethod").getAsInt() == CartPart.COD ? 2 : 1);
        amount.addProperty("amount", order.get("itemTotal").getAsInt() + order.get("postage").getAsInt());
        amount.addProperty("payStatus", bill == null || !bill.has("payStatus") ? 0 : bill.get("payStatus").getAsInt());
        JsonArray out = new JsonArray();
        out.add(amount);
        return out;
    }

    /** A message as the app's ChatListBean reads it. */
    private JsonObject bean(JsonObject talk, JsonObject m) {
        JsonObject store = data.find("stores", "id", talk.get("storeId").getAsLong());
        boolean self = m.get("self").getAsBoolean();
        JsonObject user = data.find("users", "id", talk.get("userId").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("id", m.get("id").getAsLong());
        out.addProperty("talkId", talk.get("id").getAsLong());
        out.addProperty("storeId", talk.get("storeId").getAsLong());
        out.addProperty("msgType", m.get("msgType").getAsInt());
        out.addProperty("isSelf", self);
        out.addProperty("nick", self ? (user != null && user.has("nick") ? user.get("nick").getAsString() : "Me")
                : store == null ? "Store" : store.get("name").getAsString());
        out.addProperty("avatarUrl", self || store == null || !store.has("logo") ? null : store.get("logo").getAsString());
        out.addProperty("createAt", m.get("createAt").getAsString());
        out.add("content", m.getAsJsonObject("content").deepCopy());
        return out;
    }

    // ---- order and system notifications

    /** The user's order notifications, newest first, after lastId (else from skip). */
    private Object feeds(Call call) {
        long userId = userId(call);
        long lastId = call.longParam("lastId", -1);
        int limit = call.intParam("limit", 20), skip = lastId > 0 ? 0 : call.intParam("skip", 0);
        JsonArray out = new JsonArray();
        synchronized (data) {
            List<JsonObject> feeds = data.where("messages", "userId", userId);
            feeds.sort(Comparator.comparing((JsonObject m) -> m.get("id").getAsLong()).reversed());
            for (JsonObject m : feeds) {
                if (lastId > 0 && m.get("id").getAsLong() >= lastId) continue;
                if (skip-- > 0) continue;
                if (out.size() == limit) break;
                JsonObject row = new JsonObject();
                row.addProperty("id", m.get("id").getAsLong());
                row.addProperty("sourceType", m.get("sourceType").getAsString());
                row.addProperty("linkType", m.get("linkType").getAsString());
                row.addProperty("linkValue", m.get("linkValue").getAsString());
                row.addProperty("title", m.get("title").getAsString());
                row.addProperty("createdAt", m.get("createdAt").getAsString());
                row.addProperty("hasRead", m.get("read").getAsBoolean());
                out.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.add("feeds", out);
        return page;
    }

    /** The system notifications of the user's country, newest first, from skip. */
    private Object systemMessages(Call call) {
        long userId = userId(call);
        int limit = call.intParam("limit", 20), skip = call.intParam("skip", 0);
        JsonArray out = new JsonArray();
        synchronized (data) {
            List<JsonObject> list = inRegion(call);
            list.sort(Comparator.comparing((JsonObject m) -> m.get("createdAt").getAsString()).reversed());
            for (int i = skip; i < list.size() && out.size() < limit; i++) {
                JsonObject m = list.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("id", m.get("id").getAsLong());
                row.addProperty("title", m.get("title").getAsString());
                row.addProperty("avatarUrl", m.has("avatarUrl") ? m.get("avatarUrl").getAsString() : null);
                row.addProperty("lastTime", m.get("createdAt").getAsString());
                row.addProperty("hasRead", readBy(m, userId));
                JsonObject content = new JsonObject();
                content.addProperty("linkType", m.get("linkType").getAsInt());
                content.addProperty("linkValue", m.get("linkValue").getAsString());
                row.add("content", content);
                out.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.add("messages", out);
        return page;
    }

    private List<JsonObject> inRegion(Call call) {
        return data.inRegion("systemMessages", call.region());
    }

    private static boolean readBy(JsonObject m, long userId) {
        if (!m.has("readBy")) return false;
        for (JsonElement id : m.getAsJsonArray("readBy")) if (id.getAsLong() == userId) return true;
        return false;
    }

    private void markRead(JsonObject m, long userId) {
        synchronized (data) {
            if (readBy(m, userId)) return;
            if (!m.has("readBy")) m.add("readBy", new JsonArray());
            m.getAsJsonArray("readBy").add(userId);
        }
    }

    // ---- times

    private static String now() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new java.util.Date());
    }

    /** An order's local "yyyy-MM-dd HH:mm:ss" as the app reads it. */
    private static String iso(String local) {
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(local));
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in the data: " + local, e);
        }
    }

    /** A time the app sends: ISO UTC with any number of second digits. */
    private static Instant instant(String iso) {
        try {
            return Instant.parse(iso);
        } catch (RuntimeException e) {
            throw new ApiError(400, "not a time: " + iso);
        }
    }
}
