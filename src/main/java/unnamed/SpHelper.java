/*
 * Static read and write calls on one private preferences file named by SP_NAME, opened again from
 * ResourceUtils.getContext() on every call. Writes use apply, so a new value can be read at once
 * while the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类: the app's key-value settings, kept across restarts.
 */
public class SpHelper {
    private static final String SP_NAME = "app_sp";

    private static SharedPreferences getSp() {
        return ResourceUtils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "".
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * The caller's default comes back when the key is missing; getInt works the same way.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }
}
