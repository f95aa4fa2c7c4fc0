package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Vouchers: the claimable hall of the country (the shop's own vouchers that the caller doesn't
 * hold, paged by lastId or skip), the claim, my vouchers, the vouchers a link hands out, and the goods a
 * voucher or a promotion applies to, with what the cart holds of them.
 * A voucher of the seed is the shop's own, or a store's ("storeId"); "categoryId" narrows it to a
 * category; "quantity" is how many can be claimed in all. State: users' "vouchers" (the claimed
 * voucher ids) and "usedVouchers" (those CartPart's placed orders used), shared with GoodsPart's claim
 * and CartPart's pricing; the cart (CartPart's
 * "cartItems") is only read.
 */
final class VoucherPart implements Routes.Part {
    static final int SOLD_OUT = 7301;
    static final int NO_SUCH_VOUCHER = 7302;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("voucher-gens", this::hall);
        routes.post("voucher", this::claim);
        routes.get("my-vouchers", this::mine);
        routes.get("given-voucher-gens", this::given);
        routes.get("voucher-gen/{gen_id}/listings", call -> {
            JsonObject v = voucher(call.longParam("gen_id", 0));
            return listings(call, goodsOf(v, call.region()));
        });
        routes.get("voucher-gen/{gen_id}/cart", call -> {
            JsonObject v = voucher(call.longParam("gen_id", 0));
            return cartInfo(call, v.get("name").getAsString(), goodsOf(v, call.region()), v.get("minSpend").getAsInt());
        });
        routes.get("promotion/{pro_id}/listings", call -> listings(call, goodsOfStore(promotion(call).get("storeId").getAsLong())));
        routes.get("promotion/{pro_id}/cart", call -> {
            JsonObject p = promotion(call);
            return cartInfo(call, p.get("title").getAsString() + ": " + p.get("text").getAsString(), goodsOfStore(p.get("storeId").getAsLong()), 0);
        });
    }

    // ---- the hall and the claim

    /** The shop's own vouchers of the country that the caller doesn't hold, a page of them. */
    private Object hall(Call call) {
        JsonObject user = user(call);
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject v : sorted(data.inRegion("vouchers", call.region()))) {
            if (!v.has("storeId") && !held(user, v)) offered.add(v);
        }
        JsonArray gens = new JsonArray();
        for (JsonObject v : page(call, offered)) gens.add(gen(data, v, user));
        JsonObject out = new JsonObject();
        out.add("gens", gens);
        return out;
    }

    /** A logged-in shopper claims a voucher (once), while some are left. */
    private Object claim(Call call) {
        JsonObject user = user(call);
        if (user == null) throw new ApiError(401, "Please log in");
        JsonObject v = voucher(call.longParam("genId", 0));
        synchronized (data) {
            if (!held(user, v)) {
                if (remaining(data, v) <= 0) throw new ApiError(SOLD_OUT, "This voucher is all gone");
                if (!user.has("vouchers")) user.add("vouchers", new JsonArray());
                user.getAsJsonArray("vouchers").add(v.get("id").getAsLong());
            }
        }
        return mine(v, user);
    }

    /** The caller's vouchers, a page of them. */
    private Object mine(Call call) {
        JsonObject user = user(call);
        if (user == null) throw new ApiError(401, "Please log in");
        List<JsonObject> held = new ArrayList<>();
        for (JsonElement v : data.list("vouchers")) {
            if (held(user, v.getAsJsonObject())) held.add(v.getAsJsonObject());
        }
        JsonArray vouchers = new JsonArray();
        for (JsonObject v : page(call, sorted(held))) vouchers.add(mine(v, user));
        JsonObject out = new JsonObject();
        out.add("vouchers", vouchers);
        return out;
    }

    /** The vouchers a link names (genIds, repeated or comma separated), as the hall shows them. */
    private Object given(Call call) {
        JsonObject user = user(call);
        JsonArray gens = new JsonArray();
        for (String ids : call.query.getOrDefault("genIds", new ArrayList<>())) {
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject v = data.find("vouchers", "id", Long.parseLong(id.trim()));
                if (v != null) gens.add(gen(data, v, user));
            }
        }
        JsonObject out = new JsonObject();
        out.add("gens", gens);
        return out;
    }

    /** A voucher as the hall shows it (VoucherCouponHallListBean). */
    static JsonObject gen(ShopData data, JsonObject v, JsonObject user) {
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.addProperty("id", v.get("id").getAsLong());
        out.addProperty("genId", v.get("id").getAsLong());
        out.addProperty("name", v.get("name").getAsString());
        out.addProperty("amount", v.has("amount") ? v.get("amount").getAsInt() : 0);
        out.addProperty("ownerType", v.has("storeId") ? 2 : 1);
        out.addProperty("isLimit", v.get("minSpend").getAsInt() > 0);
        out.addProperty("limitType", limitType(v));
        out.addProperty("limitBillAmount", v.get("minSpend").getAsInt());
        out.addProperty("remainNumber", remaining(data, v));
        out.addProperty("expiredDays", v.get("validDays").getAsInt());
        out.addProperty("startDate", date(now));
        out.addProperty("endDate", date(now + v.get("validDays").getAsLong() * 86_400_000L));
        out.addProperty("isEarned", held(user, v));
        return out;
    }

    /** A voucher as my vouchers show it (VoucherMineListBean): status 1 to use, 2 used. */
    private JsonObject mine(JsonObject v, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("voucherId", v.get("id").getAsLong());
        out.addProperty("genId", v.get("id").getAsLong());
        out.addProperty("storeId", v.has("storeId") ? v.get("storeId").getAsLong() : 0);
        out.addProperty("name", v.get("name").getAsString());
        out.addProperty("amount", v.has("amount") ? v.get("amount").getAsInt() : 0);
        out.addProperty("ownerType", v.has("storeId") ? 2 : 1);
        out.addProperty("voucherType", 1);
        out.addProperty("isLimit", v.get("minSpend").getAsInt() > 0);
        out.addProperty("limitType", limitType(v));
        out.addProperty("limitBillAmount", v.get("minSpend").getAsInt());
        out.addProperty("status", used(user, v) ? 2 : 1);
        out.addProperty("endDate", date(System.currentTimeMillis() + v.get("validDays").getAsLong() * 86_400_000L));
        return out;
    }

    /** How many are left to claim: the quantity less the shoppers who hold one. */
    private static int remaining(ShopData data, JsonObject v) {
        int holders = 0;
        for (JsonElement u : data.list("users")) {
            if (held(u.getAsJsonObject(), v)) holders++;
        }
        return v.get("quantity").getAsInt() - holders;
    }

    // ---- the goods a voucher or promotion applies to

    /** The goods of the country in the voucher's scope: its store and its category, when it names them. */
    private List<JsonObject> goodsOf(JsonObject v, int region) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : data.inRegion("goods", region)) {
            if (v.has("storeId") && g.get("storeId").getAsLong() != v.get("storeId").getAsLong()) continue;
            if (v.has("categoryId") && g.get("categoryId").getAsLong() != v.get("categoryId").getAsLong()) continue;
            out.add(g);
        }
        return out;
    }

    private List<JsonObject> goodsOfStore(long storeId) {
        return data.where("goods", "storeId", storeId);
    }

    /** One page (limit, skip) of goods, as GoodsInfo. */
    private JsonObject listings(Call call, List<JsonObject> goods) {
        int limit = call.intParam("limit", 20), skip = call.intParam("skip", 0);
        JsonArray listings = new JsonArray();
        for (int i = skip; i >= 0 && i < goods.size() && i < skip + limit; i++) {
            JsonObject g = goods.get(i);
            JsonObject out = new JsonObject();
            out.addProperty("listingId", g.get("id").getAsLong());
            out.addProperty("skuId", g.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
            out.addProperty("title", g.get("name").getAsString());
            out.addProperty("image", g.get("image").getAsString());
            out.addProperty("minPrice", g.get("price").getAsInt());
            out.addProperty("maxListPrice", g.has("marketPrice") ? g.get("marketPrice").getAsInt() : g.get("price").getAsInt());
            listings.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("listings", listings);
        return out;
    }

    /** What the caller's cart holds of the goods (the lines' price times count), beside the spend needed. */
    private JsonObject cartInfo(Call call, String name, List<JsonObject> goods, int limitAmount) {
        String owner = owner(call);
        int amount = 0;
        if (owner != null) {
            for (JsonObject item : data.where("cartItems", "owner", owner)) {
                long skuId = item.get("skuId").getAsLong();
                for (JsonObject g : goods) {
                    for (JsonElement s : g.getAsJsonArray("skus")) {
                        JsonObject sku = s.getAsJsonObject();
                        if (sku.get("id").getAsLong() == skuId) amount += sku.get("price").getAsInt() * item.get("count").getAsInt();
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", name);
        out.addProperty("cartAmount", amount);
        out.addProperty("limitAmount", limitAmount);
        return out;
    }

    // ---- lookups

    private JsonObject voucher(long id) {
        JsonObject v = data.find("vouchers", "id", id);
        if (v == null) throw new ApiError(NO_SUCH_VOUCHER, "This voucher does not exist");
        return v;
    }

    private JsonObject promotion(Call call) {
        JsonObject p = data.find("promotions", "promotionId", call.longParam("pro_id", 0));
        if (p == null) throw new ApiError(404, "This promotion does not exist");
        return p;
    }

    /** One page (limit) of vouchers: after the one lastId names, or from skip when there is no lastId. */
    private static List<JsonObject> page(Call call, List<JsonObject> vouchers) {
        long lastId = call.longParam("lastId", -1);
        int limit = call.intParam("limit", 20), skip = call.intParam("skip", 0);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < vouchers.size() && out.size() < limit; i++) {
            if (lastId > 0 ? vouchers.get(i).get("id").getAsLong() > lastId : i >= skip) out.add(vouchers.get(i));
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> vouchers) {
        List<JsonObject> out = new ArrayList<>(vouchers);
        out.sort(Comparator.comparingLong(v -> v.get("id").getAsLong()));
        return out;
    }

    /** What a voucher applies to: 1 all goods, 2 a store's goods, 3 some goods (a category). */
    private static int limitType(JsonObject v) {
        return v.has("categoryId") ? 3 : v.has("storeId") ? 2 : 1;
    }

    /** A voucher the user has used on a placed order (CartPart). */
    static boolean used(JsonObject user, JsonObject v) {
        if (user == null || !user.has("usedVouchers")) return false;
        for (JsonElement e : user.getAsJsonArray("usedVouchers")) if (e.getAsLong() == v.get("id").getAsLong()) return true;
        return false;
    }

    static boolean held(JsonObject user, JsonObject v) {
        if (user == null || !user.has("vouchers")) return false;
        for (JsonElement e : user.getAsJsonArray("vouchers")) if (e.getAsLong() == v.get("id").getAsLong()) return true;
        return false;
    }

    static JsonObject user(ShopData data, Call call) {
        String token = call.token();
        JsonObject session = token == null || token.isEmpty() ? null : data.find("sessions", "token", token);
        return session == null ? null : data.find("users", "id", session.get("userId").getAsLong());
    }

    private JsonObject user(Call call) {
        return user(data, call);
    }

    /** The cart's owner as CartPart keys it: "user:ID" logged in, "anon:SID" a guest. */
    private String owner(Call call) {
        JsonObject user = user(call);
        if (user != null) return "user:" + user.get("id").getAsLong();
        String sid = call.header("Pfx-Anon-Sid");
        return sid == null || sid.isEmpty() ? null : "anon:" + sid;
    }

    /** A voucher's dates as its views read them: yyyy-MM-dd'T'HH:mm:ss in UTC. */
    static String date(long millis) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(millis));
    }
}
