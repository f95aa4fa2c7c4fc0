package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;

/**
 * Group buy, flash sales and redeem with coins.
 * A group buy (seed groupBuys: a sku at a group price, the buyers a team needs, the tags it is
 * listed under) is bought by starting a team or joining one: placing the order makes the team
 * (a share code, open for {@link #TEAM_HOURS}) or adds the buyer to the team the order names
 * (groupBuyingTeamId), by its id or, for another user, its share code; a team with all its buyers
 * is complete. Flash sales: the seed flashSessions run at offsets (minutes) from the server's start,
 * their flashGoods sell a sku at a flash price while the session runs, up to the promised stock.
 * Redeem: the seed redeemGoods cost coins (and a cash price); placing the order spends the coins.
 * The cart part prices the goods of a pre-order and places it: it asks {@link #price} for the
 * goods of an activity and tells {@link #placed} of an order placed.
 * State: groupTeams, groupMembers; the sold counts of flashGoods and redeemGoods; users' coins.
 * Team status: 2 open, 3 complete, -1 expired (a group order's: 1, 2, 3). Activity types: 1 flash sale,
 * 3 redeem, 5 group buy. Stock status (inventoryStatus): 2 in stock, 0 none (1 would read "Backorder").
 */
final class PromoPart implements Routes.Part {
    static final int FLASH = 1, REDEEM = 3, GROUP = 5;
    static final int TEAM_HOURS = 24;
    static final int NOT_ENOUGH_COINS = 4530, ACTIVITY_OVER = 4531, TEAM_CLOSED = 4532, NO_SUCH_TEAM = 4533;
    /** The cart part's pre-order (who calls, the goods): set by CartPart when it registers. */
    static BiFunction<Call, JsonArray, JsonObject> preOrder;
    private static final long START = System.currentTimeMillis();
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        // ---- group buy
        routes.get("group-buying/tags", call -> {
            JsonObject out = new JsonObject();
            out.add("tags", array(data.inRegion("groupBuyTags", call.region())));
            return out;
        });
        routes.get("group-buyings", call -> {
            long tag = call.longParam("groupTagId", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : data.inRegion("groupBuys", call.region())) {
                if (tag == 0 || contains(g.getAsJsonArray("tagIds"), tag)) found.add(groupGoods(call, g));
            }
            JsonObject out = new JsonObject();
            out.add("groupBuyings", page(call, found));
            return out;
        });
        // the group-buy and flash details ask it for the sku's delivery to the chosen address
        routes.get("delivery-warehouse", call -> {
            JsonObject out = new JsonObject();
            out.add("delivery", delivery(call, store(goodsOfSku(call.longParam("skuId", 0)))));
            return out;
        });
        routes.get("sku/{id}", call -> details(call, call.longParam("id", 0), call.longParam("activityId", 0)));
        routes.get("group-buying/team/{code}", call -> {
            JsonObject team = teamByCode(call.required("code"));
            JsonObject out = new JsonObject();
            out.add("groupTeam", teamInfo(team, user(call)));
            out.addProperty("referCode", team.get("shareCode").getAsString());
            return out;
        });
        routes.get("group-buying/team/{id}/detail", call -> {
            JsonObject team = team(call.longParam("id", 0));
            JsonObject out = details(call, team.get("skuId").getAsLong(), team.get("groupBuyId").getAsLong());
            out.add("groupTeam", teamInfo(team, user(call)));
            out.add("members", members(data, team));
            return out;
        });
        routes.get("group-orders", call -> {
            JsonObject user = requireUser(call);
            List<JsonObject> orders = new ArrayList<>();
            List<JsonObject> mine = data.where("groupMembers", "userId", user.get("id").getAsLong());
            for (int i = mine.size() - 1; i >= 0; i--) orders.add(groupOrder(mine.get(i)));
            JsonObject out = new JsonObject();
            out.add("groupOrders", page(call, orders));
            return out;
        });
        routes.get("group-order/{id}", call -> groupOrderDetails(requireUser(call), call.longParam("id", 0)));
        // ---- flash sales
        routes.get("fs-sessions/today", call -> {
            JsonArray sessions = new JsonArray();
            for (JsonObject s : data.inRegion("flashSessions", call.region())) {
                if (end(s) > System.currentTimeMillis()) sessions.add(session(s));
            }
            JsonObject out = new JsonObject();
            out.add("sessions", sessions);
            return out;
        });
        routes.get("fs-session/{sessionId}/skus", call -> {
            int last = call.intParam("lastIndex", -1), limit = call.intParam("limit", 20);
            JsonArray skus = new JsonArray();
            List<JsonObject> goods = data.where("flashGoods", "sessionId", call.longParam("sessionId", 0));
            for (int i = 0; i < goods.size() && skus.size() < limit; i++) {
                if (i > last) skus.add(flashItem(goods.get(i), i));
            }
            JsonObject out = new JsonObject();
            out.add("skus", skus);
            return out;
        });
        routes.get("more-discount-products", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : data.inRegion("goods", call.region())) {
                JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
                if (!data.where("flashGoods", "skuId", sku.get("id").getAsLong()).isEmpty()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", g.get("id").getAsLong());
                item.addProperty("skuId", sku.get("id").getAsLong());
                item.addProperty("title", g.get("name").getAsString());
                item.addProperty("image", g.get("image").getAsString());
                item.addProperty("salePrice", sku.get("price").getAsInt());
                // regular goods show this price
                item.addProperty("discountPrice", sku.get("price").getAsInt());
                item.addProperty("listPrice", g.get("marketPrice").getAsInt());
                item.addProperty("skuStock", sku.get("stock").getAsInt());
                found.add(item);
            }
            return page(call, found);
        });
        routes.get("flash-sales/now", call -> {
            JsonObject out = new JsonObject();
            for (JsonObject s : data.inRegion("flashSessions", call.region())) {
                if (!running(s)) continue;
                JsonObject session = new JsonObject();
                session.addProperty("endTime", iso(end(s)));
                session.addProperty("queryTime", iso(System.currentTimeMillis()));
                out.add("session", session);
                JsonArray skus = new JsonArray();
                for (JsonObject f : data.where("flashGoods", "sessionId", s.get("id").getAsLong())) {
                    JsonObject item = flashItem(f, 0), sale = new JsonObject();
                    for (String k : new String[] {"title", "image", "activityPrice", "listPrice"}) sale.add(k, item.get(k));
                    skus.add(sale);
                }
                out.add("skus", skus);
                break;
            }
            return out;
        });
        // ---- redeem
        routes.get("redeem-skus", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : data.inRegion("redeemGoods", call.region())) {
                JsonObject goods = goodsOfSku(r.get("skuId").getAsLong());
                JsonObject item = new JsonObject();
                item.addProperty("id", r.get("id").getAsLong());
                item.addProperty("displayTitle", goods.get("name").getAsString());
                item.addProperty("coins", r.get("coins").getAsInt());
                item.addProperty("activityPrice", r.get("cashPrice").getAsInt());
                item.addProperty("promiseStock", r.get("promiseStock").getAsInt());
                item.addProperty("sold", r.get("sold").getAsInt());
                JsonObject sku = new JsonObject();
                sku.addProperty("desc", goods.get("name").getAsString());
                sku.addProperty("imageUrl", goods.get("image").getAsString());
                item.add("sku", sku);
                found.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("redeemList", page(call, found));
            return out;
        });
        routes.get("redeem-sku/{id}", call -> {
            JsonObject r = redeem(call.longParam("id", 0));
            JsonObject goods = goodsOfSku(r.get("skuId").getAsLong());
            JsonObject out = new JsonObject();
            out.addProperty("id", r.get("id").getAsLong());
            out.addProperty("skuId", r.get("skuId").getAsLong());
            out.addProperty("activityType", REDEEM);
            out.addProperty("displayTitle", goods.get("name").getAsString());
            out.addProperty("coins", r.get("coins").getAsInt());
            out.addProperty("activityPrice", r.get("cashPrice").getAsInt());
            out.addProperty("status", left(r) > 0 ? 1 : 0);
            out.addProperty("promiseStock", r.get("promiseStock").getAsInt());
            out.addProperty("sold", r.get("sold").getAsInt());
            out.addProperty("postageConfigured", store(goods).has("postage"));
            JsonObject sku = new JsonObject();
            sku.addProperty("listingId", goods.get("id").getAsLong());
            sku.addProperty("spec", specText(sku(r.get("skuId").getAsLong())));
            sku.addProperty("detailUrl", "https://static.shop.example/goods/" + goods.get("id").getAsLong() + ".html");
            sku.add("images", goods.has("images") ? goods.get("images") : one(goods.get("image").getAsString()));
            out.add("sku", sku);
            return out;
        });
        routes.post("redeem-sku/{id}/checkout", call -> {
            requireUser(call);
            JsonObject r = redeem(call.longParam("id", 0));
            JsonObject item = new JsonObject();
            item.addProperty("skuId", r.get("skuId").getAsLong());
            item.addProperty("count", 1);
            item.addProperty("activityType", REDEEM);
            item.addProperty("activityId", r.get("id").getAsLong());
            JsonArray items = new JsonArray();
            items.add(item);
            return preOrder.apply(call, items);
        });
    }

    // ---- prices and orders (called by the cart part)

    /** Prices a line of a pre-order that names an activity: the flash, group or cash price, and checks it. */
    static void price(ShopData data, JsonObject user, JsonObject line, JsonObject item) {
        int type = item.has("activityType") ? item.get("activityType").getAsInt() : 0;
        long activityId = item.has("activityId") ? item.get("activityId").getAsLong() : 0;
        int count = item.get("count").getAsInt();
        JsonObject activity = line.getAsJsonObject("activity");
        int price;
        if (type == FLASH) {
            JsonObject f = data.find("flashGoods", "id", activityId);
            JsonObject session = f == null ? null : data.find("flashSessions", "id", f.get("sessionId").getAsLong());
            if (session == null || !running(session)) throw new ApiError(ACTIVITY_OVER, "This flash sale is not on now");
            if (f.get("limitNum").getAsInt() > 0 && count > f.get("limitNum").getAsInt()) throw new ApiError(ACTIVITY_OVER, "You can buy " + f.get("limitNum").getAsInt() + " at the flash price");
            if (count > f.get("promiseStock").getAsInt() - f.get("sold").getAsInt()) throw new ApiError(ACTIVITY_OVER, "The flash sale is sold out");
            price = f.get("flashPrice").getAsInt();
            activity.addProperty("startTime", iso(start(session)));
            activity.addProperty("endTime", iso(end(session)));
        } else if (type == GROUP) {
            JsonObject g = data.find("groupBuys", "id", activityId);
            if (g == null) throw new ApiError(ACTIVITY_OVER, "This group buy has ended");
            price = g.get("groupPrice").getAsInt();
            activity.addProperty("groupBuyersGoals", g.get("buyersGoals").getAsInt());
        } else if (type == REDEEM) {
            JsonObject r = data.find("redeemGoods", "id", activityId);
            if (r == null || left(r) < count) throw new ApiError(ACTIVITY_OVER, "This item is fully redeemed");
            if (user == null) throw new ApiError(401, "Please log in");
            if (coins(user) < r.get("coins").getAsInt() * count) throw new ApiError(NOT_ENOUGH_COINS, "Not enough coins to redeem this item");
            price = r.get("cashPrice").getAsInt();
        } else {
            return;
        }
        activity.addProperty("activityId", activityId);
        activity.addProperty("activityType", type);
        activity.addProperty("activityPrice", price);
        line.addProperty("salePrice", price);
        line.addProperty("dealPrice", price);
        line.addProperty("amount", price * count);
    }

    /** An order was placed: coins spent, flash and redeem stock sold, a group team made or joined. */
    static void placed(ShopData data, Call call, JsonObject user, JsonObject bill) {
        JsonArray items = JsonParser.parseString(call.required("skuItems")).getAsJsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int type = item.has("activityType") ? item.get("activityType").getAsInt() : 0;
            long activityId = item.has("activityId") ? item.get("activityId").getAsLong() : 0;
            int count = item.get("count").getAsInt();
            if (type == FLASH) {
                JsonObject f = data.find("flashGoods", "id", activityId);
                f.addProperty("sold", f.get("sold").getAsInt() + count);
            } else if (type == REDEEM) {
                JsonObject r = data.find("redeemGoods", "id", activityId);
                r.addProperty("sold", r.get("sold").getAsInt() + count);
                int cost = r.get("coins").getAsInt() * count;
                user.addProperty("coins", coins(user) - cost);
                JsonArray log = user.has("coinsLog") ? user.getAsJsonArray("coinsLog") : new JsonArray();
                user.add("coinsLog", log);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", log.size() == 0 ? 1 : log.get(log.size() - 1).getAsJsonObject().get("id").getAsLong() + 1);
                entry.addProperty("title", "Redeemed " + goodsOfSku(data, r.get("skuId").getAsLong()).get("name").getAsString());
                entry.addProperty("amount", -cost);
                entry.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                log.add(entry);
            } else if (type == GROUP) {
                join(data, call, user, bill, activityId, item.get("skuId").getAsLong());
            }
        }
    }

    /** Adds the buyer to the team the order names, or makes a team for the buyer. */
    private static void join(ShopData data, Call call, JsonObject user, JsonObject bill, long groupBuyId, long skuId) {
        long teamId = call.longParam("groupBuyingTeamId", 0);
        long userId = user.get("id").getAsLong();
        JsonObject team;
        if (teamId > 0) {
            team = data.find("groupTeams", "id", teamId);
            if (team == null) throw new ApiError(NO_SUCH_TEAM, "No such group");
            if (status(data, team) != 2) throw new ApiError(TEAM_CLOSED, "This group is closed");
            for (JsonObject m : data.where("groupMembers", "teamId", teamId)) {
                if (m.get("userId").getAsLong() == userId) throw new ApiError(TEAM_CLOSED, "You are in this group already");
            }
        } else {
            JsonObject g = data.find("groupBuys", "id", groupBuyId);
            team = new JsonObject();
            team.addProperty("id", data.nextId("groupTeams"));
            team.addProperty("groupBuyId", groupBuyId);
            team.addProperty("skuId", skuId);
            team.addProperty("leaderId", userId);
            team.addProperty("buyersGoals", g.get("buyersGoals").getAsInt());
            team.addProperty("createdMillis", System.currentTimeMillis());
            team.addProperty("expiresMillis", System.currentTimeMillis() + TEAM_HOURS * 3_600_000L);
            String code;
            do {
                code = shareCode();
            } while (data.find("groupTeams", "shareCode", code) != null);
            team.addProperty("shareCode", code);
            data.list("groupTeams").add(team);
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", data.nextId("groupMembers"));
        member.addProperty("teamId", team.get("id").getAsLong());
        member.addProperty("userId", userId);
        member.addProperty("billId", bill.get("id").getAsLong());
        member.addProperty("saleOrderId", bill.getAsJsonArray("orderIds").get(0).getAsLong());
        member.addProperty("createdAt", iso(System.currentTimeMillis()));
        data.list("groupMembers").add(member);
    }

    /** The group team that a bill joined, as the bill's details give it; null for a bill of no group. */
    static JsonObject billTeam(ShopData data, JsonObject bill) {
        JsonObject member = data.find("groupMembers", "billId", bill.get("id").getAsLong());
        if (member == null) return null;
        JsonObject team = data.find("groupTeams", "id", member.get("teamId").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("teamId", team.get("id").getAsLong());
        out.addProperty("buyers", data.where("groupMembers", "teamId", team.get("id").getAsLong()).size());
        out.addProperty("buyersGoals", team.get("buyersGoals").getAsInt());
        out.addProperty("isLeader", team.get("leaderId").getAsLong() == member.get("userId").getAsLong());
        out.add("teamMembers", members(data, team));
        return out;
    }

    private static String shareCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        SecureRandom r = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(letters.charAt(r.nextInt(letters.length())));
        return sb.toString();
    }

    // ---- the goods as the sku screens read them

    /** A goods item with its skus, specs and store; the activity the call names for the sku. */
    private JsonObject details(Call call, long skuId, long activityId) {
        JsonObject sku = sku(skuId), goods = goodsOfSku(skuId), store = store(goods), user = user(call);
        List<String> specNames = new ArrayList<>();
        Map<String, List<String>> specValues = new LinkedHashMap<>();
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            for (Map.Entry<String, JsonElement> s : e.getAsJsonObject().getAsJsonObject("specs").entrySet()) {
                if (!specNames.contains(s.getKey())) specNames.add(s.getKey());
                List<String> values = specValues.computeIfAbsent(s.getKey(), k -> new ArrayList<>());
                if (!values.contains(s.getValue().getAsString())) values.add(s.getValue().getAsString());
            }
        }
        JsonArray specs = new JsonArray();
        for (int p = 0; p < specNames.size(); p++) {
            JsonObject spec = new JsonObject();
            spec.addProperty("pid", p + 1);
            spec.addProperty("name", specNames.get(p));
            JsonArray values = new JsonArray();
            List<String> names = specValues.get(specNames.get(p));
            for (int v = 0; v < names.size(); v++) {
                JsonObject value = new JsonObject();
                value.addProperty("pid", p + 1);
                value.addProperty("pvid", (p + 1) * 100 + v + 1);
                value.addProperty("value", names.get(v));
                values.add(value);
            }
            spec.add("values", values);
            specs.add(spec);
        }
        JsonObject flash = null, group = null;
        int type = 0;
        JsonObject f = data.find("flashGoods", "id", activityId);
        JsonObject g = data.find("groupBuys", "id", activityId);
        if (f != null && f.get("skuId").getAsLong() == skuId) {
            flash = f;
            type = FLASH;
        } else if (g != null && g.get("skuId").getAsLong() == skuId) {
            group = g;
            type = GROUP;
        }
        JsonArray allSkus = new JsonArray();
        JsonObject chosen = null;
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            StringBuilder key = new StringBuilder();
            for (int p = 0; p < specNames.size(); p++) {
                JsonElement v = s.getAsJsonObject("specs").get(specNames.get(p));
                if (v == null) continue;
                if (key.length() > 0) key.append('|');
                key.append(p + 1).append(':').append((p + 1) * 100 + specValues.get(specNames.get(p)).indexOf(v.getAsString()) + 1);
            }
            JsonObject all = new JsonObject();
            all.addProperty("skuId", s.get("id").getAsLong());
            all.addProperty("key", key.toString());
            all.addProperty("inventory", s.get("stock").getAsInt());
            JsonArray activities = new JsonArray();
            for (JsonObject a : data.where("groupBuys", "skuId", s.get("id").getAsLong())) activities.add(activityRef(a.get("id").getAsLong(), GROUP));
            for (JsonObject a : data.where("flashGoods", "skuId", s.get("id").getAsLong())) activities.add(activityRef(a.get("id").getAsLong(), FLASH));
            all.add("activityList", activities);
            allSkus.add(all);
            if (s.get("id").getAsLong() == skuId) {
                chosen = skuOut(goods, s, key.toString());
            }
        }
        JsonObject activity = new JsonObject();
        activity.addProperty("activityId", type == 0 ? 0 : activityId);
        activity.addProperty("activityType", type);
        activity.addProperty("listPrice", goods.get("marketPrice").getAsInt());
        activity.addProperty("queryTime", iso(System.currentTimeMillis()));
        activity.addProperty("status", 1);
        activity.addProperty("inventoryStatus", 2);
        if (flash != null) {
            JsonObject session = data.find("flashSessions", "id", flash.get("sessionId").getAsLong());
            int left = flash.get("promiseStock").getAsInt() - flash.get("sold").getAsInt();
            activity.addProperty("flashStatus", running(session) ? 1 : 3);
            activity.addProperty("activityPrice", flash.get("flashPrice").getAsInt());
            activity.addProperty("startTime", iso(start(session)));
            activity.addProperty("endTime", iso(end(session)));
            activity.addProperty("inventory", left);
            activity.addProperty("inventoryStatus", left > 0 ? 2 : 0);
            activity.addProperty("limitNum", flash.get("limitNum").getAsInt());
            activity.addProperty("limitOrder", flash.get("limitNum").getAsInt());
            activity.addProperty("limitRuleType", 2);
        } else if (group != null) {
            activity.addProperty("flashStatus", 2);
            activity.addProperty("activityPrice", group.get("groupPrice").getAsInt());
            activity.addProperty("startTime", iso(START));
            activity.addProperty("endTime", iso(START + 30L * 86_400_000L));
            activity.addProperty("inventory", sku.get("stock").getAsInt());
            activity.addProperty("limitNum", -1);
            activity.addProperty("limitOrder", 1);
            activity.addProperty("groupBuyersGoals", group.get("buyersGoals").getAsInt());
        } else {
            activity.addProperty("flashStatus", 2);
        }
        JsonArray teams = new JsonArray();
        if (group != null) {
            for (JsonObject t : data.where("groupTeams", "groupBuyId", group.get("id").getAsLong())) {
                if (status(t) != 2) continue;
                JsonObject team = new JsonObject();
                team.addProperty("id", t.get("id").getAsLong());
                team.addProperty("expiredAt", iso(t.get("expiresMillis").getAsLong()));
                team.addProperty("queryTime", iso(System.currentTimeMillis()));
                teams.add(team);
            }
        }
        JsonObject delivery = delivery(call, store);
        JsonObject storeOut = new JsonObject();
        storeOut.addProperty("storeId", store.get("id").getAsLong());
        storeOut.addProperty("name", store.get("name").getAsString());
        storeOut.addProperty("storeIcon", store.has("logo") ? store.get("logo").getAsString() : null);
        storeOut.addProperty("status", store.has("status") ? store.get("status").getAsInt() : 1);
        storeOut.addProperty("products", data.where("goods", "storeId", store.get("id").getAsLong()).size());
        JsonObject out = new JsonObject();
        long goodsId = goods.get("id").getAsLong();
        out.addProperty("id", goodsId);
        out.addProperty("listingId", goodsId);
        out.addProperty("categoryId", goods.get("categoryId").getAsLong());
        out.addProperty("title", goods.get("name").getAsString());
        out.addProperty("detailUrl", "https://static.shop.example/goods/" + goodsId + ".html");
        JsonObject country = data.find("countries", "id", call.region());
        out.addProperty("faqUrl", "https://m.shop.example/faq?tags=kililite&regionCode=" + (country == null ? "" : country.get("code").getAsString()));
        out.addProperty("goodsCount", 1);
        out.add("sku", chosen);
        out.add("specs", specs);
        out.add("allSkus", allSkus);
        out.add("activity", activity);
        out.add("teams", teams);
        out.add("store", storeOut);
        out.add("delivery", delivery);
        // the goods' brand and its pictures, as the goods details list them
        JsonArray props = new JsonArray(), detailItems = new JsonArray();
        JsonObject brand = goods.has("brandId") ? data.find("brands", "id", goods.get("brandId").getAsLong()) : null;
        if (brand != null) {
            JsonObject prop = new JsonObject();
            prop.addProperty("name", "Brand");
            prop.add("value", one(brand.get("name").getAsString()));
            props.add(prop);
        }
        for (JsonElement image : goods.has("images") ? goods.getAsJsonArray("images") : one(goods.get("image").getAsString())) {
            JsonObject item = new JsonObject();
            item.addProperty("type", "image");
            item.addProperty("content", image.getAsString());
            detailItems.add(item);
        }
        out.add("props", props);
        out.add("detailItems", detailItems);
        out.addProperty("postageConfigured", store.has("postage"));
        out.addProperty("inWishList", user != null && user.has("wish") && contains(user.getAsJsonArray("wish"), goodsId));
        return out;
    }

    private JsonObject skuOut(JsonObject goods, JsonObject s, String key) {
        int stock = s.get("stock").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("id", s.get("id").getAsLong());
        out.addProperty("skuId", s.get("id").getAsLong());
        out.addProperty("key", key);
        out.addProperty("title", goods.get("name").getAsString());
        out.addProperty("price", s.get("price").getAsInt());
        out.addProperty("salePrice", s.get("price").getAsInt());
        out.addProperty("listPrice", goods.get("marketPrice").getAsInt());
        out.addProperty("inventory", stock);
        out.addProperty("inventoryStatus", stock > 0 ? 2 : 0);
        out.addProperty("status", 1);
        out.addProperty("imageUrl", goods.get("image").getAsString());
        out.add("images", goods.has("images") ? goods.get("images") : one(goods.get("image").getAsString()));
        out.add("tips", new JsonArray());
        return out;
    }

    private static JsonObject activityRef(long id, int type) {
        JsonObject a = new JsonObject();
        a.addProperty("activityId", id);
        a.addProperty("activityType", type);
        return a;
    }

    private JsonObject groupGoods(Call call, JsonObject g) {
        JsonObject sku = sku(g.get("skuId").getAsLong()), goods = goodsOfSku(g.get("skuId").getAsLong()), user = user(call);
        JsonObject out = new JsonObject();
        out.addProperty("id", g.get("id").getAsLong());
        out.addProperty("listingId", goods.get("id").getAsLong());
        out.addProperty("title", goods.get("name").getAsString());
        out.addProperty("imageUrl", goods.get("image").getAsString());
        out.addProperty("activityPrice", g.get("groupPrice").getAsInt());
        out.addProperty("minListPrice", goods.get("marketPrice").getAsInt());
        out.addProperty("inWishList", user != null && user.has("wish") && contains(user.getAsJsonArray("wish"), goods.get("id").getAsLong()));
        JsonObject s = new JsonObject();
        s.addProperty("id", sku.get("id").getAsLong());
        s.addProperty("title", goods.get("name").getAsString());
        s.addProperty("imageUrl", goods.get("image").getAsString());
        s.addProperty("activityPrice", g.get("groupPrice").getAsInt());
        s.addProperty("minListPrice", goods.get("marketPrice").getAsInt());
        out.add("sku", s);
        return out;
    }

    // ---- group teams

    private JsonObject team(long id) {
        JsonObject team = data.find("groupTeams", "id", id);
        if (team == null) throw new ApiError(NO_SUCH_TEAM, "No such group");
        return team;
    }

    /** A team by its id or its share code. */
    private JsonObject teamByCode(String code) {
        JsonObject team = data.find("groupTeams", "shareCode", code.trim().toUpperCase(Locale.ROOT));
        if (team == null && code.trim().matches("\\d+")) team = data.find("groupTeams", "id", Long.parseLong(code.trim()));
        if (team == null) throw new ApiError(NO_SUCH_TEAM, "No group has this code");
        return team;
    }

    private static int status(ShopData data, JsonObject team) {
        int buyers = data.where("groupMembers", "teamId", team.get("id").getAsLong()).size();
        if (buyers >= team.get("buyersGoals").getAsInt()) return 3;
        return team.get("expiresMillis").getAsLong() > System.currentTimeMillis() ? 2 : -1;
    }

    private int status(JsonObject team) {
        return status(data, team);
    }

    /** A group order's status as My groups reads it: 1 in a team still open, 2 the team complete, 3 the team expired. */
    private int orderStatus(JsonObject team) {
        int status = status(team);
        return status == 2 ? 1 : status == 3 ? 2 : 3;
    }

    private JsonObject teamInfo(JsonObject team, JsonObject user) {
        long memberId = 0;
        List<JsonObject> members = data.where("groupMembers", "teamId", team.get("id").getAsLong());
        for (JsonObject m : members) {
            if (user != null && m.get("userId").getAsLong() == user.get("id").getAsLong()) memberId = m.get("id").getAsLong();
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", team.get("id").getAsLong());
        out.addProperty("skuId", team.get("skuId").getAsLong());
        out.addProperty("status", status(team));
        out.addProperty("groupMemberId", memberId);
        out.addProperty("buyers", members.size());
        out.addProperty("buyersGoals", team.get("buyersGoals").getAsInt());
        out.addProperty("expiredAt", iso(team.get("expiresMillis").getAsLong()));
        out.addProperty("queryTime", iso(System.currentTimeMillis()));
        return out;
    }

    private static JsonArray members(ShopData data, JsonObject team) {
        JsonArray out = new JsonArray();
        for (JsonObject m : data.where("groupMembers", "teamId", team.get("id").getAsLong())) {
            JsonObject u = data.find("users", "id", m.get("userId").getAsLong());
            JsonObject member = new JsonObject();
            member.addProperty("nick", u != null && u.has("nick") ? u.get("nick").getAsString() : "");
            member.addProperty("avatar", u != null && u.has("avatar") ? u.get("avatar").getAsString() : null);
            out.add(member);
        }
        return out;
    }

    private JsonObject groupSku(JsonObject team) {
        JsonObject goods = goodsOfSku(team.get("skuId").getAsLong());
        JsonObject g = data.find("groupBuys", "id", team.get("groupBuyId").getAsLong());
        JsonObject sku = new JsonObject();
        sku.addProperty("id", team.get("skuId").getAsLong());
        sku.addProperty("spce", specText(sku(team.get("skuId").getAsLong())));
        sku.addProperty("title", goods.get("name").getAsString());
        sku.addProperty("imageUrl", goods.get("image").getAsString());
        sku.addProperty("activityPrice", g.get("groupPrice").getAsInt());
        sku.addProperty("activityType", GROUP);
        sku.addProperty("listPrice", goods.get("marketPrice").getAsInt());
        sku.addProperty("activitySold", data.where("groupMembers", "teamId", team.get("id").getAsLong()).size());
        return sku;
    }

    private JsonObject groupOrder(JsonObject member) {
        JsonObject team = team(member.get("teamId").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("groupMemberId", member.get("id").getAsLong());
        out.addProperty("saleOrderId", member.get("saleOrderId").getAsLong());
        out.addProperty("status", orderStatus(team));
        out.addProperty("buyers", data.where("groupMembers", "teamId", team.get("id").getAsLong()).size());
        out.addProperty("buyersGoals", team.get("buyersGoals").getAsInt());
        out.addProperty("expiredAt", iso(team.get("expiresMillis").getAsLong()));
        out.addProperty("queryTime", iso(System.currentTimeMillis()));
        out.add("sku", groupSku(team));
        return out;
    }

    private JsonObject groupOrderDetails(JsonObject user, long memberId) {
        JsonObject member = data.find("groupMembers", "id", memberId);
        if (member == null || member.get("userId").getAsLong() != user.get("id").getAsLong()) throw new ApiError(404, "No such group order");
        JsonObject team = team(member.get("teamId").getAsLong());
        JsonObject groupOrder = new JsonObject();
        groupOrder.addProperty("groupBuyingId", team.get("groupBuyId").getAsLong());
        groupOrder.addProperty("groupTeamId", team.get("id").getAsLong());
        groupOrder.addProperty("buyersGoals", team.get("buyersGoals").getAsInt());
        groupOrder.addProperty("buyers", data.where("groupMembers", "teamId", team.get("id").getAsLong()).size());
        groupOrder.addProperty("expiredAt", iso(team.get("expiresMillis").getAsLong()));
        groupOrder.addProperty("status", orderStatus(team));
        groupOrder.addProperty("queryTime", iso(System.currentTimeMillis()));
        groupOrder.addProperty("shareCode", team.get("shareCode").getAsString());
        groupOrder.addProperty("groupMemberId", memberId);
        JsonObject saleOrder = data.find("orders", "id", member.get("saleOrderId").getAsLong());
        JsonObject bill = data.find("bills", "id", member.get("billId").getAsLong());
        JsonObject order = new JsonObject();
        order.addProperty("saleOrderId", member.get("saleOrderId").getAsLong());
        order.addProperty("billId", member.get("billId").getAsLong());
        order.addProperty("saleOrderCode", saleOrder.get("code").getAsString());
        order.addProperty("payAmount", bill.get("orderTotal").getAsInt());
        order.addProperty("paidAmount", bill.get("payStatus").getAsInt() == 2 ? bill.get("orderTotal").getAsInt() : 0);
        order.addProperty("status", saleOrder.get("status").getAsInt());
        order.addProperty("createdAt", member.get("createdAt").getAsString());
        order.add("address", saleOrder.get("address"));
        JsonObject out = new JsonObject();
        out.add("groupOrder", groupOrder);
        out.add("sku", groupSku(team));
        out.add("order", order);
        out.addProperty("total", bill.get("orderTotal").getAsInt());
        out.add("members", members(data, team));
        return out;
    }

    // ---- flash sessions

    private static long start(JsonObject session) {
        return START + session.get("startMinutes").getAsLong() * 60_000L;
    }

    private static long end(JsonObject session) {
        return START + session.get("endMinutes").getAsLong() * 60_000L;
    }

    private static boolean running(JsonObject session) {
        long now = System.currentTimeMillis();
        return start(session) <= now && now < end(session);
    }

    private JsonObject session(JsonObject s) {
        JsonObject out = new JsonObject();
        out.addProperty("id", s.get("id").getAsLong());
        out.addProperty("startTime", iso(start(s)));
        out.addProperty("endTime", iso(end(s)));
        // 1 on now, 2 to come
        out.addProperty("status", running(s) ? 1 : 2);
        return out;
    }

    private JsonObject flashItem(JsonObject f, int index) {
        JsonObject sku = sku(f.get("skuId").getAsLong()), goods = goodsOfSku(f.get("skuId").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("id", goods.get("id").getAsLong());
        out.addProperty("skuId", sku.get("id").getAsLong());
        out.addProperty("activityId", f.get("id").getAsLong());
        out.addProperty("index", index);
        out.addProperty("title", goods.get("name").getAsString());
        out.addProperty("image", goods.get("image").getAsString());
        out.addProperty("goodsType", 0);
        out.addProperty("activityPrice", f.get("flashPrice").getAsInt());
        out.addProperty("discountPrice", sku.get("price").getAsInt() - f.get("flashPrice").getAsInt());
        out.addProperty("listPrice", goods.get("marketPrice").getAsInt());
        out.addProperty("salePrice", sku.get("price").getAsInt());
        out.addProperty("promiseStock", f.get("promiseStock").getAsInt());
        out.addProperty("sold", f.get("sold").getAsInt());
        out.addProperty("skuStock", sku.get("stock").getAsInt());
        return out;
    }

    // ---- redeem

    private JsonObject redeem(long id) {
        JsonObject r = data.find("redeemGoods", "id", id);
        if (r == null) throw new ApiError(404, "This item can't be redeemed");
        return r;
    }

    private static int left(JsonObject r) {
        return r.get("promiseStock").getAsInt() - r.get("sold").getAsInt();
    }

    private static int coins(JsonObject user) {
        return user.has("coins") ? user.get("coins").getAsInt() : 0;
    }

    // ---- look-ups

    private JsonObject user(Call call) {
        String token = call.token();
        if (token == null || token.isEmpty()) return null;
        JsonObject session = data.find("sessions", "token", token);
        if (session == null) throw new ApiError(401, "Please log in again");
        return data.find("users", "id", session.get("userId").getAsLong());
    }

    private JsonObject requireUser(Call call) {
        JsonObject user = user(call);
        if (user == null) throw new ApiError(401, "Please log in");
        return user;
    }

    private JsonObject sku(long skuId) {
        for (JsonElement s : goodsOfSku(skuId).getAsJsonArray("skus")) {
            if (s.getAsJsonObject().get("id").getAsLong() == skuId) return s.getAsJsonObject();
        }
        throw new ApiError(GoodsPart.NO_SUCH_GOODS, "This item does not exist");
    }

    private JsonObject goodsOfSku(long skuId) {
        return goodsOfSku(data, skuId);
    }

    private static JsonObject goodsOfSku(ShopData data, long skuId) {
        for (JsonElement g : data.list("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) return g.getAsJsonObject();
            }
        }
        throw new ApiError(GoodsPart.NO_SUCH_GOODS, "This item does not exist");
    }

    /** Where the store ships from and how long delivery takes to the caller's region. */
    private static JsonObject delivery(Call call, JsonObject store) {
        JsonObject delivery = new JsonObject();
        delivery.addProperty("isInternational", false);
        JsonArray info = new JsonArray();
        JsonObject regions = store.has("delivery") ? store.getAsJsonObject("delivery").getAsJsonObject("regions") : null;
        JsonElement here = regions == null ? null : regions.get(String.valueOf(call.region()));
        if (here != null) info.add(here.getAsJsonArray().get(0).getAsString() + ": " + here.getAsJsonArray().get(1).getAsString());
        delivery.add("info", info);
        return delivery;
    }

    private JsonObject store(JsonObject goods) {
        JsonObject store = data.find("stores", "id", goods.get("storeId").getAsLong());
        return store == null ? new JsonObject() : store;
    }

    private static String specText(JsonObject sku) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : sku.getAsJsonObject("specs").entrySet()) values.add(e.getValue().getAsString());
        return String.join(",", values);
    }

    /** A page of a list: skip and limit (the list widget's), else pageNo and pageSize. */
    private static JsonArray page(Call call, List<JsonObject> all) {
        int size = call.intParam("limit", call.intParam("pageSize", 20));
        int from = call.intParam("skip", (call.intParam("pageNo", call.intParam("page", 1)) - 1) * size);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < all.size() && i < from + size; i++) out.add(all.get(i));
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static boolean contains(JsonArray ids, long id) {
        if (ids == null) return false;
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    private static JsonArray one(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    /** The app reads activity times as UTC. */
    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
