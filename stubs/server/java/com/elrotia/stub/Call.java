package com.elrotia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: method, host, path, and the parameters from the path
 * ({name} segments), the query, a form body and a JSON body, looked up in that order by
 * {@link #param}. The app names its country in the Pfx-Region header ({@link #region}) and its
 * login in Authorization / Pfx-AccessToken ({@link #token}).
 */
public final class Call {
    public final String method;
    public final String host;
    public final String path;
    public final byte[] body;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form;
    private final HttpExchange exchange;
    private JsonElement json;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String h = exchange.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
        this.path = exchange.getRequestURI().getPath();
        this.query = decode(exchange.getRequestURI().getRawQuery());
        this.body = exchange.getRequestBody().readAllBytes();
        String type = header("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decode(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body as JSON (JsonNull when it is empty or not JSON). */
    public JsonElement json() {
        if (json == null) {
            try {
                json = body.length == 0 ? com.google.gson.JsonNull.INSTANCE
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                json = com.google.gson.JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** A parameter from the path, the query, the form or the JSON body; null when absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name).get(0);
        if (form.containsKey(name)) return form.get(name).get(0);
        JsonElement j = json();
        if (j.isJsonObject()) {
            JsonElement v = ((JsonObject) j).get(name);
            if (v != null && v.isJsonPrimitive()) return v.getAsString();
        }
        return null;
    }

    public int intParam(String name, int otherwise) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " is not a number: " + v);
        }
    }

    public long longParam(String name, long otherwise) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? otherwise : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " is not a number: " + v);
        }
    }

    /** A parameter the call can't do without. */
    public String required(String name) {
        String v = param(name);
        if (v == null || v.isEmpty()) throw new ApiError(400, name + " is required");
        return v;
    }

    /** The country the app has chosen (Pfx-Region header), 0 before it has chosen one. */
    public int region() {
        String r = header("Pfx-Region");
        try {
            return r == null || r.isEmpty() ? 0 : Integer.parseInt(r.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The access token the app sends once logged in; null when it sends none. */
    public String token() {
        String a = header("Authorization");
        if (a != null && a.startsWith("Bearer ")) return a.substring(7).trim();
        return header("Pfx-AccessToken");
    }

    static Map<String, List<String>> decode(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    @Override
    public String toString() {
        return method + " " + host + path;
    }
}
