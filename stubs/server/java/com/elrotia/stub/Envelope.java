package com.elrotia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The JSON envelope around every API answer, as the app's BaseRequestData / ApiResponse read it:
 * {"code": 0, "msg": "ok", "data": ...}; code 0 is success, any other code a failure whose msg
 * the app shows.
 */
final class Envelope {
    static final int OK = 0;

    static JsonObject ok(JsonElement data) {
        return of(OK, "ok", data);
    }

    static JsonObject fail(int code, String message) {
        return of(code, message, JsonNull.INSTANCE);
    }

    private static JsonObject of(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /**
     * The HTTP status of a failed call: an HTTP-like code (400-599) goes out as that status, a
     * business code (7058, 4520 ...) with 200, as the app expects them.
     */
    static int httpStatus(ApiError e) {
        return e.code >= 400 && e.code < 600 ? e.code : 200;
    }
}
