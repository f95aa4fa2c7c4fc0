package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews: the comment service (BASE_JAVA_URL, code 200 is success there) answers a goods' top
 * reviews (the three newest), one review with its replies (replies to replies nest), a like or unlike of a review or
 * reply (once per user), a reply; the shop host takes a new review of a delivered order line
 * ("/reviews": the product line becomes a review of the goods, with its media) and lists the
 * shopper's order lines waiting for a review and the reviews written. GoodsPart lists a goods'
 * reviews with the filters below ({@link #filter}) and the views of {@link #info}.
 * Content (the selectives screen, articles and singles): see registerContent.
 * State: "comments" (seeded), "commentReplies", users' "commentFavours" (liked content ids),
 * "contentReplies", users' "contentLikes"; seed: selectives, articles, singles.
 */
final class ReviewPart implements Routes.Part {
    static final int EMPTY_REPLY = 4101;
    static final int NO_SUCH_COMMENT = 4104;
    static final int ALREADY_REVIEWED = 4105;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.get("comment/v1/user/topComments", call -> {
            JsonObject user = user(data, call);
            JsonArray out = new JsonArray();
            List<JsonObject> newest = data.where("comments", "objectId", call.required("objectId"));
            newest.sort((a, b) -> Long.compare(b.get("commentCreatedAt").getAsLong(), a.get("commentCreatedAt").getAsLong()));
            for (JsonObject c : newest) {
                if (out.size() == 3) break;
                out.add(info(data, user, c));
            }
            return commentReply(out);
        });
        routes.get("comment/v1/user/commentDetail", call -> commentReply(details(user(data, call), comment(call.required("commentId")))));
        routes.get("comment/v1/user/replyList", call -> {
            JsonObject user = user(data, call);
            List<JsonObject> replies = data.where("commentReplies", "parentId", call.required("commentContentsId"));
            int page = call.intParam("pageNo", 1), size = call.intParam("pageSize", 10);
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < replies.size() && i < page * size; i++) out.add(reply(user, replies.get(i)));
            return commentReply(out);
        });
        routes.post("comment/v1/user/submitFavour", call -> {
            JsonObject user = requireUser(call);
            JsonObject body = call.json().getAsJsonObject();
            favour(user, body.get("contentsId").getAsString(), "1".equals(body.get("favourStatus").getAsString()));
            return commentReply(new JsonObject());
        });
        routes.post("comment/v1/user/submitReply", call -> {
            JsonObject user = requireUser(call);
            JsonObject body = call.json().getAsJsonObject();
            String text = body.has("replyContents") ? body.get("replyContents").getAsString().trim() : "";
            if (text.isEmpty()) throw new ApiError(EMPTY_REPLY, "Please enter a comment");
            String parentId = body.get("commentContentsId").getAsString();
            JsonObject comment = commentOf(parentId);
            JsonObject r = new JsonObject();
            r.addProperty("contentsId", "r" + data.nextId("commentReplies"));
            r.addProperty("id", Long.parseLong(r.get("contentsId").getAsString().substring(1)));
            r.addProperty("parentId", parentId);
            r.addProperty("commentId", comment.get("commentId").getAsString());
            r.addProperty("userId", user.get("id").getAsString());
            r.addProperty("replyContents", text);
            r.addProperty("replyExtendContent", body.has("extContents") ? body.get("extContents").getAsString() : "{}");
            r.addProperty("replyTime", System.currentTimeMillis() / 1000);
            r.addProperty("favourCount", 0);
            synchronized (data) {
                data.list("commentReplies").add(r);
            }
            return commentReply(new JsonObject());
        });
        routes.post("reviews", this::addReview);
        registerContent(routes);
        routes.get("review/skus", call -> {
            JsonObject user = requireUser(call);
            JsonArray skus = new JsonArray();
            for (JsonObject o : data.where("orders", "userId", user.get("id").getAsLong())) {
                if (o.get("status").getAsInt() != 3) continue;
                JsonArray items = o.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    long detailId = o.get("id").getAsLong() * 1000 + i + 1;
                    if (data.find("comments", "shipOrderDetailId", detailId) == null) skus.add(orderLine(o, items.get(i).getAsJsonObject(), detailId));
                }
            }
            JsonObject out = new JsonObject();
            out.add("skus", page(call, skus));
            return out;
        });
        routes.get("reviews", call -> {
            JsonObject user = requireUser(call);
            JsonArray reviews = new JsonArray();
            for (JsonObject c : data.where("comments", "userId", user.get("id").getAsString())) {
                if (!c.has("line")) continue;
                JsonObject r = c.getAsJsonObject("line").deepCopy();
                r.addProperty("reviewId", c.get("commentId").getAsString());
                reviews.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("reviews", page(call, reviews));
            return out;
        });
    }

    // ---- the comment service's views

    /** A review as a list row (CommentInfoBean): its like state for the user and its reply count. */
    static JsonObject info(ShopData data, JsonObject user, JsonObject comment) {
        JsonObject out = comment.deepCopy();
        out.remove("line");
        if (!out.has("extContents")) out.addProperty("extContents", extend(data, comment));
        String id = comment.get("commentContentsId").getAsString();
        out.addProperty("isFavoured", liked(user, id) ? 1 : 0);
        out.addProperty("commentReplyNum", data.where("commentReplies", "parentId", id).size());
        if (!out.has("commentMediaFullList")) out.add("commentMediaFullList", new JsonArray());
        return out;
    }

    /**
     * The reviews a filter of the reviews list keeps (queryType): 2 with text, 5 with photos,
     * 6 with a video, 11 to 15 one to five stars; anything else keeps all.
     */
    static List<JsonObject> filter(String queryType, List<JsonObject> comments) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            int score = (int) Math.round(c.get("commentScore").getAsDouble());
            boolean keep;
            switch (queryType == null ? "1" : queryType) {
                case "2": keep = !c.get("commentContents").getAsString().trim().isEmpty(); break;
                case "5": keep = hasMedia(c, 1); break;
                case "6": keep = hasMedia(c, 2); break;
                case "11": case "12": case "13": case "14": case "15": keep = score == Integer.parseInt(queryType) - 10; break;
                default: keep = true;
            }
            if (keep) out.add(c);
        }
        return out;
    }

    static boolean hasMedia(JsonObject comment, int mediaType) {
        JsonArray media = comment.getAsJsonArray("commentMediaFullList");
        if (media == null) return false;
        for (JsonElement m : media) if (m.getAsJsonObject().get("mediaType").getAsInt() == mediaType) return true;
        return false;
    }

    private JsonObject details(JsonObject user, JsonObject c) {
        String id = c.get("commentContentsId").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("commentId", c.get("commentId").getAsString());
        out.addProperty("commentContentId", id);
        out.addProperty("commentUserId", c.get("userId").getAsString());
        out.addProperty("commentScore", c.get("commentScore").getAsString());
        out.addProperty("commentContents", c.get("commentContents").getAsString());
        out.addProperty("commentExtendContent", c.has("extContents") ? c.get("extContents").getAsString() : extend(data, c));
        out.addProperty("commentTime", c.get("commentCreatedAt").getAsLong() / 1000);
        out.addProperty("isFavoured", liked(user, id) ? 1 : 0);
        JsonArray media = new JsonArray();
        JsonArray full = c.getAsJsonArray("commentMediaFullList");
        if (full != null) for (JsonElement m : full) media.add(m);
        out.add("commentMediaList", media);
        List<JsonObject> replies = data.where("commentReplies", "parentId", id);
        out.addProperty("replyCount", replies.size());
        JsonArray list = new JsonArray();
        for (JsonObject r : replies) list.add(reply(user, r));
        out.add("commentReplyList", list);
        return out;
    }

    private JsonObject reply(JsonObject user, JsonObject r) {
        JsonObject out = r.deepCopy();
        out.remove("parentId");
        out.remove("id");
        out.addProperty("isFavoured", liked(user, r.get("contentsId").getAsString()) ? 1 : 0);
        JsonArray sub = new JsonArray();
        for (JsonObject s : data.where("commentReplies", "parentId", r.get("contentsId").getAsString())) sub.add(reply(user, s));
        out.add("subReplyList", sub);
        return out;
    }

    /** A seeded review's extended content, as the app writes it: the reviewer's nick and the goods. */
    static String extend(ShopData data, JsonObject c) {
        JsonObject u = data.find("users", "id", c.get("userId").getAsLong());
        JsonObject g = data.find("goods", "id", c.get("objectId").getAsLong());
        JsonObject e = new JsonObject();
        e.addProperty("buyerId", c.get("userId").getAsString());
        e.addProperty("buyerName", u == null ? null : u.get("nick").getAsString());
        if (g != null) {
            e.addProperty("goodsId", g.get("id").getAsString());
            e.addProperty("goodsName", g.get("name").getAsString());
            e.addProperty("goodsImageUrl", g.get("image").getAsString());
            e.addProperty("goodsPayPrice", g.get("price").getAsString());
        }
        return data.gson.toJson(e);
    }

    /** A like counts once per user: liking again, or unliking what isn't liked, changes nothing. */
    private void favour(JsonObject user, String contentsId, boolean like) {
        synchronized (data) {
            JsonObject target = data.find("comments", "commentContentsId", contentsId);
            String countField = "commentFavourNum";
            if (target == null) {
                target = data.find("commentReplies", "contentsId", contentsId);
                countField = "favourCount";
            }
            if (target == null) throw new ApiError(NO_SUCH_COMMENT, "This review does not exist");
            if (!user.has("commentFavours")) user.add("commentFavours", new JsonArray());
            JsonArray liked = user.getAsJsonArray("commentFavours");
            boolean was = liked(user, contentsId);
            if (like == was) return;
            if (like) liked.add(contentsId);
            else liked.remove(new com.google.gson.JsonPrimitive(contentsId));
            int count = target.has(countField) ? target.get(countField).getAsInt() : 0;
            target.addProperty(countField, Math.max(0, count + (like ? 1 : -1)));
        }
    }

    private static boolean liked(JsonObject user, String contentsId) {
        if (user == null || !user.has("commentFavours")) return false;
        for (JsonElement e : user.getAsJsonArray("commentFavours")) if (e.getAsString().equals(contentsId)) return true;
        return false;
    }

    // ---- writing a review

    /**
     * The product line (commentObjectType 1) of a delivered order line of the shopper becomes a
     * review of its goods; the store and delivery lines only give their scores to it. A line is
     * reviewed once.
     */
    private Object addReview(Call call) {
        JsonObject user = requireUser(call);
        JsonObject body = call.json().getAsJsonObject();
        long detailId = body.get("shipOrderDetailId").getAsLong();
        JsonObject line = null;
        for (JsonObject o : data.where("orders", "userId", user.get("id").getAsLong())) {
            JsonArray items = o.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                if (o.get("id").getAsLong() * 1000 + i + 1 == detailId && o.get("status").getAsInt() == 3) {
                    line = orderLine(o, items.get(i).getAsJsonObject(), detailId);
                }
            }
        }
        if (line == null) throw new ApiError(400, "This order line can't be reviewed");
        if (data.find("comments", "shipOrderDetailId", detailId) != null) throw new ApiError(ALREADY_REVIEWED, "You have reviewed this item");
        JsonObject product = null;
        JsonObject scores = new JsonObject();
        for (JsonElement e : body.getAsJsonArray("reviewData")) {
            JsonObject item = e.getAsJsonObject();
            String type = item.get("commentObjectType").getAsString();
            double score = item.has("scoreValue") ? parseScore(item.get("scoreValue").getAsString()) : 0;
            if (score < 1 || score > 5) throw new ApiError(400, "Please rate from 1 to 5 stars");
            scores.addProperty(type, score);
            if ("1".equals(type)) product = item;
        }
        if (product == null) throw new ApiError(400, "Please rate your product");
        String id = "c" + data.nextId("comments");
        JsonObject c = new JsonObject();
        c.addProperty("id", Long.parseLong(id.substring(1)));
        c.addProperty("commentId", id);
        c.addProperty("commentContentsId", id);
        c.addProperty("objectId", product.get("commentObjectId").getAsString());
        c.addProperty("userId", user.get("id").getAsString());
        c.addProperty("commentContents", product.has("commentContents") && !product.get("commentContents").isJsonNull() ? product.get("commentContents").getAsString() : "");
        c.addProperty("commentScore", String.valueOf((int) scores.get("1").getAsDouble()));
        c.addProperty("commentFavourNum", 0);
        c.addProperty("commentCreatedAt", System.currentTimeMillis());
        c.addProperty("shipOrderDetailId", detailId);
        c.addProperty("anonymous", product.has("isAnonymous") && "1".equals(product.get("isAnonymous").getAsString()));
        if (product.has("extContents")) c.addProperty("extContents", product.get("extContents").getAsString());
        JsonArray media = new JsonArray();
        if (product.has("commentMediaFormList") && product.get("commentMediaFormList").isJsonArray()) {
            for (JsonElement m : product.getAsJsonArray("commentMediaFormList")) {
                JsonObject in = m.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("mediaContents", in.get("content").getAsString());
                out.addProperty("mediaType", in.get("mediaType").getAsInt());
                if (in.has("coverImg")) out.add("coverImg", in.get("coverImg"));
                media.add(out);
            }
        }
        c.add("commentMediaFullList", media);
        c.add("scores", scores);
        c.add("line", line);
        synchronized (data) {
            data.list("comments").add(c);
        }
        return new JsonObject();
    }

    private static double parseScore(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An order line as the review pages read it (CommentApplyListBean). */
    private JsonObject orderLine(JsonObject order, JsonObject item, long detailId) {
        JsonObject out = new JsonObject();
        out.addProperty("listingId", item.get("listingId").getAsLong());
        out.addProperty("skuId", item.get("skuId").getAsLong());
        out.addProperty("storeId", order.get("storeId").getAsLong());
        out.addProperty("storeName", order.get("storeName").getAsString());
        out.addProperty("saleOrderId", order.get("id").getAsLong());
        out.addProperty("shipOrderDetailId", detailId);
        out.addProperty("title", item.get("title").getAsString());
        out.addProperty("image", item.get("image").getAsString());
        out.addProperty("spec", item.has("spec") ? item.get("spec").getAsString() : "");
        out.addProperty("salePrice", item.get("salePrice").getAsInt());
        return out;
    }

    // ---- content: selectives, articles and singles

    /**
     * Selectives come in two lists (scenes, things and brands; then products, singles and
     * multis), paged by skip/limit. An article or a single answers with the shopper's like state
     * (1 like, 2 dislike) and its comments; a like or dislike (of content, or of a goods' review:
     * review-like) is one per shopper (the same mark again takes it back); a comment needs text.
     */
    private void registerContent(Routes routes) {
        routes.get("selective-scene-thing-brand", call -> selectives(call, "Scene", "Thing", "Brand"));
        routes.get("selective-product-single-multi", call -> selectives(call, "Product", "Single", "Multi"));
        routes.get("selective-article", call -> {
            JsonObject a = content("articles", call.longParam("articleId", 0));
            JsonObject out = a.deepCopy();
            JsonObject article = out.getAsJsonObject("article");
            markLikes(article, a, user(data, call));
            article.addProperty("replyCount", data.where("contentReplies", "key", key(a)).size());
            return out;
        });
        routes.get("selective-single", call -> {
            JsonObject single = content("singles", call.longParam("singleId", 0));
            JsonObject out = single.deepCopy();
            markLikes(out.getAsJsonObject("single"), single, user(data, call));
            return out;
        });
        routes.get("selective-single-reply", call -> {
            JsonObject target = contentOf(call);
            JsonArray replys = new JsonArray();
            for (JsonObject r : data.where("contentReplies", "key", key(target))) replys.add(r.getAsJsonObject("reply"));
            JsonObject out = new JsonObject();
            out.add("replys", page(call, replys));
            return out;
        });
        routes.post("selective-single-reply", call -> {
            JsonObject user = requireUser(call);
            JsonObject target = contentOf(call);
            String text = call.param("content") == null ? "" : call.param("content").trim();
            if (text.isEmpty()) throw new ApiError(EMPTY_REPLY, "Please enter a comment");
            boolean anonymous = "1".equals(call.param("isAnonymous"));
            JsonObject reply = new JsonObject();
            reply.addProperty("accountId", anonymous ? 0 : user.get("id").getAsLong());
            reply.addProperty("accountName", anonymous ? "Anonymous User" : user.get("nick").getAsString());
            reply.addProperty("isSeller", false);
            reply.addProperty("content", text);
            if (call.param("targetName") != null) reply.addProperty("targetName", call.param("targetName"));
            java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            reply.addProperty("updatedAt", utc.format(new java.util.Date()));
            JsonObject row = new JsonObject();
            row.addProperty("id", data.nextId("contentReplies"));
            row.addProperty("key", key(target));
            row.add("reply", reply);
            synchronized (data) {
                data.list("contentReplies").add(row);
            }
            return reply;
        });
        routes.post("selective-single-like", call -> {
            JsonObject user = requireUser(call);
            JsonObject target = contentOf(call);
            JsonObject counts = target.has("article") ? target.getAsJsonObject("article") : target.getAsJsonObject("single");
            return likeOnce(user, key(target), counts, call.intParam("like", 0));
        });
        routes.post("review-like", call -> {
            JsonObject user = requireUser(call);
            JsonObject comment = data.find("comments", "id", call.longParam("reviewId", 0));
            if (comment == null) throw new ApiError(NO_SUCH_COMMENT, "This review does not exist");
            return likeOnce(user, "review-" + comment.get("id").getAsLong(), comment, call.intParam("like", 0));
        });
    }

    /** A like (1) or dislike (2) of the user; the same mark again takes it back. The new counts. */
    private JsonObject likeOnce(JsonObject user, String key, JsonObject counts, int like) {
        if (like != 1 && like != 2) throw new ApiError(400, "like must be 1 or 2");
        synchronized (data) {
            if (!user.has("contentLikes")) user.add("contentLikes", new JsonObject());
            JsonObject likes = user.getAsJsonObject("contentLikes");
            int before = likes.has(key) ? likes.get(key).getAsInt() : 0;
            int after = before == like ? 0 : like;
            if (before != 0) bump(counts, before == 1 ? "likes" : "dislikes", -1);
            if (after != 0) bump(counts, after == 1 ? "likes" : "dislikes", 1);
            likes.addProperty(key, after);
            JsonObject out = new JsonObject();
            out.addProperty("likes", counts.has("likes") ? counts.get("likes").getAsInt() : 0);
            out.addProperty("dislikes", counts.has("dislikes") ? counts.get("dislikes").getAsInt() : 0);
            out.addProperty("likeStatus", after);
            return out;
        }
    }

    private JsonObject selectives(Call call, String... types) {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.list("selectives")) {
            String type = e.getAsJsonObject().get("type").getAsString();
            for (String t : types) if (t.equals(type)) all.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("selectives", page(call, all));
        return out;
    }

    private JsonObject content(String list, long id) {
        JsonObject c = data.find(list, "id", id);
        if (c == null) throw new ApiError(404, "This content does not exist");
        return c;
    }

    /** The article (articleId) or the single (singleId) a call is about. */
    private JsonObject contentOf(Call call) {
        return call.param("singleId") != null ? content("singles", call.longParam("singleId", 0)) : content("articles", call.longParam("articleId", 0));
    }

    private static String key(JsonObject content) {
        return (content.has("article") ? "article-" : "single-") + content.get("id").getAsLong();
    }

    private static void markLikes(JsonObject counts, JsonObject content, JsonObject user) {
        JsonObject likes = user == null || !user.has("contentLikes") ? null : user.getAsJsonObject("contentLikes");
        counts.addProperty("likeStatus", likes != null && likes.has(key(content)) ? likes.get(key(content)).getAsInt() : 0);
    }

    private static void bump(JsonObject counts, String field, int by) {
        int now = counts.has(field) ? counts.get(field).getAsInt() : 0;
        counts.addProperty(field, Math.max(0, now + by));
    }

    // ---- helpers

    private JsonObject comment(String commentId) {
        JsonObject c = data.find("comments", "commentId", commentId);
        if (c == null) throw new ApiError(NO_SUCH_COMMENT, "This review does not exist");
        return c;
    }

    /** The review a content id belongs to: the review's own id, or one of its (nested) replies. */
    private JsonObject commentOf(String contentsId) {
        JsonObject c = data.find("comments", "commentContentsId", contentsId);
        if (c != null) return c;
        JsonObject r = data.find("commentReplies", "contentsId", contentsId);
        if (r == null) throw new ApiError(NO_SUCH_COMMENT, "This review does not exist");
        return comment(r.get("commentId").getAsString());
    }

    private static JsonArray page(Call call, JsonArray all) {
        int skip = call.intParam("skip", 0), limit = call.intParam("limit", 10);
        JsonArray out = new JsonArray();
        for (int i = skip; i < all.size() && i < skip + limit; i++) out.add(all.get(i));
        return out;
    }

    /** The comment service's envelope: code 200. */
    private Reply commentReply(JsonElement body) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "ok");
        out.add("data", body);
        return Reply.text(200, "application/json; charset=utf-8", data.gson.toJson(out));
    }

    static JsonObject user(ShopData data, Call call) {
        String token = call.token();
        JsonObject session = token == null || token.isEmpty() ? null : data.find("sessions", "token", token);
        return session == null ? null : data.find("users", "id", session.get("userId").getAsLong());
    }

    private JsonObject requireUser(Call call) {
        JsonObject user = user(data, call);
        if (user == null) throw new ApiError(401, "Please log in");
        return user;
    }
}
