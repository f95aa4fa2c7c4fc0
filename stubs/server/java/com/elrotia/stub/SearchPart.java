/*
 * Answers the search calls from the shared ShopData: hot words, suggestions, goods search by
 * keyword and filters, search inside one store, search by an image's mean colour, and feedback on
 * a search. register keeps the ShopData in a field that the private helpers read, so it has to run
 * before any of these routes is called. The text and image searches each build the full list of
 * matching goods and pass it to page. page opens a new searchSessions entry when skip is 0 or the
 * sessionId it is given is unknown, returns the goods from skip to skip+size, and builds the
 * filter from every match, not just that page. Changes to the data's lists happen inside
 * synchronized (data), while goodsColour caches each image path's mean colour in meanColours under
 * that map's own lock.
 */
package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Search: hot words, suggestions, the goods search (in the data's order unless a sort is asked
 * for, paged with skip/size), the search inside one store, the search by image, and the
 * feedback on a search's results.
 * <p>
 * A goods matches a keyword when each of its words is in the goods' name (case ignored); the
 * other filters are categoryIds (the categories or their sub-categories), brandIds (brand ids
 * or names), priceFrom/priceTo (whole units, both ends included), codSupported (the "Cash on
 * delivery" service), shipped (the store's delivery area; NO_AREA: any), storeId and
 * bigDiscountSaleId (the goods of that big sale; the results' sales come back in the filter).
 * sortBy: 1/2 price up/down, 3/4 sold up/down. The first page opens a search session whose id
 * comes back as sessionId; a feedback names it.
 * <p>
 * The image search compares colours: the goods whose image's mean colour is near the mean colour
 * of the uploaded picture (a data URI in imageQuery), the nearest first.
 */
final class SearchPart implements Routes.Part {
    /** The largest distance of two mean colours (per channel, 0-255) that still counts as alike. */
    static final int IMAGE_MATCH_DISTANCE = 12;
    static final String COD_SERVICE = "Cash on delivery";
    /** What the app sends as shipped when no area is chosen: its "all" tag, or the drawer's title. */
    static final Set<String> NO_AREA = Set.of("All", "Ships from");

    private ShopData data;
    private final Map<String, int[]> meanColours = new HashMap<>();

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("search-keys/hot", call -> data.list("hotSearchWords"));
        routes.get("search/suggestions", call -> {
            String text = call.param("text");
            Set<String> out = new LinkedHashSet<>();
            if (text != null && !text.trim().isEmpty()) {
                for (JsonElement w : data.list("hotSearchWords")) {
                    if (matches(w.getAsString(), text)) out.add(w.getAsString());
                }
                for (JsonObject g : data.inRegion("goods", call.region())) {
                    if (matches(g.get("name").getAsString(), text)) out.add(g.get("name").getAsString());
                }
            }
            JsonObject result = new JsonObject();
            result.add("suggestions", data.gson.toJsonTree(new ArrayList<>(out).subList(0, Math.min(out.size(), 10))));
            return result;
        });
        routes.get("search", call -> search(call, 0));
        routes.post("search", call -> call.param("imageQuery") == null ? search(call, 0) : searchByImage(call));
        routes.get("store/{store_id}/search", call -> {
            long storeId = call.longParam("store_id", 0);
            if (data.find("stores", "id", storeId) == null) throw new ApiError(404, "This store is not available");
            return search(call, storeId);
        });
        routes.post("search/feedback", call -> {
            int evaluation = call.intParam("evaluation", 0);
            if (evaluation != 1 && evaluation != 2 && evaluation != 5) throw new ApiError(400, "Please choose what was wrong");
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) throw new ApiError(400, "Please tell us more");
            long sessionId = call.longParam("searchSessionId", 0);
            if (data.find("searchSessions", "id", sessionId) == null) throw new ApiError(400, "This search is not known");
            synchronized (data) {
                JsonObject f = new JsonObject();
                f.addProperty("id", data.nextId("searchFeedbacks"));
                f.addProperty("searchSessionId", sessionId);
                f.addProperty("evaluation", evaluation);
                f.addProperty("content", content.trim());
                JsonObject session = call.token() == null ? null : data.find("sessions", "token", call.token());
                if (session != null) f.add("userId", session.get("userId"));
                data.list("searchFeedbacks").add(f);
            }
            return new JsonObject();
        });
    }

    /** Each word of the keyword is in the text, case ignored. */
    static boolean matches(String text, String keyword) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!t.contains(word)) return false;
        }
        return true;
    }

    private Object search(Call call, long storeId) {
        String keywords = call.param("keywords");
        Set<Long> categories = ids(call.param("categoryIds"));
        categories.addAll(ids(call.param("storeCategoryIds")));
        Set<String> brands = words(call.param("brandIds"));
        long priceFrom = call.longParam("priceFrom", Long.MIN_VALUE), priceTo = call.longParam("priceTo", Long.MAX_VALUE);
        boolean cod = call.intParam("codSupported", 0) == 1;
        String shipped = call.param("shipped");
        if (shipped != null && NO_AREA.contains(shipped)) shipped = null;
        if (storeId == 0) storeId = call.longParam("storeId", 0);
        long sale = call.longParam("bigDiscountSaleId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : data.inRegion("goods", call.region())) {
            if (keywords != null && !keywords.trim().isEmpty() && !matches(g.get("name").getAsString(), keywords)) continue;
            if (!categories.isEmpty() && !inCategories(g.get("categoryId").getAsLong(), categories)) continue;
            if (!brands.isEmpty() && !ofBrand(g, brands)) continue;
            long price = g.get("price").getAsLong();
            if (price < priceFrom || price > priceTo) continue;
            if (cod && !hasService(g, COD_SERVICE)) continue;
            if (storeId != 0 && g.get("storeId").getAsLong() != storeId) continue;
            if (shipped != null && !shipped.isEmpty() && !shipped.equals(area(g))) continue;
            if (sale != 0 && !inSale(g, data.find("bigDiscountSales", "id", sale))) continue;
            found.add(g);
        }
        sort(found, call.intParam("sortBy", 0));
        return page(call, found, keywords);
    }

    private Object searchByImage(Call call) throws IOException {
        int[] wanted = meanColour(decodeDataUri(call.param("imageQuery")));
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Integer> distance = new HashMap<>();
        for (JsonObject g : data.inRegion("goods", call.region())) {
            int d = distance(wanted, goodsColour(g));
            if (d <= IMAGE_MATCH_DISTANCE) {
                found.add(g);
                distance.put(g, d);
            }
        }
        found.sort(Comparator.comparingInt(distance::get));
        return page(call, found, null);
    }

    private JsonObject page(Call call, List<JsonObject> found, String keywords) {
        int skip = call.intParam("skip", 0), size = call.intParam("size", 20);
        long sessionId = call.longParam("sessionId", 0);
        if (skip == 0 || data.find("searchSessions", "id", sessionId) == null) {
            synchronized (data) {
                JsonObject session = new JsonObject();
                sessionId = data.nextId("searchSessions");
                session.addProperty("id", sessionId);
                session.addProperty("keywords", keywords == null ? "" : keywords);
                session.addProperty("count", found.size());
                data.list("searchSessions").add(session);
            }
        }
        JsonArray result = new JsonArray();
        for (int i = skip; i < found.size() && i < skip + size; i++) result.add(item(found.get(i)));
        JsonObject out = new JsonObject();
        out.addProperty("sessionId", sessionId);
        out.add("result", result);
        out.add("filter", filter(found));
        return out;
    }

    private static JsonObject item(JsonObject g) {
        JsonObject i = new JsonObject();
        i.add("listingId", g.get("id"));
        i.add("title", g.get("name"));
        i.add("image", g.get("image"));
        i.add("minPrice", g.get("price"));
        i.add("maxListPrice", g.get("marketPrice"));
        return i;
    }

    /** The filters the results allow: their categories under their top categories, their stores' areas. */
    private JsonObject filter(List<JsonObject> found) {
        Map<Long, JsonObject> tops = new java.util.LinkedHashMap<>();
        Set<Long> subs = new java.util.HashSet<>();
        Set<String> areas = new LinkedHashSet<>();
        for (JsonObject g : found) {
            JsonObject c = data.find("categories", "id", g.get("categoryId").getAsLong());
            if (c != null) {
                JsonObject top = c;
                while (top.get("parentId").getAsLong() != 0) {
                    JsonObject parent = data.find("categories", "id", top.get("parentId").getAsLong());
                    if (parent == null) break;
                    top = parent;
                }
                JsonObject t = tops.computeIfAbsent(top.get("id").getAsLong(), id -> category(data.find("categories", "id", id)));
                if (top != c && subs.add(c.get("id").getAsLong())) t.getAsJsonArray("subCategories").add(category(c));
            }
            String area = area(g);
            if (area != null) areas.add(area);
        }
        JsonObject filter = new JsonObject();
        filter.add("categories", data.gson.toJsonTree(new ArrayList<>(tops.values())));
        filter.add("shipped", data.gson.toJsonTree(new ArrayList<>(areas)));
        JsonArray sales = new JsonArray();
        for (JsonElement s : data.list("bigDiscountSales")) {
            for (JsonObject g : found) {
                if (inSale(g, s.getAsJsonObject())) {
                    JsonObject sale = data.copy(s.getAsJsonObject());
                    sale.remove("goods");
                    sales.add(sale);
                    break;
                }
            }
        }
        filter.add("bigDiscountSales", sales);
        return filter;
    }

    private static boolean inSale(JsonObject g, JsonObject sale) {
        return sale != null && sale.getAsJsonArray("goods").contains(g.get("id"));
    }

    private static JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("name", c.get("name"));
        o.add("subCategories", new JsonArray());
        return o;
    }

    private static void sort(List<JsonObject> goods, int sortBy) {
        Comparator<JsonObject> by;
        switch (sortBy) {
            case 1: by = Comparator.comparingLong(g -> g.get("price").getAsLong()); break;
            case 2: by = Comparator.comparingLong((JsonObject g) -> g.get("price").getAsLong()).reversed(); break;
            case 3: by = Comparator.comparingInt(g -> g.get("sold").getAsInt()); break;
            case 4: by = Comparator.comparingInt((JsonObject g) -> g.get("sold").getAsInt()).reversed(); break;
            default: return;
        }
        goods.sort(by);
    }

    private boolean inCategories(long categoryId, Set<Long> wanted) {
        for (long id = categoryId; id != 0; ) {
            if (wanted.contains(id)) return true;
            JsonObject c = data.find("categories", "id", id);
            id = c == null ? 0 : c.get("parentId").getAsLong();
        }
        return false;
    }

    private boolean ofBrand(JsonObject g, Set<String> brands) {
        if (!g.has("brandId")) return false;
        JsonObject brand = data.find("brands", "id", g.get("brandId").getAsLong());
        return brands.contains(g.get("brandId").getAsString())
                || brand != null && brands.contains(brand.get("name").getAsString().toLowerCase(Locale.ROOT));
    }

    private static boolean hasService(JsonObject g, String service) {
        if (!g.has("services")) return false;
        for (JsonElement s : g.getAsJsonArray("services")) {
            if (service.equals(s.getAsString())) return true;
        }
        return false;
    }

    private String area(JsonObject g) {
        JsonObject store = data.find("stores", "id", g.get("storeId").getAsLong());
        if (store == null || !store.has("delivery")) return null;
        return store.getAsJsonObject("delivery").get("area").getAsString();
    }

    private static Set<Long> ids(String list) {
        Set<Long> out = new LinkedHashSet<>();
        for (String s : words(list)) {
            try {
                out.add(Long.parseLong(s));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "not a category id: " + s);
            }
        }
        return out;
    }

    /** The comma separated entries of a parameter, trimmed and in lower case. */
    private static Set<String> words(String list) {
        Set<String> out = new LinkedHashSet<>();
        if (list == null) return out;
        for (String s : list.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim().toLowerCase(Locale.ROOT));
        }
        return out;
    }

    static BufferedImage decodeDataUri(String uri) throws IOException {
        int comma = uri.indexOf(',');
        if (!uri.startsWith("data:") || comma < 0) throw new ApiError(400, "imageQuery is not an image");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(uri.substring(comma + 1).trim())));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "imageQuery is not an image");
        }
        if (image == null) throw new ApiError(400, "imageQuery is not an image");
        return image;
    }

    /** The mean colour of the goods' main image, as the image host draws it. */
    private int[] goodsColour(JsonObject g) throws IOException {
        String path = URI.create(g.get("image").getAsString()).getPath();
        synchronized (meanColours) {
            int[] c = meanColours.get(path);
            if (c == null) {
                c = meanColour(ImageIO.read(new ByteArrayInputStream(ImagePart.png(path, 400, 400))));
                meanColours.put(path, c);
            }
            return c;
        }
    }

    static int[] meanColour(BufferedImage image) {
        long r = 0, g = 0, b = 0;
        int w = image.getWidth(), h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        long n = (long) w * h;
        return new int[] {(int) (r / n), (int) (g / n), (int) (b / n)};
    }

    static int distance(int[] a, int[] b) {
        return Math.max(Math.abs(a[0] - b[0]), Math.max(Math.abs(a[1] - b[1]), Math.abs(a[2] - b[2])));
    }
}
