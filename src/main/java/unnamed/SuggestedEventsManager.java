/*
 * Keeps a static key-to-event map that is loaded once from SharedPreferences and written back in
 * full after every insert. A helper derives a string from a view's text and its chain of ancestor
 * class names. putSuggestedEvent loads the map on first use, but getSuggestedEvent does not, so a
 * lookup before any load or put sees an empty map. Each entry point returns early when
 * CrashReporter.isDisabled is true for this class, and any Throwable goes to
 * CrashReporter.handleException instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SuggestedEventsManager {

    /**
     * Null until loadSuggestedEvents succeeds; putSuggestedEvent writes through it after
     * triggering that load.
     */
    public static SharedPreferences sharedPreferences;
    public static final Map<String, String> suggestedEvents = new HashMap<>();
    /**
     * Set to true only after both the preferences and the stored map have loaded, so a failed load
     * leaves it false and the next put retries.
     */
    public static final AtomicBoolean sInitialized = new AtomicBoolean(false);

    public static void putSuggestedEvent(String key, String event) {
        if (CrashReporter.isDisabled(SuggestedEventsManager.class)) {
            return;
        }
        try {
            if (!sInitialized.get()) {
                loadSuggestedEvents();
            }

            // A duplicate key replaces the earlier event, and then the whole map is serialized
            // again and saved.
            suggestedEvents.put(key, event);

            // Save the current history to SharedPreferences
            sharedPreferences
                    .edit()
                    .putString(
                            "SUGGESTED_EVENTS_HISTORY", UriBuilder.serializeMap(suggestedEvents))
                    .apply();
        } catch (Throwable e) {
            CrashReporter.handleException(e, SuggestedEventsManager.class);
        }
    }

    @Nullable
    public static String buildViewHierarchyJson(View view, String text) {
        if (CrashReporter.isDisabled(SuggestedEventsManager.class)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            try {
                object.put("text", text);
                JSONArray classNameArray = new JSONArray();
                // Walks from the given view up through ViewUtils.getParentView until it returns
                // null. A TextView inside a LinearLayout gives ["TextView", "LinearLayout", …]; a
                // null view gives an empty array.
                while (view != null) {
                    String className = view.getClass().getSimpleName();
                    classNameArray.put(className);
                    view = ViewUtils.getParentView(view);
                }
                object.put("classname", classNameArray);
            } catch (JSONException e) {
                // ignore
            }

            // A JSONException inside the inner try leaves the object partly filled, but a result
            // is still produced from whatever was added.
            return UriBuilder.hashString(object.toString());
        } catch (Throwable e) {
            CrashReporter.handleException(e, SuggestedEventsManager.class);
            return null;
        }
    }

    public static void loadSuggestedEvents() {
        if (CrashReporter.isDisabled(SuggestedEventsManager.class)) {
            return;
        }
        try {
            if (sInitialized.get()) {
                return;
            }

            sharedPreferences =
                    ApiConfig.getApplicationContext()
                            .getSharedPreferences("com.facebook.internal.SUGGESTED_EVENTS_HISTORY", Context.MODE_PRIVATE);
            // putAll merges the stored entries into the current map rather than replacing it, and
            // when no history is stored the default argument is what gets deserialized.
            suggestedEvents.putAll(
                    UriBuilder.deserializeMap(
                            sharedPreferences.getString("SUGGESTED_EVENTS_HISTORY", "")));
            sInitialized.set(true);
        } catch (Throwable e) {
            CrashReporter.handleException(e, SuggestedEventsManager.class);
        }
    }

    @Nullable
    public static String getSuggestedEvent(String key) {
        if (CrashReporter.isDisabled(SuggestedEventsManager.class)) {
            return null;
        }
        try {
            // Null is returned both for a missing key and for a key that maps to null.
            if (suggestedEvents.containsKey(key)) {
                return suggestedEvents.get(key);
            }
            return null;
        } catch (Throwable e) {
            CrashReporter.handleException(e, SuggestedEventsManager.class);
            return null;
        }
    }

}
