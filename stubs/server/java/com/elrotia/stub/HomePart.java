package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Home and discovery: the home tabs and their goods, the home page's banners, shortcuts, deals,
 * brands and recommendations, the top sales, today's deals and new arrivals lists, the pop-up
 * advert, when the snippets the app caches last changed, and the unread message count of the badge.
 * Lists page with skip/limit, or with lastId (the last listing shown) where the app sends one.
 */
final class HomePart implements Routes.Part {
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        // the tabs on top of the home page: the first one is the home page itself
        routes.get("navi/tags", call -> data.list("naviTags"));
        routes.get("v2/navi/tags/{id}/listings", call -> {
            JsonObject tag = data.find("naviTags", "id", call.intParam("id", 0));
            if (tag == null) throw new ApiError(5005, "This category is not available");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : data.inRegion("goods", call.region())) {
                if (tag.has("categoryId") && inCategory(g.get("categoryId").getAsInt(), tag.get("categoryId").getAsInt())) goods.add(g);
            }
            JsonObject out = data.copy(tag);
            out.addProperty("count", goods.size());
            out.add("listings", page(goods, call));
            return out;
        });
        routes.get("config/homepage", call -> data.root.get("homepageConfig"));
        routes.get("search/settings", call -> {
            JsonObject out = data.copy(data.root.getAsJsonObject("searchSettings"));
            out.addProperty("regionId", call.region());
            return out;
        });
        routes.get("banner", call -> {
            String position = call.intParam("type", 1) == 1 ? "home" : "mine";
            JsonArray out = new JsonArray();
            for (JsonObject b : data.inRegion("banners", call.region())) {
                if (position.equals(b.get("position").getAsString())) out.add(b);
            }
            return out;
        });
        routes.get("v2/shortcuts", call -> {
            JsonObject shortcuts = data.root.getAsJsonObject("shortcuts");
            JsonObject out = new JsonObject();
            out.add("shortcuts", shortcuts.get("list"));
            JsonArray config = new JsonArray();
            JsonObject lines = new JsonObject();
            lines.addProperty("name", "SHORTCUT_LINES");
            lines.addProperty("value", shortcuts.get("lines").getAsString());
            config.add(lines);
            out.add("config", config);
            return out;
        });
        routes.get("brands", call -> {
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement b : data.list("brands")) {
                JsonObject brand = b.getAsJsonObject();
                if (call.intParam("isHot", 0) == 0 || brand.has("hot") && brand.get("hot").getAsBoolean()) brands.add(brand);
            }
            JsonArray page = new JsonArray();
            int skip = call.intParam("skip", 0), limit = call.intParam("limit", 20);
            for (int i = skip; i < brands.size() && i < skip + limit; i++) {
                JsonObject brand = brands.get(i);
                JsonObject b = new JsonObject();
                b.add("name", brand.get("name"));
                b.add("logo", brand.get("logo"));
                b.addProperty("linkType", 1);
                b.add("linkValue", brand.get("name"));
                page.add(b);
            }
            JsonObject out = new JsonObject();
            out.add("brandsSettings", data.root.get("brandsSettings"));
            out.add("brands", page);
            return out;
        });
        // today's deals in the order the data lists them
        routes.get("v2/listings/selected-deals", call -> {
            List<JsonObject> deals = new ArrayList<>();
            for (JsonElement id : data.list("todaysDeals")) {
                JsonObject g = data.find("goods", "id", id.getAsLong());
                if (g != null && data.inRegion("goods", call.region()).contains(g)) deals.add(g);
            }
            return page(deals, call);
        });
        // the best sellers first
        routes.get("top-sale/listings", call -> {
            List<JsonObject> goods = data.inRegion("goods", call.region());
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sold").getAsInt()).reversed());
            return page(goods, call);
        });
        // the newest goods (the highest ids) first
        routes.get("listings/new-arrival", call -> {
            List<JsonObject> goods = data.inRegion("goods", call.region());
            goods.sort(Comparator.comparingLong((JsonObject g) -> g.get("id").getAsLong()).reversed());
            return listings(page(goods, call));
        });
        // scenario 1: the home page's goods for you (the other scenarios are the cart's)
        routes.get("recommended/1", call -> listings(page(data.inRegion("goods", call.region()), call)));
        routes.get("popup-ads", call -> {
            JsonObject advert = data.find("adverts", "regionId", call.region());
            if (advert == null) {
                advert = new JsonObject();
                advert.addProperty("status", 2);
            }
            JsonObject out = data.copy(advert);
            out.addProperty("region", String.valueOf(call.region()));
            return out;
        });
        // when the texts the app caches last changed: version 1, the one the snippets route
        // (AccountPart) answers with
        routes.on("HEAD", "snippets", call -> Reply.bytes("application/json", new byte[0]).header("pfx_updated_at", "1"));
        routes.get("message/feed/status", call -> {
            JsonObject user = user(call);
            int unread = 0;
            for (JsonObject m : data.where("messages", "userId", user.get("id").getAsLong())) {
                if (!m.get("read").getAsBoolean()) unread++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("unreadTotal", unread);
            out.addProperty("userOpenId", "user-" + user.get("id").getAsLong());
            return out;
        });
        // the main tab the app reports; kept per country
        routes.get("main/tab", call -> {
            synchronized (data) {
                if (!data.root.has("mainTabs")) data.root.add("mainTabs", new JsonObject());
                data.root.getAsJsonObject("mainTabs").addProperty(String.valueOf(call.region()), call.required("item"));
            }
            return new JsonObject();
        });
    }

    /** Whether a category is the tag's category or one of its sub-categories. */
    private boolean inCategory(int categoryId, int tagId) {
        for (int id = categoryId; id != 0; ) {
            if (id == tagId) return true;
            JsonObject c = data.find("categories", "id", id);
            id = c == null ? 0 : c.get("parentId").getAsInt();
        }
        return false;
    }

    /** One page of goods as the app's GoodsInfo: after lastId when it sends one, else from skip. */
    private JsonArray page(List<JsonObject> goods, Call call) {
        int from = call.intParam("skip", 0);
        long lastId = call.longParam("lastId", -1);
        if (lastId != -1) {
            from = goods.size();
            for (int i = 0; i < goods.size(); i++) {
                if (goods.get(i).get("id").getAsLong() == lastId) from = i + 1;
            }
        }
        int limit = call.intParam("limit", 20);
        JsonArray out = new JsonArray();
        for (int i = from; i < goods.size() && i < from + limit; i++) out.add(listing(goods.get(i)));
        return out;
    }

    private static JsonObject listings(JsonArray page) {
        JsonObject out = new JsonObject();
        out.add("listings", page);
        return out;
    }

    private static JsonObject listing(JsonObject g) {
        JsonObject l = new JsonObject();
        int price = g.get("price").getAsInt(), marketPrice = g.get("marketPrice").getAsInt();
        long skuId = g.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong();
        l.add("id", g.get("id"));
        l.add("listingId", g.get("id"));
        l.addProperty("skuId", skuId);
        l.addProperty("sku", skuId);
        l.add("title", g.get("name"));
        l.add("image", g.get("image"));
        l.addProperty("salePrice", price);
        l.addProperty("minPrice", price);
        l.addProperty("maxPrice", price);
        l.addProperty("listPrice", marketPrice);
        l.addProperty("minListPrice", marketPrice);
        l.addProperty("maxListPrice", marketPrice);
        return l;
    }

    private JsonObject user(Call call) {
        String token = call.token();
        JsonObject session = token == null ? null : data.find("sessions", "token", token);
        if (session == null) throw new ApiError(401, "Please log in");
        return data.find("users", "id", session.get("userId").getAsLong());
    }
}
