/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.headers.HeaderInjector
 * (com.danikula:videocache), which the registry doesn't serve: extra request headers for a url.
 */
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {

    Map<String, String> addHeaders(String url);
}
