package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Goods details: a listing with its specs and skus (built from the goods' skus and their spec
 * maps), the stock of its skus, the vouchers that apply to it (a logged-in shopper claims one),
 * its reviews block (the comment service: code 200 is success there), and the CDN delivery map
 * (warehouse area and delivery time by region, from each store's "delivery"), and the share texts
 * of goods, articles, group buys and teams.
 * State: users' "vouchers" (claimed voucher ids); seed: goods, stores, brands, vouchers,
 * promotions, comments, deliveryTemplate. The cart (CartPart) and the wish list (AccountPart)
 * keep their own routes; a listing's inWishList reads the user's "wish".
 */
final class GoodsPart implements Routes.Part {
    static final int NO_SUCH_GOODS = 4040;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("listing/{id}", call -> {
            long id = call.longParam("id", 0);
            JsonObject goods = "sku".equals(call.param("type")) ? goodsOfSku(id) : goods(id);
            AccountPart.viewed(data, call, goods.get("id").getAsLong());
            return details(call, goods);
        });
        routes.get("listing/{id}/sku-inventories", call -> inventories(goods(call.longParam("id", 0))));
        routes.get("sku-vouchers", this::skuVouchers);
        routes.get("voucher/{id}", this::claimVoucher);
        routes.get("{env}/{country}/map.json", call -> {
            JsonObject map = new JsonObject();
            map.addProperty("timeStamp", deliveryStamp());
            map.addProperty("fileUrl", "https://cdn.shop.example/cdn-delivery/" + call.param("country"));
            return raw(map);
        });
        routes.get("cdn-delivery/{country}", call -> raw(deliveryInfo()));
        routes.get("share-link", this::shareLink);
        routes.get("comment/v1/user/commentHeader", call -> commentReply(commentHeader(comments(call.required("objectId"))), null));
        routes.get("comment/v1/user/commentList", call -> {
            List<JsonObject> all = ReviewPart.filter(call.param("queryType"), comments(call.required("objectId")));
            int page = call.intParam("pageNo", 1), size = call.intParam("pageSize", 20);
            JsonArray out = new JsonArray();
            JsonObject user = ReviewPart.user(data, call);
            for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) out.add(ReviewPart.info(data, user, all.get(i)));
            JsonObject paging = new JsonObject();
            paging.addProperty("totalNum", all.size());
            paging.addProperty("pageNo", page);
            paging.addProperty("pageSize", size);
            return commentReply(out, paging);
        });
    }

    // ---- the listing

    private JsonObject details(Call call, JsonObject goods) {
        long goodsId = goods.get("id").getAsLong();
        JsonObject store = data.find("stores", "id", goods.get("storeId").getAsLong());
        List<String> specNames = new ArrayList<>();
        Map<String, List<String>> specValues = new LinkedHashMap<>();
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject specs = e.getAsJsonObject().getAsJsonObject("specs");
            if (specs == null) continue;
            for (Map.Entry<String, JsonElement> s : specs.entrySet()) {
                if (!specNames.contains(s.getKey())) specNames.add(s.getKey());
                List<String> values = specValues.computeIfAbsent(s.getKey(), k -> new ArrayList<>());
                if (!values.contains(s.getValue().getAsString())) values.add(s.getValue().getAsString());
            }
        }
        JsonArray specs = new JsonArray();
        for (int p = 0; p < specNames.size(); p++) {
            JsonObject spec = new JsonObject();
            spec.addProperty("name", specNames.get(p));
            spec.addProperty("pid", p + 1);
            spec.addProperty("type", 0);
            spec.addProperty("withImage", false);
            JsonArray values = new JsonArray();
            List<String> names = specValues.get(specNames.get(p));
            for (int v = 0; v < names.size(); v++) {
                JsonObject value = new JsonObject();
                value.addProperty("pvid", pvid(p, v));
                value.addProperty("value", names.get(v));
                values.add(value);
            }
            spec.add("values", values);
            specs.add(spec);
        }
        JsonArray skus = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject specMap = sku.getAsJsonObject("specs");
            StringBuilder key = new StringBuilder();
            for (int p = 0; p < specNames.size(); p++) {
                JsonElement v = specMap == null ? null : specMap.get(specNames.get(p));
                if (v == null) continue;
                if (key.length() > 0) key.append(';');
                key.append(p + 1).append(':').append(pvid(p, specValues.get(specNames.get(p)).indexOf(v.getAsString())));
            }
            int stock = sku.get("stock").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("key", key.toString());
            out.addProperty("id", sku.get("id").getAsLong());
            out.addProperty("title", goods.get("name").getAsString());
            out.addProperty("price", sku.get("price").getAsInt());
            out.addProperty("salePrice", sku.get("price").getAsInt());
            out.addProperty("listPrice", goods.has("marketPrice") ? goods.get("marketPrice").getAsInt() : sku.get("price").getAsInt());
            out.addProperty("inventory", stock);
            out.addProperty("inventoryStatus", stock > 0 ? 1 : 0);
            out.addProperty("warehouseId", goods.get("storeId").getAsLong());
            out.addProperty("categoryId", goods.get("categoryId").getAsLong());
            out.addProperty("status", 1);
            out.addProperty("activityType", 0);
            out.add("imageUrls", one(goods.get("image").getAsString()));
            skus.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", goodsId);
        out.addProperty("categoryId", goods.get("categoryId").getAsLong());
        out.addProperty("title", goods.get("name").getAsString());
        out.add("images", goods.has("images") ? goods.get("images") : one(goods.get("image").getAsString()));
        out.add("skus", skus);
        out.add("specs", specs);
        JsonObject brand = goods.has("brandId") ? data.find("brands", "id", goods.get("brandId").getAsLong()) : null;
        JsonArray props = new JsonArray();
        if (brand != null) {
            JsonObject prop = new JsonObject();
            prop.addProperty("name", "Brand");
            prop.add("value", one(brand.get("name").getAsString()));
            props.add(prop);
        }
        out.add("props", props);
        JsonArray detailItems = new JsonArray();
        for (JsonElement image : out.getAsJsonArray("images")) {
            JsonObject item = new JsonObject();
            item.addProperty("type", "image");
            item.addProperty("content", image.getAsString());
            detailItems.add(item);
        }
        out.add("detailItems", detailItems);
        out.add("store", store == null ? null : store(store));
        JsonArray promotions = new JsonArray();
        if (store != null) {
            for (JsonObject p : data.where("promotions", "storeId", store.get("id").getAsLong())) {
                JsonObject promotion = new JsonObject();
                promotion.addProperty("id", p.get("promotionId").getAsLong());
                promotion.addProperty("name", p.get("title").getAsString() + ": " + p.get("text").getAsString());
                promotions.add(promotion);
            }
        }
        out.add("promotions", promotions);
        out.addProperty("postageConfigured", store != null && store.has("postage"));
        JsonObject user = user(call);
        out.addProperty("inWishList", user != null && has(user.getAsJsonArray("wish"), goodsId));
        return out;
    }

    private JsonObject store(JsonObject store) {
        JsonObject out = new JsonObject();
        out.addProperty("storeId", store.get("id").getAsLong());
        out.addProperty("name", store.get("name").getAsString());
        out.addProperty("storeIcon", store.has("logo") ? store.get("logo").getAsString() : null);
        out.addProperty("status", store.has("status") ? store.get("status").getAsInt() : 1);
        out.addProperty("products", data.where("goods", "storeId", store.get("id").getAsLong()).size());
        out.addProperty("starRating", store.has("starRating") ? store.get("starRating").getAsFloat() : 0f);
        out.addProperty("isSelfDelivery", false);
        return out;
    }

    /** The stock of each sku, with the services the goods offer. */
    private JsonObject inventories(JsonObject goods) {
        JsonArray skuInventories = new JsonArray();
        JsonObject store = data.find("stores", "id", goods.get("storeId").getAsLong());
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            int stock = sku.get("stock").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("skuId", sku.get("id").getAsLong());
            out.addProperty("inventory", stock);
            out.addProperty("inventoryStatus", stock > 0 ? 1 : 0);
            out.addProperty("warehouseId", goods.get("storeId").getAsLong());
            out.addProperty("postageConfigured", store != null && store.has("postage"));
            skuInventories.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("listingId", goods.get("id").getAsLong());
        out.add("skuInventories", skuInventories);
        out.add("supportedServices", goods.has("services") ? goods.get("services") : new JsonArray());
        return out;
    }

    // ---- share texts

    /** The texts the share sheet picks by code (link, message, sms) for goods, an article, a group buy or a team. */
    private JsonObject shareLink(Call call) {
        String type = call.required("sourceType");
        long id = call.longParam("sourceId", 0);
        String link = "https://m.shop.example/share/" + type + "/" + id, text;
        if (type.equals("Listing")) {
            text = goods(id).get("name").getAsString();
        } else if (type.equals("Article") && data.find("articles", "id", id) != null) {
            text = data.find("articles", "id", id).getAsJsonObject("article").get("title").getAsString();
        } else if (type.startsWith("GroupBuying") && data.find("groupTeams", "id", id) != null) {
            JsonObject team = data.find("groupTeams", "id", id);
            text = "Join my group for " + goodsOfSku(team.get("skuId").getAsLong()).get("name").getAsString() + ", code " + team.get("shareCode").getAsString();
        } else if (type.equals("GroupBuying") && data.find("groupBuys", "id", id) != null) {
            text = "Buy together: " + goodsOfSku(data.find("groupBuys", "id", id).get("skuId").getAsLong()).get("name").getAsString();
        } else {
            throw new ApiError(404, "Nothing to share");
        }
        JsonArray templates = new JsonArray();
        String[][] texts = {{"link", link}, {"message", text + " " + link}, {"sms", text + " " + link}};
        for (String[] t : texts) {
            JsonObject template = new JsonObject();
            template.addProperty("code", t[0]);
            template.addProperty("textEn", t[1]);
            templates.add(template);
        }
        JsonObject out = new JsonObject();
        out.add("templates", templates);
        return out;
    }

    // ---- vouchers

    /**
     * The vouchers of the country that apply to the goods' category; the ones the caller holds as
     * earned. A percent voucher's amount is its share of the first sku's price.
     */
    private Object skuVouchers(Call call) {
        long categoryId = call.longParam("categoryId", 0);
        JsonObject user = user(call);
        List<String> skuIds = call.query.get("skuIds");
        int price = 0;
        if (skuIds != null && !skuIds.isEmpty()) {
            for (JsonElement s : goodsOfSku(Long.parseLong(skuIds.get(0))).getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(skuIds.get(0))) price = s.getAsJsonObject().get("price").getAsInt();
            }
        }
        JsonArray gens = new JsonArray();
        JsonArray earned = new JsonArray();
        for (JsonObject v : data.inRegion("vouchers", call.region())) {
            if (v.has("categoryId") && v.get("categoryId").getAsLong() != categoryId) continue;
            boolean held = user != null && has(user.getAsJsonArray("vouchers"), v.get("id").getAsLong());
            JsonObject gen = new JsonObject();
            gen.addProperty("id", v.get("id").getAsLong());
            gen.addProperty("genId", v.get("id").getAsLong());
            gen.addProperty("name", v.get("name").getAsString());
            int amount = v.has("amount") ? v.get("amount").getAsInt() : price * v.get("percent").getAsInt() / 100;
            gen.addProperty("amount", amount);
            gen.addProperty("isLimit", v.get("minSpend").getAsInt() > 0);
            gen.addProperty("limitBillAmount", v.get("minSpend").getAsInt());
            gen.addProperty("expiredDays", v.get("validDays").getAsInt());
            gen.addProperty("isEarned", held);
            gens.add(gen);
            if (held) {
                JsonObject mine = mine(v);
                mine.addProperty("amount", amount);
                earned.add(mine);
            }
        }
        JsonObject out = new JsonObject();
        out.add("gens", gens);
        out.add("earnedVouchers", earned);
        return out;
    }

    /** A logged-in shopper claims the voucher (once). */
    private Object claimVoucher(Call call) {
        JsonObject user = user(call);
        if (user == null) throw new ApiError(401, "Please log in");
        JsonObject voucher = data.find("vouchers", "id", call.longParam("id", 0));
        if (voucher == null) throw new ApiError(404, "No such voucher");
        synchronized (data) {
            if (!user.has("vouchers")) user.add("vouchers", new JsonArray());
            if (!has(user.getAsJsonArray("vouchers"), voucher.get("id").getAsLong())) {
                user.getAsJsonArray("vouchers").add(voucher.get("id").getAsLong());
            }
        }
        return mine(voucher);
    }

    private JsonObject mine(JsonObject v) {
        JsonObject out = new JsonObject();
        out.addProperty("voucherId", v.get("id").getAsLong());
        out.addProperty("genId", v.get("id").getAsLong());
        out.addProperty("name", v.get("name").getAsString());
        out.addProperty("amount", v.has("amount") ? v.get("amount").getAsInt() : 0);
        out.addProperty("isLimit", v.get("minSpend").getAsInt() > 0);
        out.addProperty("limitBillAmount", v.get("minSpend").getAsInt());
        out.addProperty("status", 1);
        out.addProperty("endDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + v.get("validDays").getAsLong() * 86_400_000L)));
        return out;
    }

    // ---- delivery (CDN files, answered without the envelope)

    /** Changes whenever the stores' delivery settings change, so the app's cached copy goes stale. */
    private long deliveryStamp() {
        return Math.abs((long) deliveryInfo().toString().hashCode());
    }

    private JsonObject deliveryInfo() {
        JsonObject map = new JsonObject();
        for (JsonElement e : data.list("stores")) {
            JsonObject store = e.getAsJsonObject();
            JsonObject delivery = store.getAsJsonObject("delivery");
            if (delivery == null) continue;
            JsonObject warehouse = new JsonObject();
            JsonArray area = new JsonArray();
            area.add(delivery.get("area").getAsString());
            area.add(delivery.get("international").getAsBoolean() ? "1" : "0");
            warehouse.add("warehouse", area);
            for (Map.Entry<String, JsonElement> r : delivery.getAsJsonObject("regions").entrySet()) warehouse.add(r.getKey(), r.getValue());
            map.add(store.get("id").getAsString(), warehouse);
        }
        JsonObject out = new JsonObject();
        out.add("data", map);
        out.add("template", data.root.get("deliveryTemplate"));
        return out;
    }

    private Reply raw(JsonObject body) {
        return Reply.text(200, "application/json; charset=utf-8", data.gson.toJson(body));
    }

    // ---- reviews block

    private List<JsonObject> comments(String objectId) {
        return data.where("comments", "objectId", objectId);
    }

    private JsonObject commentHeader(List<JsonObject> comments) {
        double sum = 0;
        int[] stars = new int[6];
        for (JsonObject c : comments) {
            int score = (int) Math.round(c.get("commentScore").getAsDouble());
            sum += c.get("commentScore").getAsDouble();
            stars[Math.max(1, Math.min(5, score))]++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("avgScore", comments.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / comments.size()));
        out.addProperty("commentTotalNum", String.valueOf(comments.size()));
        out.addProperty("commentWithContentsNum", String.valueOf(ReviewPart.filter("2", comments).size()));
        out.addProperty("commentWithPhotosNum", String.valueOf(ReviewPart.filter("5", comments).size()));
        out.addProperty("commentWithFiveStarNum", String.valueOf(stars[5]));
        out.addProperty("commentWithFourStarNum", String.valueOf(stars[4]));
        out.addProperty("commentWithThreeStarNum", String.valueOf(stars[3]));
        out.addProperty("commentWithTwoStarNum", String.valueOf(stars[2]));
        out.addProperty("commentWithOneStarNum", String.valueOf(stars[1]));
        return out;
    }

    /** The comment service's envelope: code 200, and the paging fields beside data for a list. */
    private Reply commentReply(JsonElement body, JsonObject paging) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "ok");
        out.add("data", body);
        if (paging != null) paging.entrySet().forEach(p -> out.add(p.getKey(), p.getValue()));
        return Reply.text(200, "application/json; charset=utf-8", data.gson.toJson(out));
    }

    // ---- lookups

    private JsonObject goods(long id) {
        JsonObject goods = data.find("goods", "id", id);
        if (goods == null) throw new ApiError(NO_SUCH_GOODS, "This item does not exist");
        return goods;
    }

    private JsonObject goodsOfSku(long skuId) {
        for (JsonElement g : data.list("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) return g.getAsJsonObject();
            }
        }
        throw new ApiError(NO_SUCH_GOODS, "This item does not exist");
    }

    private JsonObject user(Call call) {
        String token = call.token();
        JsonObject session = token == null || token.isEmpty() ? null : data.find("sessions", "token", token);
        return session == null ? null : data.find("users", "id", session.get("userId").getAsLong());
    }

    private static int pvid(int specIndex, int valueIndex) {
        return (specIndex + 1) * 100 + valueIndex + 1;
    }

    private static boolean has(JsonArray ids, long id) {
        if (ids == null) return false;
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    private static JsonArray one(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }
}
