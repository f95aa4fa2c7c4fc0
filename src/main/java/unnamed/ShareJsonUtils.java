/*
 * Converts share Open Graph actions, objects, lists and photos into org.json values by recursive
 * descent. serializeValue dispatches on the runtime type: strings, booleans and four number types
 * pass through, photos go to the caller's PhotoJsonSerializer, and objects and lists go to
 * serializeObject and serializeList, which call serializeValue again for each entry. Each of the
 * four methods first returns null when CrashReporter.isDisabled is true for this class, and
 * catches any Throwable, reports it and returns null instead of throwing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShareJsonUtils {

    /**
     * Supplied by callers to turn a SharePhoto into JSON; passing null makes every photo serialize
     * to null.
     */
    public interface PhotoJsonSerializer {
        JSONObject serializePhoto(SharePhoto sharePhoto);
    }

    public static JSONArray serializeList(List value, PhotoJsonSerializer serializer) throws JSONException {
        if (CrashReporter.isDisabled(ShareJsonUtils.class)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (Object item : value) {
                // A null element becomes JSONObject.NULL; an unsupported element makes
                // serializeValue report and return null, so a null entry is appended rather than
                // the list failing.
                array.put(serializeValue(item, serializer));
            }
            return array;
        } catch (Throwable th) {
            CrashReporter.reportError(th, ShareJsonUtils.class);
            return null;
        }
    }

    public static JSONObject serializeAction(ShareOpenGraphAction action, PhotoJsonSerializer serializer) throws JSONException {
        if (CrashReporter.isDisabled(ShareJsonUtils.class)) {
            return null;
        }
        try {
            JSONObject result = new JSONObject();
            for (String key : action.keySet()) {
                // A null value under a key stays as an explicit JSON null, but an unsupported
                // value makes serializeValue return null, and JSONObject.put with null removes the
                // key, so that key is left out.
                result.put(key, serializeValue(action.a(key), serializer));
            }
            return result;
        } catch (Throwable th) {
            CrashReporter.reportError(th, ShareJsonUtils.class);
            return null;
        }
    }

    public static JSONObject serializeObject(ShareOpenGraphObject object, PhotoJsonSerializer serializer) throws JSONException {
        if (CrashReporter.isDisabled(ShareJsonUtils.class)) {
            return null;
        }
        try {
            JSONObject result = new JSONObject();
            for (String key : object.keySet()) {
                // Nested Open Graph objects and lists recurse through serializeValue, so the
                // result mirrors the object's nesting.
                result.put(key, serializeValue(object.a(key), serializer));
            }
            return result;
        } catch (Throwable th) {
            CrashReporter.reportError(th, ShareJsonUtils.class);
            return null;
        }
    }

    public static Object serializeValue(@Nullable Object value, PhotoJsonSerializer serializer) throws JSONException {
        if (CrashReporter.isDisabled(ShareJsonUtils.class)) {
            return null;
        }
        try {
            // Mapped to JSONObject.NULL rather than null so it is kept as an explicit JSON null.
            if (value == null) {
                return JSONObject.NULL;
            }
            // Only String, Boolean, Double, Float, Integer and Long pass through unchanged;
            // another Number such as a Short matches none of the branches below and is rejected.
            if (!(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Double) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Long)) {
                if (value instanceof SharePhoto) {
                    if (serializer != null) {
                        return serializer.serializePhoto((SharePhoto) value);
                    }
                    // With no serializer, a photo yields null.
                    return null;
                } else if (value instanceof ShareOpenGraphObject) {
                    return serializeObject((ShareOpenGraphObject) value, serializer);
                } else {
                    if (value instanceof List) {
                        return serializeList((List) value, serializer);
                    }
                    // Caught by the handler below, so the caller gets null and a crash report
                    // rather than this exception.
                    throw new IllegalArgumentException("Invalid object found for JSON serialization: " + value.toString());
                }
            }
            return value;
        } catch (Throwable th) {
            CrashReporter.reportError(th, ShareJsonUtils.class);
            return null;
        }
    }
}
