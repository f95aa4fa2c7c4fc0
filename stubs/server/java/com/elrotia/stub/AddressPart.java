package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book: the area tree of each country (areas: id, regionId, parentId, name and, on the
 * leaves, the delivery ways isSupportToDoor / isSupportPickup / isSupportCod), the pickup stations
 * of the leaf areas, and the addresses a user saves (one of them the default). An area's hint is
 * its level's name from the country's addressNames; it is a leaf when no area has it as parent.
 * A saved address keeps its area path (areaNameList) and the leaf's delivery ways, so checkout
 * (CartPart) reads it as it is. addressType 1 is door delivery (address required, the area must
 * deliver to the door), 2 pickup (a station of the address's top-level area required).
 * The legacy pickers read the same tree: geo/region/{regionId}/states, .../cities, .../areas.
 */
final class AddressPart implements Routes.Part {
    static final int TO_DOOR = 1, PICKUP = 2;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        synchronized (data) {
            for (JsonElement a : data.list("addresses")) fill(a.getAsJsonObject());
        }
        routes.get("address-areas", call -> {
            JsonObject out = new JsonObject();
            out.add("areas", children(call.region(), call.longParam("parentId", 0)));
            return out;
        });
        routes.get("pickup-stations", call -> {
            long areaId = call.longParam("areaId", 0);
            JsonArray stations = new JsonArray();
            for (JsonElement s : data.list("pickupStations")) {
                if (under(s.getAsJsonObject().get("areaId").getAsLong(), areaId)) stations.add(s);
            }
            JsonObject out = new JsonObject();
            out.add("pickupStations", stations);
            return out;
        });
        routes.get("shipping-address", call -> {
            JsonArray out = new JsonArray();
            JsonObject user = user(call);
            if (user != null) mine(user, call.region()).forEach(out::add);
            return out;
        });
        routes.get("default-shipping-address", call -> {
            JsonObject user = user(call);
            if (user == null) return null;
            for (JsonObject a : mine(user, call.region())) if (a.get("default").getAsBoolean()) return a;
            return null;
        });
        routes.post("shipping-address", call -> {
            JsonObject user = requireUser(call);
            synchronized (data) {
                JsonObject a = new JsonObject();
                save(call, a);
                a.addProperty("id", data.nextId("addresses"));
                a.addProperty("userId", user.get("id").getAsLong());
                a.addProperty("regionId", call.region());
                a.addProperty("default", false);
                boolean first = mine(user, call.region()).isEmpty();
                data.list("addresses").add(a);
                if (first || "true".equals(call.param("default"))) makeDefault(a);
                return a;
            }
        });
        routes.put("shipping-address/{id}", call -> {
            JsonObject a = myAddress(call);
            synchronized (data) {
                save(call, a);
                if ("true".equals(call.param("default"))) makeDefault(a);
                return a;
            }
        });
        routes.delete("shipping-address/{id}", call -> {
            JsonObject a = myAddress(call);
            synchronized (data) {
                data.list("addresses").remove(a);
                List<JsonObject> rest = mine(requireUser(call), a.get("regionId").getAsInt());
                if (a.get("default").getAsBoolean() && !rest.isEmpty()) makeDefault(rest.get(0));
            }
            return new JsonObject();
        });
        routes.on("PATCH", "select-shipping-address", call -> {
            JsonObject user = requireUser(call);
            JsonObject a = data.find("addresses", "id", call.longParam("selectedId", 0));
            if (a == null || a.get("userId").getAsLong() != user.get("id").getAsLong()) throw new ApiError(404, "No such address");
            synchronized (data) {
                makeDefault(a);
            }
            return new JsonObject();
        });
        routes.get("geo/region/{regionId}/states", call -> named("states", call.intParam("regionId", 0), 0));
        routes.get("geo/region/{regionId}/state/{stateId}/cities", call -> named("cities", call.intParam("regionId", 0), call.longParam("stateId", 0)));
        routes.get("geo/region/{regionId}/cities/{cityId}/areas", call -> {
            long cityId = call.longParam("cityId", 0);
            JsonObject out = named("areas", call.intParam("regionId", 0), cityId);
            JsonObject city = area(cityId);
            out.addProperty("id", cityId);
            out.addProperty("name", city == null ? "" : city.get("name").getAsString());
            return out;
        });
    }

    // ---- the area tree

    private JsonObject area(long id) {
        return data.find("areas", "id", id);
    }

    /** The areas under parentId in a country (its first level for 0), as AreaBean reads them. */
    private JsonArray children(int region, long parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : data.where("areas", "parentId", parentId)) {
            if (region == 0 || a.get("regionId").getAsInt() == region) out.add(areaBean(a));
        }
        return out;
    }

    private JsonObject areaBean(JsonObject a) {
        JsonObject out = new JsonObject();
        out.addProperty("id", a.get("id").getAsLong());
        out.addProperty("name", a.get("name").getAsString());
        out.addProperty("parentId", a.get("parentId").getAsLong());
        out.addProperty("hint", hint(a));
        boolean leaf = data.where("areas", "parentId", a.get("id").getAsLong()).isEmpty();
        out.addProperty("isLeaf", leaf);
        out.addProperty("isSupportToDoor", leaf && flag(a, "isSupportToDoor"));
        out.addProperty("isSupportPickup", leaf && flag(a, "isSupportPickup"));
        return out;
    }

    /** The name of the area's level in its country ("State", "City", "Township" ...). */
    private String hint(JsonObject a) {
        int depth = path(a).size() - 1;
        JsonObject country = data.find("countries", "id", a.get("regionId").getAsInt());
        JsonElement names = country == null ? null : country.get("addressNames");
        return names != null && names.isJsonArray() && depth < names.getAsJsonArray().size()
                ? names.getAsJsonArray().get(depth).getAsString() : "";
    }

    /** The areas from the top level down to a. */
    private List<JsonObject> path(JsonObject a) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject at = a; at != null; at = at.get("parentId").getAsLong() == 0 ? null : area(at.get("parentId").getAsLong())) {
            path.add(0, at);
        }
        return path;
    }

    /** Whether the area is areaId or lies under it. */
    private boolean under(long id, long areaId) {
        JsonObject a = area(id);
        for (JsonObject at : a == null ? new ArrayList<JsonObject>() : path(a)) {
            if (at.get("id").getAsLong() == areaId) return true;
        }
        return false;
    }

    private JsonObject named(String field, int region, long parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : children(region, parentId)) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("name", e.getAsJsonObject().get("name"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add(field, list);
        return out;
    }

    private static boolean flag(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    // ---- the addresses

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

    /** The user's addresses in a country (all of them for 0), the default first. */
    private List<JsonObject> mine(JsonObject user, int region) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : data.where("addresses", "userId", user.get("id").getAsLong())) {
            if (region != 0 && a.get("regionId").getAsInt() != region) continue;
            if (a.get("default").getAsBoolean()) out.add(0, a); else out.add(a);
        }
        return out;
    }

    private JsonObject myAddress(Call call) {
        JsonObject user = requireUser(call);
        JsonObject a = data.find("addresses", "id", call.longParam("id", 0));
        if (a == null || a.get("userId").getAsLong() != user.get("id").getAsLong()) throw new ApiError(404, "No such address");
        return a;
    }

    private void makeDefault(JsonObject a) {
        for (JsonObject other : data.where("addresses", "userId", a.get("userId").getAsLong())) {
            if (other.get("regionId").getAsInt() == a.get("regionId").getAsInt()) other.addProperty("default", other == a);
        }
    }

    /** Checks the form in the order the app does and writes it into the address. */
    private void save(Call call, JsonObject a) {
        String phone = text(call, "phone"), givenName = text(call, "givenName"), familyName = text(call, "familyName");
        if (phone.isEmpty()) throw new ApiError(400, "Please enter the phone number");
        if (givenName.isEmpty()) throw new ApiError(400, "Please enter the first name");
        if (familyName.isEmpty()) throw new ApiError(400, "Please enter the last name");
        JsonObject leaf = area(call.longParam("areaId", 0));
        if (leaf == null || !data.where("areas", "parentId", leaf.get("id").getAsLong()).isEmpty()) {
            throw new ApiError(400, "Please choose the area down to the last level");
        }
        int type = call.intParam("addressType", TO_DOOR);
        JsonObject form = new JsonObject();
        form.addProperty("areaId", leaf.get("id").getAsLong());
        form.addProperty("addressType", type);
        if (type == PICKUP) {
            if (!flag(leaf, "isSupportPickup")) throw new ApiError(400, "Pickup is not available in this area");
            JsonObject station = data.find("pickupStations", "id", call.longParam("pickupStationId", 0));
            if (station == null) throw new ApiError(400, "Please choose a pickup station");
            // the app offers the stations of the address's top-level area
            if (!under(station.get("areaId").getAsLong(), path(leaf).get(0).get("id").getAsLong())) {
                throw new ApiError(400, "This pickup station is not in the chosen area");
            }
            form.addProperty("pickupStationId", station.get("id").getAsLong());
        } else {
            if (!flag(leaf, "isSupportToDoor")) throw new ApiError(400, "Door delivery is not available in this area");
            if (text(call, "address").isEmpty()) throw new ApiError(400, "Please enter the detailed address");
            form.addProperty("address", text(call, "address"));
            form.addProperty("pickupStationId", 0);
        }
        form.addProperty("phone", phone);
        form.addProperty("givenName", givenName);
        form.addProperty("familyName", familyName);
        form.addProperty("name", (givenName + " " + familyName).trim());
        for (String field : form.keySet()) a.add(field, form.get(field));
        fill(a);
    }

    /**
     * Writes into the address what follows from its area and station: the area path, the delivery
     * ways, the station's text (its name, address and phone, which is also the address of a pickup).
     */
    private void fill(JsonObject a) {
        JsonObject leaf = area(a.get("areaId").getAsLong());
        JsonArray path = new JsonArray();
        for (JsonObject at : path(leaf)) path.add(areaBean(at));
        a.add("areaNameList", path);
        a.addProperty("city", path(leaf).get(0).get("name").getAsString());
        a.addProperty("area", leaf.get("name").getAsString());
        a.addProperty("isSupportToDoor", flag(leaf, "isSupportToDoor"));
        a.addProperty("isSupportPickup", flag(leaf, "isSupportPickup"));
        a.addProperty("status", 1);
        JsonObject station = a.get("addressType").getAsInt() == PICKUP ? data.find("pickupStations", "id", a.get("pickupStationId").getAsLong()) : null;
        if (station != null) {
            String text = station.get("name").getAsString() + ", " + station.get("address").getAsString() + ", Cellphone: " + station.get("phone").getAsString();
            a.addProperty("pickupStationAddress", text);
            a.addProperty("address", text);
            a.addProperty("isSupportCod", flag(station, "isSupportCod"));
        } else {
            a.addProperty("pickupStationAddress", "");
            a.addProperty("isSupportCod", flag(leaf, "isSupportCod"));
        }
    }

    private static String text(Call call, String name) {
        String v = call.param(name);
        return v == null ? "" : v.trim();
    }
}
