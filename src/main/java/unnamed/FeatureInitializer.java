/*
 * Enables optional app-event features once app settings load. It registers a settings listener
 * whose success callback checks four features and calls the matching enable entry point for each
 * one reported enabled. Nothing runs when CrashReporter reports this class disabled. A Throwable
 * thrown while registering goes to CrashReporter instead of propagating.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class FeatureInitializer {
    public static void initialize() {
        if (!CrashReporter.isDisabled(FeatureInitializer.class)) {
            try {
                // The try covers only what runs during addListener itself, so callbacks invoked
                // after it returns, including these feature checks, are outside it.
                AppSettingsManager.addListener(new AppSettingsManager.SettingsListener() {
                    @Override
                    public void onSuccess(AppSettings settings) {
                        // Each check has its own callback, so one feature being off does not keep
                        // the others from being enabled.
                        FeatureManager.checkFeature(FeatureManager.Feature.AAM, new FeatureManager.Callback() {
                            @Override
                            public void onCompleted(boolean enabled) {
                                if (enabled) {
                                    AamIndexer.enable();
                                }
                            }
                        });
                        FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, new FeatureManager.Callback() {
                            @Override
                            public void onCompleted(boolean enabled) {
                                if (enabled) {
                                    RestrictiveDataFilter.enable();
                                }
                            }
                        });
                        FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, new FeatureManager.Callback() {
                            @Override
                            public void onCompleted(boolean enabled) {
                                if (enabled) {
                                    ModelManager.g();
                                }
                            }
                        });
                        FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, new FeatureManager.Callback() {
                            @Override
                            public void onCompleted(boolean enabled) {
                                if (enabled) {
                                    EventDeactivation.enable();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (Throwable throwable) {
                CrashReporter.handleThrowable(throwable, FeatureInitializer.class);
            }

        }
    }
}
