/*
 * Stand-in for NewbieGuide's LogUtil (com.github.huburt-Hu:NewbieGuide), which the registry doesn't
 * serve.
 */
package com.app.hubert.guide.util;

import android.util.Log;

public class LogUtil {
    public static void d(String message) {
        Log.d("NewbieGuide", message);
    }
}
