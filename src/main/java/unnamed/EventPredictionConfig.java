/*
 * Gates app-event prediction with an on/off flag and two sets of event names taken from the app's
 * event settings. enableAsync sets the flag once on ApiConfig's executor and calls refresh, which
 * runs loadEventSettings. That reads the settings JSON, lets parseEventSettings add names to the
 * sets and, if either set has entries, initializes PredictionFeature with a model file and
 * re-evaluates the current activity. checkActivityPrediction starts or stops view watching from
 * the flag, PredictionFeature's state and the sets. Each method returns a neutral value while
 * CrashReporter reports this class as crashing and hands other throwables to CrashReporter.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;

import com.facebook.appevents.ml.ModelManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class EventPredictionConfig {
    /**
     * Read by checkActivityPrediction; nothing here sets it back to false once enableAsync has set
     * it.
     */
    public final static AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Names are only added, never cleared here, so every refresh merges new names with those
     * already loaded.
     */
    public static final Set<String> productionEvents = new HashSet<>();
    public static final Set<String> eligibleForPredictionEvents = new HashSet<>();

    public static AtomicBoolean getEnabled() {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            // Callers that dereference the result, such as the task in enableAsync, get a
            // NullPointerException here, which their own catch passes to CrashReporter.
            return null;
        }

        try {
            return enabled;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
            return null;
        }
    }

    public static synchronized void enableAsync() {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return;
        }

        try {
            ApiConfig.getExecutor().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (CrashReporter.isCrashing(this)) {
                                return;
                            }
                            try {
                                // After the first run has set the flag, later runs stop here and
                                // do not refresh again.
                                if (getEnabled().get()) {
                                    return;
                                }
                                // The flag is set before refresh so that checkActivityPrediction,
                                // reached through loadEventSettings, sees prediction as enabled.
                                getEnabled().set(true);
                                refresh();
                            } catch (Throwable th) {
                                CrashReporter.handleThrowable(th, this);
                            }
                        }
                    });
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
        }
    }

    public static void refresh() {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return;
        }

        try {
            loadEventSettings();
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
        }
    }

    public static void loadEventSettings() {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return;
        }

        try {
            AppSettings appSettings = AppSettingsManager.queryAppSettings(ApiConfig.getApplicationId(), false);
            if (appSettings == null) {
                return;
            }
            String settings = appSettings.getEventSettings();
            if (settings == null) {
                return;
            }
            parseEventSettings(settings);
            // With no names in either set, no model file is fetched and no watching is started.
            if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                File rulesFile = ModelManager.j(ModelManager.Task.MTML_APP_EVENT_PREDICTION);
                // Without a file for the prediction task, PredictionFeature stays uninitialized
                // and no activity is checked.
                if (rulesFile == null) {
                    return;
                }
                PredictionFeature.initialize(rulesFile);
                // The activity already in front is checked now rather than waiting for its next
                // lifecycle callback.
                Activity activity = ActivityTracker.getCurrentActivity();
                if (activity != null) {
                    checkActivityPrediction(activity);
                }
            }
        } catch (Exception e) {
            // ignore
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
        }
    }

    public static void parseEventSettings(String json) {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return;
        }

        try {
            // Malformed JSON throws a JSONException that is caught and ignored; names added before
            // the failure stay. For {"production_events":["a","b"]}, a and b join productionEvents
            // and eligibleForPredictionEvents is left unchanged.
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("production_events")) {
                JSONArray productionJSONArray = jsonObject.getJSONArray("production_events");
                for (int i = 0; i < productionJSONArray.length(); i++) {
                    productionEvents.add(productionJSONArray.getString(i));
                }
            }

            if (jsonObject.has("eligible_for_prediction_events")) {
                JSONArray eligibleEvents = jsonObject.getJSONArray("eligible_for_prediction_events");
                for (int i = 0; i < eligibleEvents.length(); i++) {
                    eligibleForPredictionEvents.add(eligibleEvents.getString(i));
                }
            }
        } catch (Exception e) {
            // ignore
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
        }
    }

    public static boolean isProductionEvent(String event) {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return false;
        }

        try {
            return productionEvents.contains(event);
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
            return false;
        }
    }

    public static boolean isEligibleForPrediction(String event) {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return false;
        }

        try {
            return eligibleForPredictionEvents.contains(event);
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
            return false;
        }
    }

    public static void checkActivityPrediction(Activity activity) {
        if (CrashReporter.isCrashing(EventPredictionConfig.class)) {
            return;
        }

        try {
            // Watching runs only when all three hold: the flag is on, PredictionFeature is
            // initialized and at least one set has a name; otherwise it is stopped.
            if (!enabled.get()
                    || !PredictionFeature.isInitialized()
                    || (productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty())) {
                ActivityViewWatcher.stopWatching(activity);
            } else {
                ActivityViewWatcher.startWatching(activity);
            }
        } catch (Exception e) {
            // ignore
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, EventPredictionConfig.class);
        }
    }
}
