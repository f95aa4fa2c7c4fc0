package com.elrotia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Orders and after-sales, on the bills and sale orders that CartPart's checkout makes (shared in
 * ShopData): the unpaid bills, the sale orders a status tab, an order's details, cancelling it,
 * confirming receipt, its tracking log and refund; then the goods of delivered orders that can get
 * an after-sale, applying for one (reason, count, photos and a video uploaded through UploadPart),
 * the applications and cancelling one.
 * A sale order's status: 1 to pay, 2 to ship, 6 in transit, 7 out for delivery, 3 delivered,
 * 5 refused on delivery, -1 cancelled. The carrier is a service of its own: only a test's call
 * (stub/orders/{id}/status, header X-Stub-Test) moves a parcel on. An order line's ship order
 * detail id is orderId * 1000 + its index + 1.
 * An after-sale's status: 1 waiting for the platform, 2 agreed, 3 in progress, 4 done, -1 refused,
 * -3 cancelled by the buyer. State: afterSales, refunds (and track on the orders); seed: orders and
 * bills of the seeded user (completedDaysAgo dates a delivered order from today).
 */
final class OrdersPart implements Routes.Part {
    static final int DAYS_TO_APPLY = 90;
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        for (JsonObject o : data.where("orders", "status", 3)) {
            if (o.has("completedDaysAgo")) {
                o.addProperty("completedAt", local(System.currentTimeMillis() - o.remove("completedDaysAgo").getAsLong() * 86_400_000L));
            }
        }
        routes.get("v2/order/pending-payments", this::pendingPayments);
        routes.get("v2/order/pending-dispatch", this::orderList);
        routes.get("v2/order/ship-orders", this::orderList);
        routes.get("sale-order-details/{id}", call -> details(myOrder(call, "id")));
        routes.get("ship-order-details/{id}", call -> details(myOrder(call, "id")));
        routes.on("PATCH", "sale-order/{id}", this::cancel);
        routes.on("PATCH", "ship-order/{ship_id}", this::confirmReceipt);
        routes.get("order/tracking", call -> tracking(myOrder(call, "saleOrderId")));
        routes.get("refund-details", this::refundDetails);
        routes.get("completed-skus", this::canApply);
        routes.get("after-sale/{id}", call -> applyForm(line(call, call.longParam("id", 0))));
        routes.post("after-sale", this::apply);
        routes.get("after-sales", this::applies);
        routes.get("ship-order-detail/{id}", call -> afterSale(myApply(call)));
        routes.delete("after-sale/{id}", call -> {
            JsonObject apply = myApply(call);
            synchronized (data) {
                int status = apply.get("status").getAsInt();
                if (status < 1 || status > 3) throw new ApiError(7090, "This application can no longer be cancelled");
                apply.addProperty("status", -3);
            }
            return new JsonObject();
        });
        // the carrier, for a test's own calls only
        routes.post("stub/orders/{id}/status", call -> {
            if (!"1".equals(call.header("X-Stub-Test"))) throw new ApiError(403, "for tests only");
            JsonObject order = order(call.longParam("id", 0));
            int status = call.intParam("status", 0);
            synchronized (data) {
                int now = order.get("status").getAsInt();
                if (now < 2 || now == 3 || now == 5 || (now == 2) != (status == 6)) throw new ApiError(7090, "The carrier cannot move this order from " + now + " to " + status);
                setStatus(order, status);
                if (status == 3 && order.get("payMethod").getAsInt() == CartPart.COD) {
                    data.find("bills", "id", order.get("billId").getAsLong()).addProperty("payStatus", 2);
                }
            }
            return details(order);
        });
    }

    // ---- who is calling

    private long userId(Call call) {
        String token = call.token();
        JsonObject session = token == null ? null : data.find("sessions", "token", token);
        if (session == null) throw new ApiError(401, "Please log in");
        return session.get("userId").getAsLong();
    }

    private JsonObject order(long id) {
        JsonObject order = data.find("orders", "id", id);
        if (order == null) throw new ApiError(404, "No such order");
        return order;
    }

    private JsonObject myOrder(Call call, String param) {
        JsonObject order = order(call.longParam(param, 0));
        if (order.get("userId").getAsLong() != userId(call)) throw new ApiError(404, "No such order");
        return order;
    }

    // ---- orders

    /** The caller's bills still waiting for an online payment, newest first, after lastId. */
    private Object pendingPayments(Call call) {
        long userId = userId(call);
        long lastId = call.longParam("lastId", -1);
        JsonArray out = new JsonArray();
        synchronized (data) {
            for (JsonObject bill : newestFirst(data.where("bills", "userId", userId), b -> lastId < 0 || id(b) < lastId)) {
                if (bill.get("status").getAsInt() != 1 || bill.get("payStatus").getAsInt() != 0) continue;
                if (bill.get("createdMillis").getAsLong() + CartPart.PAY_MINUTES * 60_000 <= System.currentTimeMillis()) continue;
                if (out.size() == call.intParam("limit", 20)) break;
                JsonObject row = new JsonObject();
                row.addProperty("billId", id(bill));
                row.addProperty("code", bill.get("code").getAsString());
                row.addProperty("createdAt", iso(bill.get("createdAt").getAsString()));
                row.addProperty("payAmount", bill.get("orderTotal").getAsInt());
                JsonArray items = new JsonArray();
                for (JsonElement id : bill.getAsJsonArray("orderIds")) items.addAll(order(id.getAsLong()).getAsJsonArray("items"));
                row.add("items", items);
                out.add(row);
            }
        }
        return out;
    }

    /** The caller's sale orders of a tab (type 1 to ship, 6, 7, 3 delivered, 4 cancelled, 5 refused), newest first. */
    private Object orderList(Call call) {
        long userId = userId(call);
        int type = call.intParam("type", 1);
        int status = type == 1 ? 2 : type == 4 ? -1 : type;
        long lastId = call.longParam("lastId", -1);
        JsonArray out = new JsonArray();
        synchronized (data) {
            for (JsonObject order : newestFirst(data.where("orders", "userId", userId), o -> lastId < 0 || id(o) < lastId)) {
                if (order.get("status").getAsInt() != status) continue;
                if (out.size() == call.intParam("limit", 20)) break;
                JsonObject bill = data.find("bills", "id", order.get("billId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("status", status);
                row.addProperty("code", order.get("code").getAsString());
                row.addProperty("billId", id(bill));
                row.addProperty("batchId", id(bill));
                row.addProperty("saleOrderId", id(order));
                row.addProperty("saleOrderCode", order.get("code").getAsString());
                row.addProperty("shipOrderId", id(order));
                row.addProperty("packageId", id(order));
                row.addProperty("region", order.get("regionId").getAsInt());
                row.addProperty("createdAt", iso(order.get("createdAt").getAsString()));
                row.addProperty("saleOrderCreatedAt", iso(order.get("createdAt").getAsString()));
                row.addProperty("itemTotal", order.get("itemTotal").getAsInt());
                row.addProperty("postage", order.get("postage").getAsInt());
                row.addProperty("payMoney", total(order));
                row.add("address", order.get("address"));
                row.add("items", order.get("items"));
                out.add(row);
            }
        }
        return out;
    }

    /** A sale order as OrderDetailsInfo reads it: goods, address, totals, payment and refund. */
    private JsonObject details(JsonObject order) {
        JsonObject bill = data.find("bills", "id", order.get("billId").getAsLong());
        JsonObject refund = data.find("refunds", "sourceId", id(order));
        JsonObject out = new JsonObject();
        out.addProperty("orderId", id(order));
        out.addProperty("saleOrderId", id(order));
        out.addProperty("shipOrderId", id(order));
        out.addProperty("code", order.get("code").getAsString());
        out.addProperty("saleOrderCode", order.get("code").getAsString());
        out.addProperty("status", order.get("status").getAsInt());
        out.addProperty("billId", id(bill));
        out.addProperty("batchId", id(bill));
        out.addProperty("region", order.get("regionId").getAsInt());
        out.addProperty("createdAt", iso(order.get("createdAt").getAsString()));
        out.addProperty("saleOrderCreatedAt", iso(order.get("createdAt").getAsString()));
        out.addProperty("payMethod", order.get("payMethod").getAsInt());
        out.addProperty("payStatus", bill.get("payStatus").getAsInt());
        out.addProperty("itemTotal", order.get("itemTotal").getAsInt());
        out.addProperty("postage", order.get("postage").getAsInt());
        out.addProperty("needPayAmount", bill.get("payStatus").getAsInt() == 2 ? 0 : total(order));
        out.addProperty("dueAmount", bill.get("payStatus").getAsInt() == 2 ? 0 : total(order));
        out.addProperty("orderType", 0);
        out.add("address", order.get("address"));
        out.add("items", order.get("items"));
        out.add("outStocks", new JsonArray());
        out.add("delivery", new JsonArray());
        JsonArray payAmount = new JsonArray();
        JsonObject pay = new JsonObject();
        pay.addProperty("type", order.get("payMethod").getAsInt() == CartPart.COD ? 2 : 1);
        pay.addProperty("amount", total(order));
        pay.addProperty("payStatus", bill.get("payStatus").getAsInt());
        payAmount.add(pay);
        out.add("payAmount", payAmount);
        JsonObject refundSlip = new JsonObject();
        refundSlip.addProperty("status", refund == null ? 0 : refund.get("refundStatus").getAsInt());
        refundSlip.addProperty("refundMethod", refund == null ? 0 : refund.get("refundMethod").getAsInt());
        out.add("refundSlip", refundSlip);
        if (order.get("payMethod").getAsInt() == CartPart.COD) {
            int status = order.get("status").getAsInt();
            JsonObject cod = new JsonObject();
            cod.addProperty("codPaymentState", bill.get("payStatus").getAsInt());
            cod.addProperty("codPackageState", status == 2 ? 1 : status == 6 ? 2 : status == 7 ? 3 : status == 3 ? 4 : status == 5 ? -2 : -1);
            cod.addProperty("isOnlinePay", bill.get("payStatus").getAsInt() != 2 && status != -1 && status != 5);
            JsonObject channel = new JsonObject();
            channel.addProperty("id", 1);
            channel.addProperty("name", "Card");
            channel.addProperty("logo", "https://image.shop.example/pay/card.png");
            channel.addProperty("isDefault", true);
            JsonArray channels = new JsonArray();
            channels.add(channel);
            cod.add("payChannels", channels);
            out.add("codPayment", cod);
        }
        return out;
    }

    /** Cancels a sale order that has not left the store; a paid one gets a refund slip. */
    private Object cancel(Call call) {
        JsonObject order = myOrder(call, "id");
        if (!order.get("code").getAsString().equals(call.param("saleOrderCode"))) throw new ApiError(400, "The order code does not match");
        synchronized (data) {
            int status = order.get("status").getAsInt();
            if (status != 1 && status != 2) throw new ApiError(7090, "This order can no longer be cancelled");
            setStatus(order, -1);
            JsonObject bill = data.find("bills", "id", order.get("billId").getAsLong());
            boolean all = true;
            for (JsonElement id : bill.getAsJsonArray("orderIds")) all &= order(id.getAsLong()).get("status").getAsInt() == -1;
            if (all) bill.addProperty("status", -1);
            if (bill.get("payStatus").getAsInt() == 2) refund(2, id(order), order.get("code").getAsString(), total(order), "Order cancelled");
        }
        return new JsonObject();
    }

    /** The buyer confirms a parcel on its way has arrived (status 3 or 6 from the app). */
    private Object confirmReceipt(Call call) {
        JsonObject order = myOrder(call, "ship_id");
        int status = call.intParam("status", 0);
        if (status != 3 && status != 6) throw new ApiError(400, "status must be 3 or 6");
        synchronized (data) {
            int now = order.get("status").getAsInt();
            if (now != 6 && now != 7) throw new ApiError(7090, "This parcel is not on its way");
            setStatus(order, 3);
        }
        return new JsonObject();
    }

    /** A status and its entry in the order's tracking log, with the time it happened. */
    private void setStatus(JsonObject order, int status) {
        String[] texts = {"Your order has been cancelled", "", "", "Your parcel has been delivered", "", "Your parcel was refused on delivery", "Your parcel has left the store, waybill WB%d", "Your parcel is out for delivery"};
        if (status != -1 && (status < 3 || status > 7 || status == 4)) throw new ApiError(400, "No such parcel status: " + status);
        order.addProperty("status", status);
        String now = local(System.currentTimeMillis());
        if (status == 6) order.addProperty("shippedAt", now);
        if (status == 3) order.addProperty("completedAt", now);
        if (!order.has("track")) order.add("track", new JsonArray());
        JsonObject log = new JsonObject();
        log.addProperty("content", String.format(texts[status == -1 ? 0 : status], id(order)));
        log.addProperty("createdAt", iso(now));
        order.getAsJsonArray("track").add(log);
    }

    private JsonObject tracking(JsonObject order) {
        JsonObject out = new JsonObject();
        boolean shipped = order.has("shippedAt");
        out.addProperty("logisticsWaybillNumber", shipped ? "WB" + id(order) : null);
        out.addProperty("endWaybillNumber", shipped ? "WB" + id(order) : null);
        JsonArray tracks = new JsonArray();
        JsonArray logged = order.has("track") ? order.getAsJsonArray("track") : new JsonArray();
        for (int i = logged.size() - 1; i >= 0; i--) tracks.add(logged.get(i));
        JsonObject placed = new JsonObject();
        placed.addProperty("content", "Your order " + order.get("code").getAsString() + " has been placed");
        placed.addProperty("createdAt", iso(order.get("createdAt").getAsString()));
        tracks.add(placed);
        out.add("tracks", tracks);
        return out;
    }

    // ---- refunds

    private void refund(int sourceType, long sourceId, String serial, int amount, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("id", data.nextId("refunds"));
        r.addProperty("refundSlipId", r.get("id").getAsLong());
        r.addProperty("sourceType", sourceType);
        r.addProperty("sourceId", sourceId);
        r.addProperty("afterSaleOrderId", sourceType == 1 ? sourceId : 0);
        r.addProperty("orderSerial", serial);
        r.addProperty("refundMessage", message + ": " + amount + " back to the account paid from");
        r.addProperty("refundStatus", 1);
        r.addProperty("refundChannel", 1);
        r.addProperty("refundMethod", 1);
        r.addProperty("refundAccount", "The account paid from");
        data.list("refunds").add(r);
    }

    /** The refund of a sale order (sourceType 2) or of an after-sale (1) of the caller. */
    private Object refundDetails(Call call) {
        long userId = userId(call);
        int type = call.intParam("sourceType", 2);
        long sourceId = call.longParam("sourceId", 0);
        JsonObject owner = type == 1 ? data.find("afterSales", "id", sourceId) : data.find("orders", "id", sourceId);
        for (JsonObject r : data.where("refunds", "sourceId", sourceId)) {
            if (owner != null && owner.get("userId").getAsLong() == userId && r.get("sourceType").getAsInt() == type) return r;
        }
        throw new ApiError(404, "No refund for this order");
    }

    // ---- after-sales

    /** A line of a delivered order of the caller, by its ship order detail id. */
    private JsonObject line(Call call, long detailId) {
        JsonObject order = data.find("orders", "id", detailId / 1000);
        int index = (int) (detailId % 1000) - 1;
        if (order == null || order.get("userId").getAsLong() != userId(call) || index < 0 || index >= order.getAsJsonArray("items").size()) {
            throw new ApiError(404, "No such goods in your orders");
        }
        if (order.get("status").getAsInt() != 3) throw new ApiError(7090, "After-sales open once the order is delivered");
        JsonObject line = data.copy(order.getAsJsonArray("items").get(index).getAsJsonObject());
        line.addProperty("shipOrderDetailId", detailId);
        line.addProperty("saleOrderCode", order.get("code").getAsString());
        line.addProperty("completedTime", iso(order.get("completedAt").getAsString()));
        return line;
    }

    private boolean applied(long detailId) {
        for (JsonObject a : data.where("afterSales", "sodId", detailId)) if (a.get("status").getAsInt() != -3) return true;
        return false;
    }

    private boolean inTime(JsonObject order) {
        return millis(order.get("completedAt").getAsString()) + DAYS_TO_APPLY * 86_400_000L > System.currentTimeMillis();
    }

    /** The goods of the caller's delivered orders that have no after-sale yet. */
    private Object canApply(Call call) {
        long userId = userId(call);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (data) {
            for (JsonObject order : newestFirst(data.where("orders", "userId", userId), o -> o.get("status").getAsInt() == 3 && inTime(o))) {
                for (int i = 0; i < order.getAsJsonArray("items").size(); i++) {
                    long detailId = id(order) * 1000 + i + 1;
                    if (applied(detailId)) continue;
                    JsonObject line = line(call, detailId);
                    JsonObject row = new JsonObject();
                    for (String f : new String[] {"shipOrderDetailId", "listingId", "title", "image", "salePrice", "saleOrderCode", "completedTime"}) row.add(f, line.get(f));
                    row.add("orderCount", line.get("count"));
                    rows.add(row);
                }
            }
        }
        JsonArray skus = new JsonArray();
        page(call, rows).forEach(skus::add);
        JsonObject out = new JsonObject();
        out.add("skus", skus);
        return out;
    }

    /** What the apply form shows: the goods, how many were bought and when they arrived. */
    private JsonObject applyForm(JsonObject line) {
        JsonObject out = new JsonObject();
        JsonObject order = new JsonObject();
        order.add("count", line.get("count"));
        order.add("completedTime", line.get("completedTime"));
        out.add("order", order);
        JsonObject sku = new JsonObject();
        for (String f : new String[] {"listingId", "title", "image"}) sku.add(f, line.get(f));
        out.add("sku", sku);
        out.addProperty("tips", "Apply within " + DAYS_TO_APPLY + " days of delivery");
        return out;
    }

    private Object apply(Call call) {
        long detailId = call.longParam("sodId", 0);
        JsonObject line = line(call, detailId);
        int count = call.intParam("applyCount", 1);
        int service = call.intParam("expectServiceType", -1);
        int reason = call.intParam("reasonType", 0);
        String description = call.param("description");
        List<String> photos = call.query.getOrDefault("attachNames", new ArrayList<>());
        String video = call.param("videoName");
        if (count < 1 || count > line.get("count").getAsInt()) throw new ApiError(400, "applyCount must be 1 to " + line.get("count").getAsInt());
        if (service < 1 || service > 5) throw new ApiError(400, "Choose a service");
        if (reason < 1) throw new ApiError(400, "Choose a reason");
        if (description == null || description.trim().isEmpty()) throw new ApiError(400, "Describe the problem");
        if (photos.isEmpty() && (video == null || video.isEmpty())) throw new ApiError(400, "Add photos or a video");
        if (!inTime(order(detailId / 1000))) throw new ApiError(7090, "The after-sales period of this order has ended");
        JsonObject apply = new JsonObject();
        synchronized (data) {
            if (applied(detailId)) throw new ApiError(7090, "An after-sale has been applied for these goods already");
            apply.addProperty("id", data.nextId("afterSales"));
            apply.addProperty("userId", userId(call));
            apply.addProperty("sodId", detailId);
            apply.addProperty("status", 1);
            apply.addProperty("serviceType", service);
            apply.addProperty("reasonType", reason);
            apply.addProperty("applyCount", count);
            apply.addProperty("description", description.trim());
            JsonArray files = new JsonArray();
            for (String p : photos) if (!p.isEmpty()) files.add(fileUrl(p));
            apply.add("attachFiles", files);
            apply.addProperty("videoUrl", video == null || video.isEmpty() ? null : fileUrl(video));
            apply.addProperty("createdAt", iso(local(System.currentTimeMillis())));
            data.list("afterSales").add(apply);
        }
        return afterSale(apply);
    }

    private static String fileUrl(String name) {
        return name.startsWith("https://") ? name : "https://image.shop.example/" + name.replaceFirst("^/", "");
    }

    /** The caller's applications: type 1 those still open (status 1-3), type 2 the closed ones. */
    private Object applies(Call call) {
        long userId = userId(call);
        boolean open = call.intParam("type", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        synchronized (data) {
            for (JsonObject a : newestFirst(data.where("afterSales", "userId", userId), x -> true)) {
                int status = a.get("status").getAsInt();
                if (open != (status >= 1 && status <= 3)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("applyId", id(a));
                row.addProperty("status", status);
                row.addProperty("serviceType", a.get("serviceType").getAsInt());
                row.addProperty("createdAt", a.get("createdAt").getAsString());
                rows.add(row);
            }
        }
        JsonArray list = new JsonArray();
        page(call, rows).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("applyList", list);
        return out;
    }

    private JsonObject myApply(Call call) {
        JsonObject apply = data.find("afterSales", "id", call.longParam("id", 0));
        if (apply == null || apply.get("userId").getAsLong() != userId(call)) throw new ApiError(404, "No such after-sale");
        return apply;
    }

    /** An application as AfterSalesDetailsBean reads it. */
    private JsonObject afterSale(JsonObject apply) {
        long detailId = apply.get("sodId").getAsLong();
        JsonObject order = order(detailId / 1000);
        JsonObject line = order.getAsJsonArray("items").get((int) (detailId % 1000) - 1).getAsJsonObject();
        JsonObject out = new JsonObject();
        JsonObject a = new JsonObject();
        a.addProperty("applyId", id(apply));
        for (String f : new String[] {"status", "serviceType", "reasonType", "description", "videoUrl", "attachFiles"}) a.add(f, apply.get(f));
        a.addProperty("videoCoverUrl", apply.get("videoUrl").isJsonNull() ? null : apply.get("videoUrl").getAsString() + ".png");
        out.add("apply", a);
        JsonObject o = new JsonObject();
        o.add("count", apply.get("applyCount"));
        o.addProperty("completedTime", iso(order.get("completedAt").getAsString()));
        out.add("order", o);
        JsonObject sku = new JsonObject();
        for (String f : new String[] {"listingId", "title", "image"}) sku.add(f, line.get(f));
        out.add("sku", sku);
        JsonObject progress = new JsonObject();
        JsonObject current = new JsonObject();
        current.addProperty("type", 0);
        current.addProperty("statusDisplay", apply.get("status").getAsInt() == -3 ? "Cancelled" : "Waiting for the platform");
        progress.add("currentWork", current);
        progress.add("workList", new JsonArray());
        out.add("progress", progress);
        out.addProperty("tips", apply.get("status").getAsInt() == 1 ? "We will answer within 2 working days" : null);
        return out;
    }

    // ---- helpers

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static int total(JsonObject order) {
        return order.get("itemTotal").getAsInt() + order.get("postage").getAsInt();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (keep.test(o)) out.add(o);
        out.sort(Comparator.comparingLong(OrdersPart::id).reversed());
        return out;
    }

    private static List<JsonObject> page(Call call, List<JsonObject> rows) {
        int skip = Math.min(call.intParam("skip", 0), rows.size());
        return rows.subList(skip, Math.min(rows.size(), skip + call.intParam("limit", 20)));
    }

    /** CartPart's dates: local "yyyy-MM-dd HH:mm:ss". */
    private static String local(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static long millis(String local) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(local).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in the data: " + local, e);
        }
    }

    /** The app reads order times as UTC "yyyy-MM-dd'T'HH:mm:ss". */
    private static String iso(String local) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(millis(local)));
    }
}
