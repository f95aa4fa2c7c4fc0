package com.elrotia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's route table. Each part of the app registers its paths here from its own
 * {@link Part} class, as Retrofit declares them ("regions", "goods/{id}", "/reviews"; a leading
 * "/" makes no difference, the base URLs all end at the host root).
 * A handler returns the value of the envelope's data field (serialised by Gson), a {@link Reply}
 * to answer something else (an image, a page), or throws {@link ApiError} for a failed call.
 */
public final class Routes {

    /** A part of the app: registers the routes it calls. */
    public interface Part {
        void register(Routes routes, ShopData data);
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Predicate<String> host;
        final Handler handler;

        Route(String method, String path, Predicate<String> host, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.host = host;
            this.handler = handler;
        }

        /** The path parameters ({name} segments) when the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Route> fallbacks = new ArrayList<>();

    public Routes get(String path, Handler handler) { return on("GET", path, handler); }

    public Routes post(String path, Handler handler) { return on("POST", path, handler); }

    public Routes put(String path, Handler handler) { return on("PUT", path, handler); }

    public Routes delete(String path, Handler handler) { return on("DELETE", path, handler); }

    public synchronized Routes on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, host -> true, handler));
        return this;
    }

    /** Answers every path on the hosts that {@code host} accepts when no route matched. */
    public synchronized Routes fallback(Predicate<String> host, Handler handler) {
        fallbacks.add(new Route("*", "", host, handler));
        return this;
    }

    /** Finds the handler for a call and fills in its path parameters; null when none. */
    synchronized Handler find(Call call) {
        String[] path = split(call.path);
        boolean pathKnown = false, picture = ImagePart.imageHost(call.host) && call.path.matches("(?i).+\\.(png|jpe?g|gif|webp)");
        for (Route r : routes) {
            Map<String, String> params = UploadPart.stored(call) != null || picture ? null : r.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (r.method.equals(call.method)) {
                call.pathParams.putAll(params);
                return r.handler;
            }
        }
        for (Route r : fallbacks) {
            if (r.host.test(call.host)) return r.handler;
        }
        if (pathKnown) throw new ApiError(405, "method " + call.method + " not allowed on " + call.path);
        return null;
    }

    static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
