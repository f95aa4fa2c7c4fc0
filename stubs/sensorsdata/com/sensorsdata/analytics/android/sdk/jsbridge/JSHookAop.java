/*
 * Stand-in for Sensors Analytics (com.sensorsdata.analytics.android), which the registry doesn't
 * serve: the web view hooks its build plugin inserts after loadUrl/postUrl (the SDK would add its
 * JavaScript bridge there). Analytics: the stand-in adds no bridge.
 */
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

import java.util.Map;

public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void loadUrl(View webView, String url, Map<String, String> additionalHttpHeaders) {
    }

    public static void postUrl(View webView, String url, byte[] postData) {
    }
}
