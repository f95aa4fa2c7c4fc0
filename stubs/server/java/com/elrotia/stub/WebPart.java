/*
 * Serves the shop's web pages and the lucky-draw, prize-address and bKash calls from the shared
 * ShopData. register keeps data and makes page the fallback for the H5 hosts; page picks the
 * wallet, FAQ, after-sale or stored page by path, and every view goes through html, which escapes
 * the title. Pages that need live data embed the script from api, which takes the token from the
 * app's bridge and fetches from the API host. walletParam signs the wallet form, and walletPage
 * checks it by recomputing the SHA-256 over the WALLET_FIELDS in the same order. A draw holds the
 * lock on data from the chance check through the new log and any coin credit, so two draws can't
 * both use a shopper's last chance; chancesLeft counts that draw's logs whose createdAt starts
 * with today's yyyy-MM-dd.
 */
package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The web pages the app opens in its browser (BaseWebViewActivity, GoodsFAQDialogFragment), served
 * on the H5 hosts (m.shop.example, and the test and dev ones): rich texts by key (about, COD rules),
 * pages by path (review rules, terms, after-sales ...), a country's FAQ, the wallet page the account
 * tab posts to and the lucky draw page; the goods' description pages (static.shop.example/goods/{id}.html).
 * Also the calls those pages make through the app's JS bridge
 * (androidWebObject): the lucky draw, its logs, the prize address, and bKash (a payment service:
 * nothing is paid here). Seed: webPages, faqs, luckyDraws. State: luckyDrawLogs, users' coins.
 */
final class WebPart implements Routes.Part {
    static final int NO_DRAW_LEFT = 7301;
    static final String WALLET_URL = "https://m.shop.example/wallet";
    /** The key the shop and the wallet share to sign the wallet page's form. */
    private static final String WALLET_KEY = "stand-in-wallet-key";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private ShopData data;

