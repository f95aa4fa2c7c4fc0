/*
 * Keeps feature entries parsed from a JSON response in one shared static set, each with a name, a
 * list of version strings and a dialogUrl string. loadConfigs clears the set, parses the text and
 * passes it to parseConfigs, which appends one entry per usable key; readers then take copies
 * through getAllConfigs or getFeatureNames. Each method first asks CrashShieldHandler whether the
 * object or class is flagged, returning null or doing nothing if so, and hands any thrown error to
 * handleThrowable instead of letting it propagate.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FeatureConfig {

    public String featureName;
    public List<String> versions;
    public String dialogUrl;

    public List<String> getVersions() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            // Returns a copy so callers cannot change the stored list; a null versions list makes
            // the copy throw, which is caught and becomes null.
            return new ArrayList<>(versions);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public String getFeatureName() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            return featureName;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public String getDialogUrl() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            return dialogUrl;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public FeatureConfig(
            String featureName,
            List<String> versions,
            String dialogUrl) {
        this.featureName = featureName;
        this.versions = versions;
        this.dialogUrl = dialogUrl;
    }

    public static void parseConfigs(final JSONObject all) {
        if (CrashShieldHandler.isObjectCrashing(FeatureConfig.class)) {
            return;
        }

        try {
            // each entry: {"<name>":{"k":"<comma-separated list>","v":"<value>"}}
            Iterator<String> keys = all.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject keyInfo = all.optJSONObject(key);
                // Keys whose value is not a JSON object are skipped.
                if (keyInfo == null)
                    continue;

                String versionStr = keyInfo.optString("k");
                String dialogUrl = keyInfo.optString("v");
                // optString gives an empty string for a missing "k", so such entries are dropped;
                // a missing "v" yields an empty dialogUrl instead.
                if (versionStr.isEmpty())
                    continue;

                // Example: "1,2," splits to ["1","2"], because split drops trailing empty strings;
                // Arrays.asList returns a fixed-size list.
                List<String> versions = Arrays.asList(versionStr.split(","));

                // Appends without clearing; equals is not defined here, so two entries with the
                // same name are both kept, and calling this twice duplicates them.
                configs.add(new FeatureConfig(key, versions, dialogUrl));
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureConfig.class);
        }
    }

    /**
     * CopyOnWriteArraySet lets readers iterate a snapshot while loadConfigs clears and refills it.
     */
    public static final Set<FeatureConfig> configs = new CopyOnWriteArraySet<>();

    public static Set<String> getFeatureNames() {
        if (CrashShieldHandler.isObjectCrashing(FeatureConfig.class)) {
            return null;
        }

        try {
            Set<String> featureNames = new HashSet<>();
            for (FeatureConfig config : configs) {
                // Names are merged in a HashSet, so configs sharing a name count once.
                featureNames.add(config.getFeatureName());
            }
            return featureNames;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureConfig.class);
            return null;
        }
    }

    public static Set<FeatureConfig> getAllConfigs() {
        if (CrashShieldHandler.isObjectCrashing(FeatureConfig.class)) {
            return null;
        }

        try {
            return new HashSet<>(configs);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureConfig.class);
            return null;
        }
    }

    public static void loadConfigs(String response) {
        if (CrashShieldHandler.isObjectCrashing(FeatureConfig.class)) {
            return;
        }

        try {
            // Cleared before parsing, so malformed JSON leaves the set empty rather than keeping
            // the old entries.
            configs.clear();
            JSONObject json = new JSONObject(response);
            FeatureConfig.parseConfigs(json);
        } catch (JSONException e) {
            // swallow
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, FeatureConfig.class);
        }
    }

}
