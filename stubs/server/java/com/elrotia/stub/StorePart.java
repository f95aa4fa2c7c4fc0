package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores: a store's home (with its vouchers, which VoucherPart's claim takes), following and
 * unfollowing it, the stores a shopper follows, a store's categories (those of its goods) and its
 * recommended goods (best sellers first). The search in a store is SearchPart's.
 * State: users' "followedStores" (store ids); seed: stores, goods, categories, vouchers.
 */
final class StorePart implements Routes.Part {
    static final int NO_SUCH_STORE = 7401;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("store/{store_id}", this::details);
        routes.post("store/{store_id}/follow", call -> follow(call, true));
        routes.delete("store/{store_id}/follow", call -> follow(call, false));
        routes.get("followed-stores", this::followed);
        routes.get("store/{store_id}/categories", this::categories);
        routes.get("store/{store_id}/recommended", this::recommended);
    }

    private Object details(Call call) {
        JsonObject store = store(call);
        JsonObject user = VoucherPart.user(data, call);
        JsonArray gens = new JsonArray();
        for (JsonObject v : data.where("vouchers", "storeId", store.get("id").getAsLong())) gens.add(VoucherPart.gen(data, v, user));
        JsonObject out = new JsonObject();
        out.add("store", store(store, user));
        out.add("voucherGens", gens);
        return out;
    }

    /** Follows (or unfollows) the store for a logged-in shopper; answers its followers now. */
    private Object follow(Call call, boolean follow) {
        JsonObject user = VoucherPart.user(data, call);
        if (user == null) throw new ApiError(401, "Please log in");
        long id = store(call).get("id").getAsLong();
        synchronized (data) {
            if (!user.has("followedStores")) user.add("followedStores", new JsonArray());
            JsonArray followed = user.getAsJsonArray("followedStores");
            for (int i = followed.size() - 1; i >= 0; i--) if (followed.get(i).getAsLong() == id) followed.remove(i);
            if (follow) followed.add(id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("follows", followers(id));
        return out;
    }

    /** The stores the shopper follows, most recent first, one page (limit, skip). */
    private Object followed(Call call) {
        JsonObject user = VoucherPart.user(data, call);
        if (user == null) throw new ApiError(401, "Please log in");
        List<JsonObject> stores = new ArrayList<>();
        JsonArray ids = user.has("followedStores") ? user.getAsJsonArray("followedStores") : new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject store = data.find("stores", "id", ids.get(i).getAsLong());
            if (store != null) stores.add(store);
        }
        int limit = call.intParam("limit", 20), skip = call.intParam("skip", 0);
        JsonArray page = new JsonArray();
        for (int i = skip; i >= 0 && i < stores.size() && i < skip + limit; i++) page.add(store(stores.get(i), user));
        JsonObject out = new JsonObject();
        out.add("stores", page);
        return out;
    }

    /** The categories of the store's goods, with how many goods each has. */
    private Object categories(Call call) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (JsonObject g : data.where("goods", "storeId", store(call).get("id").getAsLong())) {
            counts.merge(g.get("categoryId").getAsLong(), 1, Integer::sum);
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<Long, Integer> c : counts.entrySet()) {
            JsonObject category = data.find("categories", "id", c.getKey());
            JsonObject out = new JsonObject();
            out.addProperty("id", c.getKey());
            out.addProperty("name", category == null ? String.valueOf(c.getKey()) : category.get("name").getAsString());
            out.addProperty("products", c.getValue());
            categories.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        return out;
    }

    /** The store's goods, best sellers first, one page (limit, skip), as SearchItemInfo. */
    private Object recommended(Call call) {
        List<JsonObject> goods = new ArrayList<>(data.where("goods", "storeId", store(call).get("id").getAsLong()));
        goods.sort((a, b) -> Integer.compare(sold(b), sold(a)));
        int limit = call.intParam("limit", 20), skip = call.intParam("skip", 0);
        JsonArray listings = new JsonArray();
        for (int i = skip; i >= 0 && i < goods.size() && i < skip + limit; i++) {
            JsonObject g = goods.get(i);
            JsonObject out = new JsonObject();
            out.addProperty("listingId", g.get("id").getAsLong());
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

    /** A store as its home and the followed list show it. */
    private JsonObject store(JsonObject store, JsonObject user) {
        long id = store.get("id").getAsLong();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", store.get("name").getAsString());
        out.addProperty("storeIcon", store.has("logo") ? store.get("logo").getAsString() : null);
        out.addProperty("status", store.has("status") ? store.get("status").getAsInt() : 1);
        out.addProperty("products", data.where("goods", "storeId", id).size());
        out.addProperty("starRating", store.has("starRating") ? store.get("starRating").getAsFloat() : 0f);
        out.addProperty("follows", followers(id));
        out.addProperty("isFollow", follows(user, id));
        return out;
    }

    private int followers(long storeId) {
        int n = 0;
        for (JsonElement u : data.list("users")) if (follows(u.getAsJsonObject(), storeId)) n++;
        return n;
    }

    private static boolean follows(JsonObject user, long storeId) {
        if (user == null || !user.has("followedStores")) return false;
        for (JsonElement e : user.getAsJsonArray("followedStores")) if (e.getAsLong() == storeId) return true;
        return false;
    }

    private static int sold(JsonObject goods) {
        return goods.has("sold") ? goods.get("sold").getAsInt() : 0;
    }

    private JsonObject store(Call call) {
        JsonObject store = data.find("stores", "id", call.longParam("store_id", 0));
        if (store == null) throw new ApiError(NO_SUCH_STORE, "This store does not exist");
        return store;
    }
}
