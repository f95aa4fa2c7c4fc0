/*
 * Parses one event binding from JSON into immutable fields: a required name (getString throws
 * JSONException if it is absent), an optional value, a path built one component per array element,
 * and a path type.
 */
package unnamed;

import com.facebook.appevents.codeless.internal.PathComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventBinding {
    public final String name;
    public final String value;
    public final List<PathComponent> path;
    public final String pathType;

    public EventBinding(JSONObject json) throws JSONException {
        name = json.getString("name");
        value = json.optString("value");
        List<PathComponent> eventPath = new ArrayList<>();
        JSONArray pathArray = json.optJSONArray("path");
        // A missing or non-array path leaves an empty list, so path is never null.
        if (pathArray != null) {
            for (int i = 0; i < pathArray.length(); i++) {
                eventPath.add(new PathComponent(pathArray.getJSONObject(i)));
            }
        }
        path = eventPath;

        // Defaults to "absolute" when the key is absent.
        pathType = json.optString("path_type", "absolute");
    }
}
