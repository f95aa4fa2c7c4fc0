package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Categories: the sub-categories of one category (id 0: the top categories), in the data's
 * order, as the app's GoodsCategorysBean reads them.
 */
final class CategoryPart implements Routes.Part {

    @Override
    public void register(Routes routes, ShopData data) {
        routes.get("category/{id}/subs", call -> {
            long id = call.longParam("id", 0);
            if (id != 0 && data.find("categories", "id", id) == null) throw new ApiError(404, "This category is not available");
            JsonArray subs = new JsonArray();
            for (JsonObject c : data.where("categories", "parentId", id)) {
                JsonObject s = new JsonObject();
                s.add("id", c.get("id"));
                s.add("name", c.get("name"));
                s.add("iconSmall", c.get("icon"));
                subs.add(s);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.add("subs", subs);
            return out;
        });
    }
}
