package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The start path: the country list (with each country's registration config), the country's
 * skin and its splash image, and the update check (the app's version against the data's).
 */
final class StartPart implements Routes.Part {

    @Override
    public void register(Routes routes, ShopData data) {
        // the countries to choose from; their login config only when asked for
        routes.get("regions", call -> {
            boolean withConfig = "1".equals(call.param("isRegistrationConfig"));
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement c : data.list("countries")) {
                    JsonObject copy = data.copy(c.getAsJsonObject());
                    if (!withConfig) copy.remove("registrationConfig");
                    out.add(copy);
                }
            }
            return out;
        });
        // the skin of the chosen country; none (null) when it has none
        routes.get("skin", call -> data.find("skins", "regionId", call.region()));
        // the splash image of the chosen country, the newest version first
        routes.get("startup-image", call -> {
            List<JsonObject> images = data.where("splashImages", "region", call.region());
            JsonObject newest = null;
            for (JsonObject i : images) {
                if (newest == null || i.get("version").getAsInt() > newest.get("version").getAsInt()) newest = i;
            }
            return newest;
        });
        // an update is offered when the data names a newer version than the one the app sends;
        // forced when the app's is below the lowest still served; none when it sends none
        routes.get("update/android", call -> {
            String sent = call.header("Pfx-AppVersion");
            JsonObject versions = data.root.getAsJsonObject("appVersion");
            boolean known = sent != null && sent.trim().matches("\\d+") && versions != null;
            int app = known ? Integer.parseInt(sent.trim()) : 0;
            JsonObject out = new JsonObject();
            out.addProperty("notify", known && app < versions.get("latestVersionCode").getAsInt());
            out.addProperty("forceUpdate", known && app < versions.get("minVersionCode").getAsInt());
            return out;
        });
    }
}
