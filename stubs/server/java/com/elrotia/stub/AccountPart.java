/*
 * Answers the account routes over the shared ShopData: register keeps the data for the helpers and
 * adds one handler per route, and nearly every handler first resolves the caller by looking up the
 * session for the call's token, failing with 401 when there is none. Handlers then read or change
 * fields of that user's JSON object in place, and every write holds the lock on data. Coin rewards
 * go through addCoins, which raises the balance and appends a history entry numbered one past the
 * last. The wish and recently viewed lists store goods ids with the newest at the end, and
 * goodsList pages them from that end.
 */
package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The account area of the logged-in user: profile (age, gender, email, avatar), nickname, bound
 * phone and email (verified with a code the server sent, see verifyCodes), Facebook binding, the
 * coins (one check-in a day, each change listed in the coins history), the reward tasks, order
 * counters, the wish list and the recently viewed goods.
 * State on the users of the data: profile, coins, checkinDay, coinsLog, wish, recentViews,
 * phoneVerified, emailVerified, fbUserId; seed: rewardNodes, snippets, goods, orders.
 * bKash is a payment service: the stand-in answers unbound. Goods details pages call
 * {@link #viewed} to list a goods in the viewer's recently viewed.
 */
final class AccountPart implements Routes.Part {
    static final int ALREADY_CHECKED_IN = 7101, WRONG_CODE = 7001, NOT_IN_WISH_LIST = 7102;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("profile", call -> profile(requireUser(call)));
        routes.put("profile", call -> {
            JsonObject user = requireUser(call);
            synchronized (data) {
                JsonObject p = profile(user);
                p.addProperty("age", call.intParam("age", p.get("age").getAsInt()));
                p.addProperty("gender", call.intParam("gender", p.get("gender").getAsInt()));
                if (call.param("email") != null) p.addProperty("email", call.param("email"));
                return p;
            }
        });
        routes.post("profile/avatar", call -> {
            JsonObject user = requireUser(call);
            String type = call.header("Content-Type");
            Map<String, Object> picture = type == null ? null : UploadPart.firstFilePart(call.body, type);
            if (picture == null || ((byte[]) picture.get("bytes")).length == 0) throw new ApiError(400, "No picture was sent");
            synchronized (data) {
                JsonObject p = profile(user);
                p.addProperty("avatar", "https://image.shop.example" + UploadPart.store("/avatar/" + user.get("id").getAsLong() + "/"
                        + System.currentTimeMillis() + "-" + picture.get("filename"), (String) picture.get("type"), (byte[]) picture.get("bytes")));
                return p;
            }
        });
        routes.on("PATCH", "account", call -> {
            JsonObject user = requireUser(call);
            String nick = call.required("nick").trim();
            if (nick.isEmpty() || nick.length() > 30) throw new ApiError(400, "The nickname must have 1 to 30 characters");
            synchronized (data) {
                user.addProperty("nick", nick);
                return userInfo(user);
            }
        });
        routes.get("account/contacts", call -> {
            JsonObject user = requireUser(call);
            JsonArray out = new JsonArray();
            if (str(user, "phone") != null) out.add(contact(1, str(user, "phone"), flag(user, "phoneVerified")));
            if (str(user, "email") != null) out.add(contact(2, str(user, "email"), flag(user, "emailVerified")));
            return out;
        });
        routes.post("account/phone", call -> bindContact(call, "phone"));
        routes.post("account/email", call -> bindContact(call, "email"));
        routes.get("account/bind-facebook", call -> {
            JsonObject user = requireUser(call);
            JsonObject out = new JsonObject();
            out.addProperty("isBind", str(user, "fbUserId") != null);
            out.addProperty("fbUserId", str(user, "fbUserId"));
            out.addProperty("fbAvatar", str(user, "fbAvatar"));
            return out;
        });
        routes.post("account/bind-facebook", call -> {
            JsonObject user = requireUser(call);
            String fbUserId = call.required("fbUserId");
            synchronized (data) {
                JsonObject other = data.find("users", "fbUserId", fbUserId);
                if (other != null && other != user) throw new ApiError(7103, "This Facebook account is bound to another account");
                user.addProperty("fbUserId", fbUserId);
                user.addProperty("fbUserName", call.param("fbUserName"));
            }
            return new JsonObject();
        });
        // the coins
        routes.get("rewards", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("balance", coins(requireUser(call)));
            out.addProperty("locked", 0);
            return out;
        });
        routes.get("checkin", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("today", checkedInToday(requireUser(call)));
            return out;
        });
        routes.post("checkin", call -> {
            JsonObject user = requireUser(call);
            synchronized (data) {
                if (checkedInToday(user)) throw new ApiError(ALREADY_CHECKED_IN, "You have checked in today");
                user.addProperty("checkinDay", LocalDate.now().toString());
                addCoins(user, nodeAmount("checkin"), "Daily check-in");
            }
            JsonObject out = new JsonObject();
            out.addProperty("bonus", nodeAmount("checkin"));
            return out;
        });
        // the coins history, newest first; lastId (the last entry shown, -1 for the first page) pages it
        routes.get("rewards-log", call -> {
            JsonObject user = requireUser(call);
            long lastId = call.longParam("lastId", -1);
            int size = call.intParam("pageSize", call.intParam("limit", 20));
            JsonArray out = new JsonArray();
            synchronized (data) {
                JsonArray log = list(user, "coinsLog");
                for (int i = log.size() - 1; i >= 0 && out.size() < size; i--) {
                    JsonObject e = log.get(i).getAsJsonObject();
                    if (lastId < 0 || e.get("id").getAsLong() < lastId) out.add(e.deepCopy());
                }
            }
            return out;
        });
        routes.get("rewards-node", call -> {
            JsonObject user = requireUser(call);
            JsonArray nodes = new JsonArray();
            for (JsonElement n : data.list("rewardNodes")) {
                JsonObject node = n.getAsJsonObject().deepCopy();
                node.addProperty("earned", earned(user, node.get("code").getAsString()));
                nodes.add(node);
            }
            JsonObject out = new JsonObject();
            out.add("nodes", nodes);
            return out;
        });
        // bKash is a payment service: the stand-in has no bKash account to bind, so none is bound
        routes.get("bkash-account", call -> {
            requireUser(call);
            JsonObject out = new JsonObject();
            out.add("customerMsisdn", com.google.gson.JsonNull.INSTANCE);
            return out;
        });
        routes.get("wallet", call -> {
            requireUser(call);
            JsonObject out = new JsonObject();
            out.addProperty("balance", 0);
            out.addProperty("bkashBound", false);
            return out;
        });
        routes.get("wallet-url", call -> {
            JsonObject user = requireUser(call);
            JsonObject out = new JsonObject();
            out.addProperty("wallet_url", WebPart.WALLET_URL);
            out.add("param", WebPart.walletParam(data, user));
            return out;
        });
        // the counters of the account tab: orders to pay, orders on the way, orders to review
        routes.get("order/count", call -> {
            JsonObject user = requireUser(call);
            JsonObject out = new JsonObject();
            out.addProperty("count", orders(user, 1, false));
            out.addProperty("transitCount", orders(user, 2, false));
            return out;
        });
        routes.get("review/count", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", orders(requireUser(call), 3, true));
            return out;
        });
        // the wish list and the recently viewed goods
        routes.get("wish/listings", call -> goodsList(call, "wish"));
        routes.post("wish/listings", call -> {
            JsonObject user = requireUser(call);
            JsonObject goods = goods(call.longParam("listingId", 0));
            synchronized (data) {
                remove(list(user, "wish"), goods.get("id").getAsLong());
                list(user, "wish").add(goods.get("id").getAsLong());
            }
            return new JsonObject();
        });
        routes.delete("wish/listings", call -> {
            JsonObject user = requireUser(call);
            JsonObject goods = goods(call.longParam("listingId", 0));
            synchronized (data) {
                if (!remove(list(user, "wish"), goods.get("id").getAsLong())) {
                    throw new ApiError(NOT_IN_WISH_LIST, "The goods is not in your wish list");
                }
            }
            return listing(goods);
        });
        routes.get("recent-views", call -> goodsList(call, "recentViews"));
        routes.delete("recent-views", call -> {
            JsonObject user = requireUser(call);
            synchronized (data) {
                user.add("recentViews", new JsonArray());
            }
            return new JsonObject();
        });
        routes.get("snippets", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("updatedAt", 1);
            out.add("snippets", data.list("snippets"));
            return out;
        });
    }

    /** Lists the goods as the newest viewed of the calling user (no user: nothing). */
    static void viewed(ShopData data, Call call, long goodsId) {
        String token = call.token();
        JsonObject session = token == null ? null : data.find("sessions", "token", token);
        if (session == null) return;
        synchronized (data) {
            JsonObject user = data.find("users", "id", session.get("userId").getAsLong());
            JsonArray views = user.has("recentViews") ? user.getAsJsonArray("recentViews") : new JsonArray();
            remove(views, goodsId);
            views.add(goodsId);
            user.add("recentViews", views);
        }
    }

    private JsonObject requireUser(Call call) {
        String token = call.token();
        JsonObject session = token == null || token.isEmpty() ? null : data.find("sessions", "token", token);
        if (session == null) throw new ApiError(401, "Please log in");
        return data.find("users", "id", session.get("userId").getAsLong());
    }

    /** The user's profile, made on first use. */
    private JsonObject profile(JsonObject user) {
        synchronized (data) {
            if (!user.has("profile")) {
                JsonObject p = new JsonObject();
                p.addProperty("age", 0);
                p.addProperty("gender", 0);
                p.addProperty("email", str(user, "email"));
                p.addProperty("phone", str(user, "phone"));
                p.addProperty("avatar", (String) null);
                user.add("profile", p);
            }
            JsonObject p = user.getAsJsonObject("profile");
            p.addProperty("inviteCode", LoginPart.inviteCode(user));
            return p;
        }
    }

    /** The user as the app's UserInfo reads it. */
    private JsonObject userInfo(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", user.get("id").getAsString());
        for (String f : new String[]{"nick", "phone", "email", "fbUserId"}) out.addProperty(f, str(user, f));
        out.add("profile", profile(user));
        return out;
    }

    /** Binds (or verifies) the phone or email the code was sent to. */
    private Object bindContact(Call call, String field) {
        JsonObject user = requireUser(call);
        String target = call.required(field);
        synchronized (data) {
            JsonObject sent = data.find("verifyCodes", "target", target);
            if (sent == null || !sent.get("code").getAsString().equals(call.param("code"))
                    || (call.param("sn") != null && !sent.get("sn").getAsString().equals(call.param("sn")))) {
                throw new ApiError(WRONG_CODE, "The verification code is wrong");
            }
            JsonObject other = data.find("users", field, target);
            if (other != null && other != user) throw new ApiError(7104, "The " + field + " belongs to another account");
            data.list("verifyCodes").remove(sent);
            user.addProperty(field, target);
            boolean first = !flag(user, field + "Verified");
            user.addProperty(field + "Verified", true);
            String node = field.equals("phone") ? "verify" : "verify-email";
            if (first) addCoins(user, nodeAmount(node), field.equals("phone") ? "Phone verified" : "Email verified");
        }
        JsonObject out = new JsonObject();
        out.addProperty(field, target);
        return out;
    }

    private boolean earned(JsonObject user, String code) {
        switch (code) {
            case "checkin": return checkedInToday(user);
            case "verify": return flag(user, "phoneVerified");
            case "verify-email": return flag(user, "emailVerified");
            case "register": return true;
            case "invited": return data.find("users", "referredBy", user.get("id").getAsLong()) != null;
            default: return false;
        }
    }

    private int nodeAmount(String code) {
        JsonObject node = data.find("rewardNodes", "code", code);
        return node == null ? 0 : node.get("amount").getAsInt();
    }

    private boolean checkedInToday(JsonObject user) {
        return LocalDate.now().toString().equals(str(user, "checkinDay"));
    }

    private int coins(JsonObject user) {
        return user.has("coins") ? user.get("coins").getAsInt() : 0;
    }

    /** Changes the coins and lists the change in the coins history. */
    private void addCoins(JsonObject user, int amount, String title) {
        if (amount == 0) return;
        user.addProperty("coins", coins(user) + amount);
        JsonArray log = list(user, "coinsLog");
        JsonObject e = new JsonObject();
        e.addProperty("id", log.size() == 0 ? 1 : log.get(log.size() - 1).getAsJsonObject().get("id").getAsLong() + 1);
        e.addProperty("title", title);
        e.addProperty("amount", amount);
        e.addProperty("createdAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        log.add(e);
    }

    /** The user's sale orders in a status (to review: delivered and not reviewed). */
    private int orders(JsonObject user, int status, boolean toReview) {
        int n = 0;
        for (JsonObject o : data.where("orders", "userId", user.get("id").getAsLong())) {
            if (o.get("status").getAsInt() == status && (!toReview || !flag(o, "reviewed"))) n++;
        }
        return n;
    }

    /** A page of the goods a list of the user names, newest first (pageNo/page, pageSize). */
    private Object goodsList(Call call, String name) {
        JsonObject user = requireUser(call);
        int page = call.intParam("pageNo", call.intParam("page", 1)), size = call.intParam("pageSize", 20);
        JsonArray out = new JsonArray();
        synchronized (data) {
            JsonArray ids = list(user, name);
            for (int i = ids.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                JsonObject goods = data.find("goods", "id", ids.get(i).getAsLong());
                if (goods != null) out.add(listing(goods));
            }
        }
        return out;
    }

    private JsonObject goods(long id) {
        JsonObject goods = data.find("goods", "id", id);
        if (goods == null) throw new ApiError(404, "No goods " + id);
        return goods;
    }

    /** A goods as the app's GoodsInfo reads it in a list. */
    private static JsonObject listing(JsonObject goods) {
        JsonObject sku = goods.getAsJsonArray("skus").get(0).getAsJsonObject();
        JsonObject l = new JsonObject();
        l.addProperty("listingId", goods.get("id").getAsLong());
        l.addProperty("skuId", sku.get("id").getAsLong());
        l.addProperty("sku", sku.get("id").getAsLong());
        l.addProperty("title", goods.get("name").getAsString());
        l.addProperty("image", goods.get("image").getAsString());
        l.addProperty("salePrice", goods.get("price").getAsInt());
        l.addProperty("listPrice", goods.get("marketPrice").getAsInt());
        l.addProperty("maxListPrice", goods.get("marketPrice").getAsInt());
        l.addProperty("minPrice", goods.get("price").getAsInt());
        l.addProperty("maxPrice", goods.get("price").getAsInt());
        l.addProperty("online", true);
        return l;
    }

    private static JsonObject contact(int type, String value, boolean verified) {
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.addProperty("value", value);
        c.addProperty("verified", verified);
        return c;
    }

    /** A list field of the user, made on first use. */
    private static JsonArray list(JsonObject user, String name) {
        if (!user.has(name) || !user.get(name).isJsonArray()) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    private static boolean remove(JsonArray ids, long id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsLong() == id) {
                ids.remove(i);
                return true;
            }
        }
        return false;
    }

    private static boolean flag(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
