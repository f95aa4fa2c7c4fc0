/*
 * Finds which features appear in a crash's stack trace, turns them off and saves a record of them.
 * Later it uploads the saved records in one batch of POST requests to the application's
 * instruments endpoint. A report is cleared only when its request succeeds. The static enabled
 * flag controls recording, and enable() also starts an upload once ApiConfig is initialized.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CrashFeatureAnalyzer {

    /**
     * Crash features are recorded only after enable() has set this to true.
     */
    public static boolean enabled = false;

    public static void enable() {
        enabled = true;
        // Uploading needs the application id, so it starts here only after ApiConfig is
        // initialized.
        if (ApiConfig.isInitialized()) {
            sendInstrumentReports();
        }
    }

    public static void recordCrashFeatures(Throwable e) {
        if (!enabled) {
            return;
        }

        // A set stores each feature once, even if several frames map to it: three frames from one
        // feature give one entry.
        Set<String> crashFeatures = new HashSet<>();
        StackTraceElement[] stackTraceElements = e.getStackTrace();
        for (StackTraceElement element : stackTraceElements) {
            FeatureManager.Feature feature =
                    FeatureManager.getFeature(element.getClassName());
            // Frames that map to Unknown are skipped, and each known feature is disabled as soon
            // as it is found.
            if (feature != FeatureManager.Feature.Unknown) {
                FeatureManager.disableFeature(feature);
                crashFeatures.add(feature.toString());
            }
        }

        // Nothing is saved if no frame matched a known feature.
        if (ApiConfig.isInitialized() && !crashFeatures.isEmpty()) {
            ((InstrumentData.Builder) null).build(new JSONArray(crashFeatures)).save();
        }
    }

    public static void sendInstrumentReports() {
        if (UriBuilder.isReportingRestricted()) {
            return;
        }

        File[] reports = CrashLogStore.listReportFiles();
        List<GraphRequest> requests = new ArrayList<>();
        for (File report : reports) {
            final InstrumentData data = ((InstrumentData.Builder) null).load(report);
            // Invalid reports get no request here and are not cleared.
            if (!data.isValid()) {
                continue;
            }
            JSONObject params = new JSONObject();
            try {
                params.put("crash_shield", data.toString());
                GraphRequest request = GraphRequest.newPostRequest(
                        null,
                        String.format("%s/instruments", ApiConfig.getApplicationId()),
                        params,
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                try {
                                    // The report stays on disk unless the response has no error
                                    // and success is true; a missing success key throws
                                    // JSONException, which is ignored.
                                    if (response.getError() == null && response.getJSONObject().getBoolean("success")) {
                                        data.clear();
                                    }
                                } catch (JSONException je) {
                                    // ignore
                                }
                            }
                        });
                requests.add(request);
            } catch (JSONException je) {
                // ignore
            }
        }

        // An empty batch is never sent.
        if (requests.isEmpty()) {
            return;
        }
        new RequestBatch(requests).executeAsync();
    }
}
