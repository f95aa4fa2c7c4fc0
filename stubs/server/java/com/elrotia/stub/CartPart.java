package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cart, checkout and payment: the cart of a shopper (a user by the access token, else a guest
 * by the Pfx-Anon-Sid the server hands out) holds what was added and sums the checked lines;
 * a pre-order is priced from the goods sent (promotions, vouchers, postage, the chosen payment);
 * placing it makes a bill and one sale order a store, takes the stock and empties those lines
 * from the cart. The payment gateway is a billing service: its stand-in is a page that leaves the
 * bill unpaid; only a test's own call (stub/bills/{id}/paid, header X-Stub-Test) marks one paid.
 * A guest checks out by logging in with a code sent to a phone or an e-mail address (the code is
 * written to the server log, and a test reads it at stub/verify-codes/{target}); the guest's cart
 * then joins the user's.
 * A voucher is one the user holds (VoucherPart's claim), not used yet and, for a store's, on goods of that store; placing the order uses it up.
 * State: cartItems, users (and their usedVouchers), sessions, verifyCodes, addresses (kept by AddressPart), bills, orders (sale orders);
 * seed: goods, stores (postage), promotions, vouchers, codRules.
 * A bill: status 1 waiting for payment, 2 settled (paid, or cash on delivery), -1 cancelled;
 * payStatus 0 unpaid, 2 paid. A sale order: status 1 to pay, 2 to ship, -1 cancelled.
 */
final class CartPart implements Routes.Part {
    static final int ONLINE = 1, COD = 2;
    static final long PAY_MINUTES = 30;
    private final SecureRandom random = new SecureRandom();
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.post("cart-item", this::addToCart);
        routes.get("v2/cart", call -> cart(owner(call), call.region()));
        routes.get("v3/cart", call -> cart(owner(call), call.region()));
        routes.get("cart/items-count", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", itemsTotal(owner(call), call.region()));
            return out;
        });
        routes.on("PATCH", "v3/cart-item/{id}", this::updateCartItem);
        routes.delete("v3/cart-item/{id}", call -> {
            synchronized (data) {
                data.list("cartItems").remove(cartItem(call));
            }
            return cart(owner(call), call.region());
        });
        routes.get("cart-item-promotions/{id}", call -> {
            JsonObject item = cartItem(call);
            JsonArray promotions = new JsonArray();
            for (JsonObject p : data.where("promotions", "storeId", store(sku(item.get("skuId").getAsLong())).get("id").getAsLong())) {
                JsonObject copy = data.copy(p);
                copy.addProperty("isCheck", p.get("promotionId").getAsLong() == item.get("promotionId").getAsLong());
                promotions.add(copy);
            }
            JsonObject out = new JsonObject();
            out.add("promotions", promotions);
            return out;
        });
        routes.get("recommended/{scenario}", this::recommended);
        PromoPart.preOrder = this::preOrder;
        routes.post("v2/cart-checkout", call -> preOrder(call, parse(call.required("items"))));
        routes.post("v2/precreate-order", call -> preOrder(call, parse(call.required("skuItems"))));
        routes.on("PATCH", "v2/precreate-order", call -> preOrder(call, parse(call.required("skuItems"))));
        routes.get("bill-vouchers", this::billVouchers);
        routes.post("v2/place-order", this::placeOrder);
        routes.get("cod-rules", this::codRules);
        routes.get("bill-order-details/{bill_id}", call -> billDetails(myBill(call)));
        routes.on("PATCH", "bill-order/{bill_id}", call -> {
            JsonObject bill = myBill(call);
            synchronized (data) {
                if (bill.get("status").getAsInt() != 1) throw new ApiError(7062, "This bill has been paid or closed");
                setStatus(bill, -1);
            }
            return new JsonObject();
        });
        routes.post("bill-order-pay/{bill_id}", call -> {
            JsonObject bill = myBill(call);
            if (bill.get("status").getAsInt() == -1 || bill.get("payStatus").getAsInt() == 2) {
                throw new ApiError(7062, "This bill has been paid or closed");
            }
            JsonObject out = new JsonObject();
            out.addProperty("payGateway", 1);
            out.addProperty("paymentAction", 1);
            out.addProperty("gatewayUrl", "https://m.shop.example/pay-gateway/" + bill.get("id").getAsLong());
            return out;
        });
        routes.get("bill-order-pay/{bill_id}", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("payStatus", myBill(call).get("payStatus").getAsInt());
            return out;
        });
        // the gateway's page: nothing is paid here; its link (an intent: URL, which the app's web view
        // hands to the system) goes back to the app's result page
        routes.get("pay-gateway/{bill_id}", call -> {
            JsonObject bill = bill(call.longParam("bill_id", 0));
            long id = bill.get("id").getAsLong();
            return Reply.text(200, "text/html; charset=utf-8", "<html><head><title>Payment</title></head><body>"
                    + "<h1>Payment gateway (stand-in)</h1><p>Bill " + bill.get("code").getAsString() + ": "
                    + bill.get("orderTotal").getAsInt() + "</p><p id=\"status\">Not paid</p>"
                    + "<a id=\"return\" href=\"intent://m.shop.example/pay-result?pageType=payFail&billId=" + id
                    + "&failReason=Not%20paid#Intent;scheme=https;end\">Back to the shop</a></body></html>");
        });
        // a test's own calls, never the app's
        routes.post("stub/bills/{bill_id}/paid", call -> {
            testOnly(call);
            JsonObject bill = bill(call.longParam("bill_id", 0));
            synchronized (data) {
                bill.addProperty("payStatus", 2);
                setStatus(bill, 2);
            }
            return bill;
        });
        routes.get("stub/verify-codes/{target}", call -> {
            testOnly(call);
            JsonObject code = data.find("verifyCodes", "target", call.required("target"));
            if (code == null) throw new ApiError(404, "no code sent to " + call.param("target"));
            return code;
        });
        routes.post("sms/code", call -> sendCode(call.required("phone")));
        routes.post("email/code", call -> sendCode(call.required("email")));
        routes.post("v2/login-by-code", call -> login(call, "phone"));
        routes.post("login-by-email", call -> login(call, "email"));
    }

    // ---- who is calling

    /** The shopper: "user:ID" when logged in, "anon:SID" for a guest, null for a guest without one. */
    private String owner(Call call) {
        JsonObject user = user(call);
        if (user != null) return "user:" + user.get("id").getAsLong();
        String sid = call.header("Pfx-Anon-Sid");
        return sid == null || sid.isEmpty() ? null : "anon:" + sid;
    }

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

    private void testOnly(Call call) {
        if (!"1".equals(call.header("X-Stub-Test"))) throw new ApiError(403, "for tests only");
    }

    // ---- the cart

    private Object addToCart(Call call) {
        String owner = owner(call);
        String sid = null;
        if (owner == null) {
            sid = Long.toHexString(random.nextLong());
            owner = "anon:" + sid;
        }
        long skuId = call.longParam("sku", 0);
        int count = call.intParam("count", 1);
        JsonObject sku = sku(skuId);
        if (count < 1) throw new ApiError(400, "count must be at least 1");
        synchronized (data) {
            JsonObject item = null;
            for (JsonObject i : data.where("cartItems", "owner", owner)) {
                if (i.get("skuId").getAsLong() == skuId) item = i;
            }
            int total = count + (item == null ? 0 : item.get("count").getAsInt());
            if (total > sku.get("stock").getAsInt()) throw new ApiError(4520, "Only " + sku.get("stock").getAsInt() + " left in stock");
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", data.nextId("cartItems"));
                item.addProperty("owner", owner);
                item.addProperty("skuId", skuId);
                item.addProperty("checked", true);
                item.addProperty("promotionId", 0);
                item.addProperty("activityType", call.intParam("activityType", 0));
                item.addProperty("activityId", call.longParam("activityId", 0));
                for (String refer : new String[] {"referCode", "referSource", "referSourceId"}) item.addProperty(refer, call.param(refer));
                data.list("cartItems").add(item);
            }
            item.addProperty("count", total);
        }
        JsonObject out = new JsonObject();
        out.addProperty("itemsTotal", itemsTotal(owner, call.region()));
        if (sid == null) return out;
        return Reply.text(200, "application/json; charset=utf-8", data.gson.toJson(Envelope.ok(out))).header("Pfx-Anon-Sid", sid);
    }

    private Object updateCartItem(Call call) {
        JsonObject item = cartItem(call);
        synchronized (data) {
            if (call.param("count") != null) {
                int count = call.intParam("count", 1);
                int stock = sku(item.get("skuId").getAsLong()).get("stock").getAsInt();
                if (count < 1) throw new ApiError(400, "count must be at least 1");
                if (count > stock) throw new ApiError(4520, "Only " + stock + " left in stock");
                item.addProperty("count", count);
            }
            if (call.param("checked") != null) item.addProperty("checked", Boolean.parseBoolean(call.param("checked")) || "1".equals(call.param("checked")));
            if (call.param("promotionId") != null) item.addProperty("promotionId", call.longParam("promotionId", 0));
        }
        return cart(item.get("owner").getAsString(), call.region());
    }

    private JsonObject cartItem(Call call) {
        JsonObject item = data.find("cartItems", "id", call.longParam("id", 0));
        String owner = owner(call);
        if (item == null || owner == null || !owner.equals(item.get("owner").getAsString())) throw new ApiError(404, "This item is no longer in your cart");
        return item;
    }

    private int itemsTotal(String owner, int region) {
        int n = 0;
        for (JsonObject i : items(owner, region)) n += i.get("count").getAsInt();
        return n;
    }

    /** The shopper's cart lines of goods of the call's country. */
    private List<JsonObject> items(String owner, int region) {
        List<JsonObject> out = new ArrayList<>(), goods = data.inRegion("goods", region);
        if (owner != null) for (JsonObject i : data.where("cartItems", "owner", owner)) if (goods.contains(goodsOf(i.get("skuId").getAsLong()))) out.add(i);
        return out;
    }

    /** The cart: a group a store (type 0), the sold-out lines in a group of their own (type 1). */
    private JsonObject cart(String owner, int region) {
        Map<Long, JsonObject> stores = new LinkedHashMap<>();
        JsonObject invalid = null;
        synchronized (data) {
            for (JsonObject i : items(owner, region)) {
                JsonObject sku = sku(i.get("skuId").getAsLong());
                JsonObject line = line(sku, i.get("count").getAsInt(), i.get("promotionId").getAsLong());
                line.addProperty("cartId", i.get("id").getAsLong());
                line.addProperty("checked", i.get("checked").getAsBoolean());
                line.addProperty("referCode", jsonString(i, "referCode"));
                line.addProperty("referSource", jsonString(i, "referSource"));
                JsonObject group;
                if (sku.get("stock").getAsInt() > 0) {
                    JsonObject store = store(sku);
                    group = stores.computeIfAbsent(store.get("id").getAsLong(), id -> group(store, 0));
                } else {
                    if (invalid == null) invalid = group(null, 1);
                    group = invalid;
                }
                group.getAsJsonArray("items").add(line);
                if (group.get("type").getAsInt() == 0 && i.get("checked").getAsBoolean()) {
                    group.addProperty("subTotal", group.get("subTotal").getAsInt() + line.get("amount").getAsInt());
                }
                if (!i.get("checked").getAsBoolean()) group.addProperty("isCheck", false);
            }
        }
        JsonArray list = new JsonArray();
        stores.values().forEach(list::add);
        if (invalid != null) list.add(invalid);
        JsonObject out = new JsonObject();
        out.add("stores", list);
        return out;
    }

    private JsonObject group(JsonObject store, int type) {
        JsonObject g = new JsonObject();
        g.addProperty("storeId", store == null ? 0 : store.get("id").getAsLong());
        g.addProperty("name", store == null ? "Sold out" : store.get("name").getAsString());
        g.addProperty("type", type);
        g.addProperty("subTotal", 0);
        g.addProperty("isCheck", true);
        g.add("items", new JsonArray());
        JsonObject delivery = new JsonObject();
        delivery.addProperty("isInternational", false);
        delivery.addProperty("storePostage", store == null ? 0 : postage(store));
        delivery.add("info", new JsonArray());
        g.add("delivery", delivery);
        return g;
    }

    /** A line of goods as GoodsInfo reads it, priced: the sku's price times the count, less the promotion. */
    private JsonObject line(JsonObject sku, int count, long promotionId) {
        JsonObject goods = goodsOf(sku.get("id").getAsLong());
        int price = sku.get("price").getAsInt();
        JsonObject l = new JsonObject();
        l.addProperty("id", goods.get("id").getAsLong());
        l.addProperty("listingId", goods.get("id").getAsLong());
        l.addProperty("skuId", sku.get("id").getAsLong());
        l.addProperty("sku", sku.get("id").getAsLong());
        l.addProperty("title", goods.get("name").getAsString());
        l.addProperty("image", goods.get("image").getAsString());
        List<String> spec = new ArrayList<>();
        sku.getAsJsonObject("specs").entrySet().forEach(e -> spec.add(e.getValue().getAsString()));
        l.addProperty("spec", String.join(", ", spec));
        l.addProperty("salePrice", price);
        l.addProperty("dealPrice", price);
        l.addProperty("listPrice", goods.get("marketPrice").getAsInt());
        l.addProperty("count", count);
        l.addProperty("skuStatus", sku.get("stock").getAsInt() > 0 ? 1 : 0);
        l.addProperty("voucher", true);
        l.addProperty("cod", true);
        l.addProperty("online", true);
        JsonObject activity = new JsonObject();
        activity.addProperty("activityId", 0);
        activity.addProperty("activityType", 0);
        l.add("activity", activity);
        int amount = price * count;
        l.addProperty("promotionId", 0);
        JsonObject promotion = promotionId > 0 ? data.find("promotions", "promotionId", promotionId) : null;
        if (promotion != null) {
            l.addProperty("promotionId", promotionId);
            l.add("promotionInfo", data.copy(promotion));
            amount -= amount * promotion.get("percent").getAsInt() / 100;
        }
        l.addProperty("amount", amount);
        return l;
    }

    private Object recommended(Call call) {
        List<Long> skip = new ArrayList<>();
        if (call.query.containsKey("skuIds")) call.query.get("skuIds").forEach(s -> skip.add(goodsOf(Long.parseLong(s)).get("id").getAsLong()));
        String owner = owner(call);
        if (owner != null) for (JsonObject i : data.where("cartItems", "owner", owner)) skip.add(goodsOf(i.get("skuId").getAsLong()).get("id").getAsLong());
        // a page: skip and limit (the list widget's), else pageNo and pageSize
        int size = call.intParam("limit", call.intParam("pageSize", 20));
        int from = call.intParam("skip", (call.intParam("pageNo", call.intParam("page", 1)) - 1) * size);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : data.inRegion("goods", call.region())) {
            if (!skip.contains(g.get("id").getAsLong())) found.add(g);
        }
        JsonArray listings = new JsonArray();
        for (int i = Math.max(0, from); i < found.size() && i < from + size; i++) {
            JsonObject sku = found.get(i).getAsJsonArray("skus").get(0).getAsJsonObject();
            JsonObject l = line(sku, 1, 0);
            l.addProperty("salePrice", found.get(i).get("price").getAsInt());
            // the goods details' and the wish list's rows read the price range
            l.addProperty("minPrice", found.get(i).get("price").getAsInt());
            l.addProperty("maxPrice", found.get(i).get("price").getAsInt());
            listings.add(l);
        }
        JsonObject out = new JsonObject();
        out.add("listings", listings);
        return out;
    }

    // ---- checkout

    /** The goods a call sends: [{skuId, count, activityType, activityId, promotionId, itemId}]. */
    private JsonArray parse(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "not a list of goods: " + json);
        }
    }

    /** Prices the goods for the caller: stores, postage, vouchers, payment, the address. */
    private JsonObject preOrder(Call call, JsonArray skuItems) {
        JsonObject user = user(call);
        if (skuItems.size() == 0) throw new ApiError(400, "Choose the goods to buy");
        Map<Long, JsonObject> stores = new LinkedHashMap<>();
        int itemTotal = 0, postage = 0;
        JsonArray items = new JsonArray();
        synchronized (data) {
            for (JsonElement e : skuItems) {
                JsonObject s = e.getAsJsonObject();
                JsonObject sku = sku(s.get("skuId").getAsLong());
                int count = s.get("count").getAsInt();
                if (count < 1 || count > sku.get("stock").getAsInt()) {
                    throw new ApiError(4520, goodsOf(sku.get("id").getAsLong()).get("name").getAsString() + ": only " + sku.get("stock").getAsInt() + " left in stock");
                }
                JsonObject line = line(sku, count, s.has("promotionId") ? s.get("promotionId").getAsLong() : 0);
                PromoPart.price(data, user, line, s);
                JsonObject store = store(sku);
                JsonObject group = stores.get(store.get("id").getAsLong());
                if (group == null) {
                    group = group(store, 0);
                    stores.put(store.get("id").getAsLong(), group);
                    postage += postage(store);
                }
                group.getAsJsonArray("items").add(line);
                group.addProperty("subTotal", group.get("subTotal").getAsInt() + line.get("amount").getAsInt());
                items.add(line);
                itemTotal += line.get("amount").getAsInt();
            }
        }
        int payment = call.intParam("paymentMethod", call.intParam("payment", COD));
        int voucherAmount = 0;
        JsonArray voucherIds = new JsonArray();
        for (String id : call.query.getOrDefault("voucherId", new ArrayList<>())) {
            JsonObject v = data.find("vouchers", "id", Long.parseLong(id));
            if (v == null || voucherIds.contains(v.get("id")) || !usable(user, v, stores)) {
                throw new ApiError(7303, "This voucher can't be used on this order");
            }
            if (spend(v, stores, itemTotal) >= v.get("minSpend").getAsInt()) {
                voucherAmount += voucherValue(v, items);
                voucherIds.add(v.get("id").getAsLong());
            }
        }
        int usableVouchers = 0;
        for (JsonObject v : data.inRegion("vouchers", call.region())) {
            if (usable(user, v, stores) && spend(v, stores, itemTotal) >= v.get("minSpend").getAsInt()) usableVouchers++;
        }
        int orderTotal = Math.max(0, itemTotal + postage - voucherAmount);
        JsonObject out = new JsonObject();
        out.addProperty("preOrderId", call.longParam("preOrderId", 0) > 0 ? call.longParam("preOrderId", 0) : data.nextId("preOrders"));
        out.add("address", address(user, call.longParam("addressId", 0), call.region()));
        out.add("stores", jsonValues(stores));
        out.add("items", items);
        out.addProperty("itemTotal", itemTotal);
        out.addProperty("postage", postage);
        out.addProperty("voucherAmount", voucherAmount);
        out.add("voucherIds", voucherIds);
        out.addProperty("discount", voucherAmount);
        out.addProperty("orderTotal", orderTotal);
        out.addProperty("payAmount", orderTotal);
        out.addProperty("payMoney", orderTotal);
        out.addProperty("preAmount", payment == COD ? 0 : orderTotal);
        out.addProperty("dueAmount", payment == COD ? orderTotal : 0);
        out.addProperty("availableVoucherCount", usableVouchers);
        out.addProperty("platformCodEnabled", true);
        JsonArray methods = new JsonArray();
        methods.add(payMethod(ONLINE, "Online payment", payment != COD));
        methods.add(payMethod(COD, "Cash on delivery", payment == COD));
        out.add("payMethods", methods);
        JsonArray channels = new JsonArray();
        JsonObject channel = new JsonObject();
        channel.addProperty("id", 1);
        channel.addProperty("name", "Card");
        channel.addProperty("isDefault", true);
        channels.add(channel);
        out.add("payChannels", channels);
        JsonObject redeem = new JsonObject();
        redeem.addProperty("enable", false);
        redeem.addProperty("isSelectCoin", false);
        out.add("redeem", redeem);
        out.addProperty("enableRedeem", false);
        JsonObject postageInfo = new JsonObject();
        postageInfo.addProperty("fee", postage);
        postageInfo.add("info", new JsonArray());
        out.add("postageInfo", postageInfo);
        out.add("notice", new JsonArray());
        out.add("referItems", call.param("referItems") == null ? new JsonArray() : parse(call.param("referItems")));
        return out;
    }

    /** A voucher the user holds and has not used yet; a store's voucher only on an order with goods of that store. */
    private boolean usable(JsonObject user, JsonObject voucher, Map<Long, JsonObject> stores) {
        if (!VoucherPart.held(user, voucher) || VoucherPart.used(user, voucher)) return false;
        return !voucher.has("storeId") || stores.containsKey(voucher.get("storeId").getAsLong());
    }

    /** What counts toward a voucher's minimum spend: its store's subtotal for a store's voucher, else all the goods. */
    private static int spend(JsonObject voucher, Map<Long, JsonObject> stores, int itemTotal) {
        return voucher.has("storeId") ? stores.get(voucher.get("storeId").getAsLong()).get("subTotal").getAsInt() : itemTotal;
    }

    private int voucherValue(JsonObject voucher, JsonArray items) {
        if (voucher.has("amount")) return voucher.get("amount").getAsInt();
        int base = 0;
        for (JsonElement e : items) {
            JsonObject l = e.getAsJsonObject();
            JsonObject goods = data.find("goods", "id", l.get("id").getAsLong());
            if (!voucher.has("categoryId") || goods.get("categoryId").getAsLong() == voucher.get("categoryId").getAsLong()) base += l.get("amount").getAsInt();
        }
        return base * voucher.get("percent").getAsInt() / 100;
    }

    private JsonObject payMethod(int id, String name, boolean isDefault) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        m.addProperty("available", 1);
        m.addProperty("isDefault", isDefault);
        return m;
    }

    /** The vouchers the caller holds and can still use on these goods; status 1 when the spend reaches their minimum. */
    private Object billVouchers(Call call) {
        JsonObject user = user(call);
        JsonArray skuItems = parse(call.required("skuItems"));
        int itemTotal = 0;
        JsonArray items = new JsonArray();
        Map<Long, JsonObject> stores = new LinkedHashMap<>();
        for (JsonElement e : skuItems) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sku = sku(s.get("skuId").getAsLong());
            JsonObject l = line(sku, s.get("count").getAsInt(), 0);
            items.add(l);
            itemTotal += l.get("amount").getAsInt();
            JsonObject group = stores.computeIfAbsent(store(sku).get("id").getAsLong(), id -> group(store(sku), 0));
            group.addProperty("subTotal", group.get("subTotal").getAsInt() + l.get("amount").getAsInt());
        }
        JsonArray vouchers = new JsonArray();
        for (JsonObject v : data.inRegion("vouchers", call.region())) {
            if (!usable(user, v, stores)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("voucherId", v.get("id").getAsLong());
            out.addProperty("genId", v.get("id").getAsLong());
            out.addProperty("name", v.get("name").getAsString());
            out.addProperty("amount", voucherValue(v, items));
            out.addProperty("isLimit", v.get("minSpend").getAsInt() > 0);
            out.addProperty("limitBillAmount", v.get("minSpend").getAsInt());
            out.addProperty("ownerType", v.has("storeId") ? 2 : 1);
            out.addProperty("voucherType", 1);
            out.addProperty("status", spend(v, stores, itemTotal) >= v.get("minSpend").getAsInt() ? 1 : 0);
            out.addProperty("endDate", date(System.currentTimeMillis() + v.get("validDays").getAsLong() * 86_400_000L));
            vouchers.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("vouchers", vouchers);
        return out;
    }

    /** Places the order: a bill for the caller, a sale order a store; the stock goes, and the lines leave the cart. */
    private Object placeOrder(Call call) {
        JsonObject user = requireUser(call);
        long userId = user.get("id").getAsLong();
        JsonObject pre = preOrder(call, parse(call.required("skuItems")));
        if (pre.getAsJsonObject("address").get("id").getAsLong() <= 0) throw new ApiError(400, "Please add a delivery address");
        int payment = call.intParam("payment", COD);
        String now = date(System.currentTimeMillis());
        JsonObject bill = new JsonObject();
        JsonArray orderIds = new JsonArray();
        synchronized (data) {
            for (JsonElement id : pre.getAsJsonArray("voucherIds")) {
                if (VoucherPart.used(user, data.find("vouchers", "id", id.getAsLong()))) throw new ApiError(7303, "This voucher has been used");
            }
            if (!user.has("usedVouchers")) user.add("usedVouchers", new JsonArray());
            user.getAsJsonArray("usedVouchers").addAll(pre.getAsJsonArray("voucherIds"));
            for (JsonElement e : parse(call.required("skuItems"))) {
                JsonObject s = e.getAsJsonObject();
                JsonObject sku = sku(s.get("skuId").getAsLong());
                int count = s.get("count").getAsInt();
                if (count > sku.get("stock").getAsInt()) throw new ApiError(4520, "The stock has changed");
                sku.addProperty("stock", sku.get("stock").getAsInt() - count);
                for (JsonObject i : data.where("cartItems", "owner", "user:" + userId)) {
                    if (i.get("skuId").getAsLong() == sku.get("id").getAsLong()) data.list("cartItems").remove(i);
                }
            }
            long billId = data.nextId("bills");
            for (JsonElement s : pre.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                JsonObject order = new JsonObject();
                long id = data.nextId("orders");
                order.addProperty("id", id);
                order.addProperty("code", String.format("SO%08d", id));
                order.addProperty("billId", billId);
                order.addProperty("userId", userId);
                order.addProperty("regionId", call.region());
                order.addProperty("storeId", store.get("storeId").getAsLong());
                order.addProperty("storeName", store.get("name").getAsString());
                order.addProperty("status", payment == COD ? 2 : 1);
                order.addProperty("payMethod", payment);
                order.add("items", store.get("items"));
                order.addProperty("itemTotal", store.get("subTotal").getAsInt());
                order.addProperty("postage", store.getAsJsonObject("delivery").get("storePostage").getAsInt());
                order.add("address", pre.get("address"));
                order.addProperty("remark", "");
                order.addProperty("createdAt", now);
                data.list("orders").add(order);
                orderIds.add(id);
            }
            bill.addProperty("id", billId);
            bill.addProperty("code", String.format("B%08d", billId));
            bill.addProperty("userId", userId);
            bill.addProperty("regionId", call.region());
            bill.addProperty("payMethod", payment);
            bill.addProperty("status", payment == COD ? 2 : 1);
            bill.addProperty("payStatus", 0);
            for (String f : new String[] {"itemTotal", "postage", "voucherAmount", "orderTotal"}) bill.add(f, pre.get(f));
            bill.addProperty("addressId", pre.getAsJsonObject("address").get("id").getAsLong());
            bill.add("orderIds", orderIds);
            bill.addProperty("createdAt", now);
            bill.addProperty("createdMillis", System.currentTimeMillis());
            data.list("bills").add(bill);
            PromoPart.placed(data, call, user, bill);
        }
        JsonObject out = new JsonObject();
        out.addProperty("billId", bill.get("id").getAsLong());
        out.addProperty("batchId", bill.get("id").getAsLong());
        out.addProperty("code", bill.get("code").getAsString());
        out.addProperty("regionId", call.region());
        for (String f : new String[] {"itemTotal", "postage", "voucherAmount", "orderTotal", "preAmount", "dueAmount", "preOrderId"}) out.add(f, pre.get(f));
        out.addProperty("orderAmount", pre.get("orderTotal").getAsInt());
        out.addProperty("timeCreated", utc(bill.get("createdMillis").getAsLong()));
        out.add("address", pre.get("address"));
        out.add("stores", pre.get("stores"));
        out.add("payAmount", payAmount(bill));
        out.add("notice", new JsonArray());
        return out;
    }

    // ---- bills

    private JsonObject bill(long id) {
        JsonObject bill = data.find("bills", "id", id);
        if (bill == null) throw new ApiError(404, "No such bill");
        return bill;
    }

    private JsonObject myBill(Call call) {
        JsonObject bill = bill(call.longParam("bill_id", 0));
        if (bill.get("userId").getAsLong() != requireUser(call).get("id").getAsLong()) throw new ApiError(404, "No such bill");
        return bill;
    }

    /** A bill and its orders take one status; an online bill left unpaid for PAY_MINUTES is cancelled. */
    private void setStatus(JsonObject bill, int status) {
        bill.addProperty("status", status);
        for (JsonElement id : bill.getAsJsonArray("orderIds")) {
            data.find("orders", "id", id.getAsLong()).addProperty("status", status);
        }
    }

    private long secondsToPay(JsonObject bill) {
        long left = bill.get("createdMillis").getAsLong() + PAY_MINUTES * 60_000 - System.currentTimeMillis();
        return Math.max(0, left / 1000);
    }

    private JsonArray payAmount(JsonObject bill) {
        JsonArray out = new JsonArray();
        JsonObject amount = new JsonObject();
        amount.addProperty("type", bill.get("payMethod").getAsInt() == COD ? 2 : 1);
        amount.addProperty("amount", bill.get("orderTotal").getAsInt());
        amount.addProperty("payStatus", bill.get("payStatus").getAsInt());
        out.add(amount);
        return out;
    }

    private JsonObject billDetails(JsonObject bill) {
        synchronized (data) {
            if (bill.get("status").getAsInt() == 1 && bill.get("payStatus").getAsInt() == 0 && secondsToPay(bill) == 0) setStatus(bill, -1);
        }
        JsonObject out = new JsonObject();
        out.addProperty("billId", bill.get("id").getAsLong());
        out.addProperty("batchId", bill.get("id").getAsLong());
        out.addProperty("code", bill.get("code").getAsString());
        out.addProperty("regionId", bill.get("regionId").getAsInt());
        out.addProperty("createdAt", bill.get("createdAt").getAsString());
        out.addProperty("timeCreated", utc(bill.get("createdMillis").getAsLong()));
        for (String f : new String[] {"itemTotal", "postage", "voucherAmount", "orderTotal", "status", "payStatus", "payMethod"}) out.add(f, bill.get(f));
        out.addProperty("orderAmount", bill.get("orderTotal").getAsInt());
        boolean cod = bill.get("payMethod").getAsInt() == COD;
        out.addProperty("preAmount", cod ? 0 : bill.get("orderTotal").getAsInt());
        out.addProperty("dueAmount", cod ? bill.get("orderTotal").getAsInt() : 0);
        out.addProperty("needPayAmount", bill.get("payStatus").getAsInt() == 0 ? bill.get("orderTotal").getAsInt() : 0);
        // a bill that joined a group buy is a group order (type 6) with its team
        JsonObject team = PromoPart.billTeam(data, bill);
        out.addProperty("orderType", team != null ? 6 : 1);
        if (team != null) out.add("groupTeam", team);
        out.addProperty("cancelLeftTime", bill.get("status").getAsInt() == 1 ? secondsToPay(bill) : 0);
        out.add("payAmount", payAmount(bill));
        out.add("notice", new JsonArray());
        JsonArray stores = new JsonArray();
        JsonElement address = JsonNull.INSTANCE;
        for (JsonElement id : bill.getAsJsonArray("orderIds")) {
            JsonObject order = data.find("orders", "id", id.getAsLong());
            JsonObject store = new JsonObject();
            store.addProperty("storeId", order.get("storeId").getAsLong());
            store.addProperty("name", order.get("storeName").getAsString());
            store.addProperty("saleOrderId", order.get("id").getAsLong());
            store.addProperty("saleOrderCode", order.get("code").getAsString());
            store.addProperty("subTotal", order.get("itemTotal").getAsInt());
            store.addProperty("dueAmount", cod ? OrdersPart.total(order) : 0);
            store.add("items", order.get("items"));
            JsonObject delivery = new JsonObject();
            delivery.addProperty("isInternational", false);
            delivery.addProperty("storePostage", order.get("postage").getAsInt());
            delivery.add("info", new JsonArray());
            store.add("delivery", delivery);
            stores.add(store);
            address = order.get("address");
        }
        out.add("stores", stores);
        out.add("address", address);
        return out;
    }

    /** The places cash on delivery reaches in the caller's country, a row each (the app adds its own title row). */
    private Object codRules(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject rule : data.inRegion("codRules", call.region())) {
            JsonObject area = data.copy(rule);
            area.addProperty("isTitle", false);
            out.add(area);
        }
        JsonObject rules = new JsonObject();
        rules.add("codAddresses", out);
        return rules;
    }

    // ---- a guest's login by a code

    private JsonObject sendCode(String target) {
        JsonObject code = new JsonObject();
        code.addProperty("target", target);
        code.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        code.addProperty("sn", Long.toHexString(random.nextLong()));
        synchronized (data) {
            data.list("verifyCodes").remove(data.find("verifyCodes", "target", target));
            data.list("verifyCodes").add(code);
        }
        StubServer.log.println("[server] verification code for " + target + ": " + code.get("code").getAsString());
        JsonObject out = new JsonObject();
        out.add("sn", code.get("sn"));
        return out;
    }

    private Object login(Call call, String by) {
        String target = call.required(by);
        JsonObject sent = data.find("verifyCodes", "target", target);
        if (sent == null || !sent.get("code").getAsString().equals(call.param("code"))
                || (call.param("sn") != null && !sent.get("sn").getAsString().equals(call.param("sn")))) {
            throw new ApiError(7001, "The verification code is wrong");
        }
        JsonObject user;
        boolean register;
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        synchronized (data) {
            data.list("verifyCodes").remove(sent);
            user = data.find("users", by, target);
            register = user == null;
            if (register) {
                user = new JsonObject();
                user.addProperty("id", data.nextId("users"));
                user.addProperty(by, target);
                user.addProperty("region", call.region());
                data.list("users").add(user);
            }
            JsonObject session = new JsonObject();
            session.addProperty("token", token);
            session.addProperty("refreshToken", "r" + token);
            session.addProperty("userId", user.get("id").getAsLong());
            data.list("sessions").add(session);
            String sid = call.header("Pfx-Anon-Sid");
            if (sid != null && !sid.isEmpty()) {
                for (JsonObject i : data.where("cartItems", "owner", "anon:" + sid)) i.addProperty("owner", "user:" + user.get("id").getAsLong());
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject out = new JsonObject();
        out.addProperty("userId", user.get("id").getAsString());
        out.addProperty("accessToken", token);
        out.addProperty("refreshToken", "r" + token);
        out.addProperty("accessTokenTimeout", now + 7 * 86_400);
        out.addProperty("refreshTokenTimeout", now + 30 * 86_400);
        out.addProperty("phone", jsonString(user, "phone"));
        out.addProperty("email", jsonString(user, "email"));
        out.addProperty("region", String.valueOf(call.region()));
        out.addProperty("isRegister", register);
        out.addProperty("isSetPwd", user.has("password"));
        out.addProperty("isRefer", user.has("referredBy"));
        return out;
    }

    // ---- the shop's data

    private JsonObject sku(long skuId) {
        for (JsonElement g : data.list("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) return s.getAsJsonObject();
            }
        }
        throw new ApiError(404, "No such goods: " + skuId);
    }

    private JsonObject goodsOf(long skuId) {
        for (JsonElement g : data.list("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) return g.getAsJsonObject();
            }
        }
        throw new ApiError(404, "No such goods: " + skuId);
    }

    private JsonObject store(JsonObject sku) {
        return data.find("stores", "id", goodsOf(sku.get("id").getAsLong()).get("storeId").getAsLong());
    }

    private int postage(JsonObject store) {
        return store.has("postage") ? store.get("postage").getAsInt() : 0;
    }

    private JsonObject defaultAddress(long userId) {
        List<JsonObject> all = data.where("addresses", "userId", userId);
        for (JsonObject a : all) if (a.has("default") && a.get("default").getAsBoolean()) return a;
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * The address asked for when it is the user's, else the user's default; when there is none, one
     * with id 0 and the country's first two area levels (the confirmation reads the second for COD).
     */
    private JsonObject address(JsonObject user, long addressId, int region) {
        JsonObject a = null;
        if (user != null) {
            JsonObject asked = data.find("addresses", "id", addressId);
            boolean mine = asked != null && asked.get("userId").getAsLong() == user.get("id").getAsLong();
            a = mine ? asked : defaultAddress(user.get("id").getAsLong());
        }
        if (a != null) return data.copy(a);
        JsonObject none = new JsonObject();
        none.addProperty("id", 0);
        JsonArray areas = new JsonArray();
        for (long parent = 0; areas.size() < 2; ) {
            JsonObject first = null;
            for (JsonObject at : data.where("areas", "parentId", parent)) if (first == null && at.get("regionId").getAsInt() == region) first = at;
            if (first == null) break;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", first.get("id").getAsLong());
            bean.addProperty("name", first.get("name").getAsString());
            areas.add(bean);
            parent = first.get("id").getAsLong();
        }
        none.add("areaNameList", areas);
        return none;
    }

    private static JsonArray jsonValues(Map<Long, JsonObject> map) {
        JsonArray out = new JsonArray();
        map.values().forEach(out::add);
        return out;
    }

    private static String jsonString(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** The time as the app reads timeCreated: UTC, yyyy-MM-dd'T'HH:mm:ss. */
    private static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