    static boolean pageHost(String host) {
        return host.equals("m.shop.example") || host.equals("m-page.shop-test.example") || host.equals("wap.gw.shop-dev.example");
    }

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.fallback(WebPart::pageHost, this::page);
        // the same path is the draw's page on the H5 hosts and its data on the API host
        routes.get("lucky-draw", call -> pageHost(call.host) ? drawPage(call) : drawInfo(call));
        routes.post("lucky-draw/{batch_id}", this::draw);
        routes.get("lucky-draw/logs", call -> logs(call, requireUser(call)));
        routes.get("lucky-draw/all-logs", call -> logs(call, null));
        routes.get("draw-address", call -> drawAddress(requireUser(call)));
        routes.get("exist-draw-address", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("exist", drawAddress(requireUser(call)) != null);
            return out;
        });
        routes.post("bill-order-pay/{bill_id}/bkash", call -> {
            JsonObject user = requireUser(call);
            JsonObject bill = data.find("bills", "id", call.longParam("bill_id", 0));
            if (bill == null || bill.get("userId").getAsLong() != user.get("id").getAsLong()) throw new ApiError(404, "No such bill");
            if (bill.get("payStatus").getAsInt() == 2 || bill.get("status").getAsInt() == -1) throw new ApiError(7062, "This bill has been paid or closed");
            JsonObject out = new JsonObject();
            out.addProperty("billId", bill.get("id").getAsLong());
            out.addProperty("payStatus", bill.get("payStatus").getAsInt());
            out.addProperty("message", "bKash is not available: the bill stays unpaid");
            return out;
        });
    }

    // ---- pages

    private Object page(Call call) throws Exception {
        String path = call.path.length() > 1 && call.path.endsWith("/") ? call.path.substring(0, call.path.length() - 1) : call.path;
        if (path.equals("/wallet")) return walletPage(call);
        if (path.equals("/faq")) return faqPage(call.param("tags"), call.param("regionCode"));
        if (path.matches("/after-sale/\\d+/detail")) {
            String id = path.split("/")[2];
            return html(200, "After-sale " + id, "<p>After-sale " + id + "</p><div id=\"detail\"></div>"
                    + api("'ship-order-detail/" + id + "'", "detail"));
        }
        JsonObject page = path.equals("/rich-text-to-html") ? data.find("webPages", "key", call.param("key")) : data.find("webPages", "path", path);
        if (page == null) return html(404, "Not found", "<p>No page at " + esc(call.path) + "</p>");
        String body = "<div>" + page.get("body").getAsString() + "</div>";
        if (page.has("api")) body += "<div id=\"list\"></div>" + api("'" + page.get("api").getAsString() + "'", "list");
        return html(200, page.get("title").getAsString(), body);
    }

    /**
     * A goods' description page (static.shop.example/goods/{id}.html, the sku screens' detailUrl;
     * the file host's part asks for it): its name, brand and pictures.
     */
    static Reply goodsPage(ShopData data, Call call) {
        String page = call.path.substring(call.path.lastIndexOf('/') + 1);
        JsonObject goods = page.matches("\\d+\\.html") ? data.find("goods", "id", Long.parseLong(page.substring(0, page.length() - 5))) : null;
        if (goods == null) return html(404, "Not found", "<p>No page at " + esc(call.path) + "</p>");
        StringBuilder body = new StringBuilder();
        JsonObject brand = goods.has("brandId") ? data.find("brands", "id", goods.get("brandId").getAsLong()) : null;
        if (brand != null) body.append("<p>Brand: ").append(esc(brand.get("name").getAsString())).append("</p>");
        JsonArray images = goods.has("images") ? goods.getAsJsonArray("images").deepCopy() : new JsonArray();
        if (images.size() == 0) images.add(goods.get("image"));
        for (JsonElement image : images) body.append("<img style=\"width:100%\" src=\"").append(esc(image.getAsString())).append("\">");
        return html(200, goods.get("name").getAsString(), body.toString());
    }

    /** The questions of a country (regionCode) that carry the tag. */
    private Object faqPage(String tag, String regionCode) {
        StringBuilder list = new StringBuilder();
        for (JsonElement e : data.list("faqs")) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get("regionCode").getAsString().equalsIgnoreCase(String.valueOf(regionCode))) continue;
            boolean tagged = false;
            for (JsonElement t : q.getAsJsonArray("tags")) tagged |= t.getAsString().equals(tag);
            if (tagged) list.append("<h3>").append(esc(q.get("question").getAsString())).append("</h3><p>").append(esc(q.get("answer").getAsString())).append("</p>");
        }
        return html(200, "FAQ", list.length() == 0 ? "<p>No questions yet</p>" : list.toString());
    }

    /** The wallet of the shopper the signed form names; a form not signed by the shop is refused. */
    private Object walletPage(Call call) throws Exception {
        JsonObject form = new JsonObject();
        for (String name : WALLET_FIELDS) form.addProperty(name, call.param(name));
        String sign = call.param("sign");
        if (sign == null || !sign.equals(walletSign(form))) return html(403, "Wallet", "<p>The wallet can't be opened: the request isn't signed by the shop.</p>");
        JsonObject user = data.find("users", "id", Long.parseLong(call.param("merchantUserId")));
        if (user == null) return html(404, "Wallet", "<p>No such account</p>");
        return html(200, "Wallet", "<p>" + esc(call.param("firstName")) + ", +" + esc(call.param("phone")) + "</p><p id=\"balance\">Balance: 0</p>"
                + "<p>The stand-in wallet holds no money.</p>");
    }

    private static final String[] WALLET_FIELDS = {"countryCode", "firstName", "merchantId", "merchantUserId", "phone"};

    /** The wallet page's form for a shopper (WalletParamsBean), signed with the shop's key. */
    static JsonObject walletParam(ShopData data, JsonObject user) throws Exception {
        JsonObject country = data.find("countries", "id", user.get("region").getAsLong());
        JsonObject p = new JsonObject();
        p.addProperty("countryCode", country == null ? "" : country.get("code").getAsString());
        p.addProperty("firstName", user.get("nick").getAsString());
        p.addProperty("merchantId", "shop");
        p.addProperty("merchantUserId", user.get("id").getAsString());
        p.addProperty("phone", user.get("phone").getAsString());
        p.addProperty("sign", walletSign(p));
        p.addProperty("signType", "SHA256");
        return p;
    }

    private static String walletSign(JsonObject form) throws Exception {
        StringBuilder s = new StringBuilder();
        for (String name : WALLET_FIELDS) s.append(name).append('=').append(form.get(name).isJsonNull() ? "" : form.get(name).getAsString()).append('&');
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.append("key=").append(WALLET_KEY).toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** The draw's page: it asks the app, through the bridge, for the draw, its logs and a draw. */
    private Object drawPage(Call call) {
        JsonObject draw = currentDraw(call);
        if (draw == null) return html(404, "Lucky draw", "<p>No lucky draw now</p>");
        long id = draw.get("id").getAsLong();
        return html(200, draw.get("title").getAsString(), "<div id=\"prizes\"></div><button id=\"draw\" onclick=\"androidWebObject.luckyDraw('onDrawn','onDrawFailed'," + id + ")\">Draw</button>"
                + "<div id=\"logs\"></div><script>"
                + "function show(id,r){document.getElementById(id).textContent=r;}"
                + "function onHome(r){show('prizes',r);} function onDrawn(r){show('draw',r);} function onDrawFailed(e){show('draw',e||'failed');}"
                + "function onLogs(r){show('logs',r);} function onFailed(e){}"
                + "androidWebObject.getLuckyDrawHomeInfo('onHome','onFailed');androidWebObject.getAllLuckyDrawLogs(20,0,'onLogs','onFailed');"
                + "</script>");
    }

    /** A page's list, fetched from the API with the token the app's bridge hands over. */
    private static String api(String path, String into) {
        return "<script>var auth=JSON.parse(androidWebObject.getAuthInfo()||'{}');"
                + "fetch('https://mall-api.shop.example/'+" + path + ",{headers:{'Authorization':'Bearer '+auth.accessToken,'Pfx-Region':''+androidWebObject.getRegionId()}})"
                + ".then(function(r){return r.json();}).then(function(j){document.getElementById('" + into + "').textContent=JSON.stringify(j.data);});</script>";
    }

    private static Reply html(int status, String title, String body) {
        return Reply.text(status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- the lucky draw

    /**
     * The country's lucky draw: the caller's Pfx-Region, else (a page load sends no header) the country
     * its URL's regionCode names, else the data's first draw; null when there is none.
     */
    private JsonObject currentDraw(Call call) {
        JsonObject country = data.find("countries", "code", call.param("regionCode"));
        int region = call.region() != 0 || country == null ? call.region() : country.get("id").getAsInt();
        List<JsonObject> draws = data.inRegion("luckyDraws", region);
        JsonArray all = data.list("luckyDraws");
        return !draws.isEmpty() ? draws.get(0) : region == 0 && all.size() > 0 ? all.get(0).getAsJsonObject() : null;
    }

    private Object drawInfo(Call call) {
        JsonObject draw = currentDraw(call);
        if (draw == null) throw new ApiError(404, "No lucky draw now");
        JsonObject out = draw.deepCopy();
        JsonObject user = VoucherPart.user(data, call);
        out.addProperty("chances", user == null ? draw.get("dailyChances").getAsInt() : chancesLeft(draw, user));
        return out;
    }

    private int chancesLeft(JsonObject draw, JsonObject user) {
        String today = LocalDate.now().toString();
        int used = 0;
        for (JsonObject log : data.where("luckyDrawLogs", "userId", user.get("id").getAsLong())) {
            if (log.get("batchId").getAsLong() == draw.get("id").getAsLong() && log.get("createdAt").getAsString().startsWith(today)) used++;
        }
        return draw.get("dailyChances").getAsInt() - used;
    }

    /** One draw: a prize picked by its weight; coins go to the shopper's coins at once. */
    private Object draw(Call call) {
        JsonObject user = requireUser(call);
        JsonObject draw = data.find("luckyDraws", "id", call.longParam("batch_id", 0));
        if (draw == null) throw new ApiError(404, "No such lucky draw");
        synchronized (data) {
            if (chancesLeft(draw, user) <= 0) throw new ApiError(NO_DRAW_LEFT, "No draws left today");
            JsonArray prizes = draw.getAsJsonArray("prizes");
            int total = 0;
            for (JsonElement p : prizes) total += p.getAsJsonObject().get("weight").getAsInt();
            long id = data.nextId("luckyDrawLogs");
            int pick = new Random(id * 7919 + user.get("id").getAsLong()).nextInt(total);
            JsonObject prize = null;
            for (JsonElement p : prizes) {
                prize = p.getAsJsonObject();
                if ((pick -= prize.get("weight").getAsInt()) < 0) break;
            }
            JsonObject log = new JsonObject();
            log.addProperty("id", id);
            log.addProperty("batchId", draw.get("id").getAsLong());
            log.addProperty("userId", user.get("id").getAsLong());
            log.addProperty("nick", user.get("nick").getAsString());
            log.addProperty("prizeId", prize.get("id").getAsLong());
            log.addProperty("prizeName", prize.get("name").getAsString());
            log.addProperty("prizeType", prize.get("type").getAsString());
            log.addProperty("createdAt", LocalDateTime.now().format(TIME));
            data.list("luckyDrawLogs").add(log);
            if (prize.get("type").getAsString().equals("coins")) addCoins(user, prize.get("amount").getAsInt(), draw.get("title").getAsString());
            JsonObject out = log.deepCopy();
            out.addProperty("chances", chancesLeft(draw, user));
            return out;
        }
    }

    private void addCoins(JsonObject user, int amount, String title) {
        user.addProperty("coins", (user.has("coins") ? user.get("coins").getAsInt() : 0) + amount);
        if (!user.has("coinsLog")) user.add("coinsLog", new JsonArray());
        JsonArray log = user.getAsJsonArray("coinsLog");
        JsonObject e = new JsonObject();
        e.addProperty("id", log.size() == 0 ? 1 : log.get(log.size() - 1).getAsJsonObject().get("id").getAsLong() + 1);
        e.addProperty("title", title);
        e.addProperty("amount", amount);
        e.addProperty("createdAt", LocalDateTime.now().format(TIME));
        log.add(e);
    }

    /** A page of draw logs, newest first: the shopper's own, or everyone's (names shortened). */
    private Object logs(Call call, JsonObject user) {
        int limit = call.intParam("limit", 20), skip = call.intParam("skip", 0);
        List<JsonObject> all = user == null ? new ArrayList<>() : data.where("luckyDrawLogs", "userId", user.get("id").getAsLong());
        if (user == null) for (JsonElement e : data.list("luckyDrawLogs")) all.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1 - skip; i >= 0 && out.size() < limit; i--) {
            JsonObject log = all.get(i).deepCopy();
            if (user == null) {
                String nick = log.get("nick").getAsString();
                log.addProperty("nick", nick.charAt(0) + "***");
                log.remove("userId");
            }
            out.add(log);
        }
        return out;
    }

    /** Where a prize is sent: the shopper's default address; null when there is none. */
    private JsonObject drawAddress(JsonObject user) {
        for (JsonObject a : data.where("addresses", "userId", user.get("id").getAsLong())) {
            if (a.has("default") && a.get("default").getAsBoolean()) return a;
        }
        return null;
    }

    private JsonObject requireUser(Call call) {
        JsonObject user = VoucherPart.user(data, call);
        if (user == null) throw new ApiError(401, "Please log in");
        return user;
    }
}
