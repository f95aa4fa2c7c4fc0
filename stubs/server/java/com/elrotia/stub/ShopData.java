package com.elrotia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's state, in memory: seeded from the data file (stubs/server/data/shop.json, or the
 * file -Dstub.data names), then changed by the calls (a cart, an order, an address ...).
 * The seed's lists (countries, categories, brands, stores, goods, banners, vouchers, ...) hold
 * objects with the field names that the app's beans read. A part that changes state does so
 * inside {@code synchronized (data)}: the server answers calls on several threads.
 */
public final class ShopData {
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject root;
    public final File source;
    private final Map<String, Long> ids = new HashMap<>();

    private ShopData(JsonObject root, File source) {
        this.root = root;
        this.source = source;
    }

    public static ShopData load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new ShopData(JsonParser.parseString(text).getAsJsonObject(), file);
    }

    /** A top-level list of the data (made empty when the seed has none). */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The objects of a list whose field equals the value (numbers compared as numbers). */
    public synchronized List<JsonObject> where(String list, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (e.isJsonObject() && same(e.getAsJsonObject().get(field), value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first object of a list whose field equals the value; null when none. */
    public JsonObject find(String list, String field, Object value) {
        List<JsonObject> found = where(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The objects of a list that belong to a country: regionId equal, or no regionId at all. */
    public synchronized List<JsonObject> inRegion(String list, int region) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (!e.isJsonObject()) continue;
            JsonElement r = e.getAsJsonObject().get("regionId");
            if (r == null || r.isJsonNull() || same(r, region)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A new id for a list: one more than the highest "id" it holds or has handed out. */
    public synchronized long nextId(String list) {
        long max = ids.getOrDefault(list, 0L);
        for (JsonElement e : list(list)) {
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("id") : null;
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) max = Math.max(max, id.getAsLong());
        }
        ids.put(list, max + 1);
        return max + 1;
    }

    /** A deep copy, to answer with an object whose fields the call then changes. */
    public JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static boolean same(JsonElement e, Object value) {
        if (value == null) return e == null || e.isJsonNull();
        if (e == null || !e.isJsonPrimitive()) return false;
        if (value instanceof Number && e.getAsJsonPrimitive().isNumber()) {
            return e.getAsDouble() == ((Number) value).doubleValue();
        }
        return e.getAsString().equals(String.valueOf(value));
    }
}
