/*
 * Supplies one shared configuration object whose use-case factory has no configuration for any
 * capture type and whose empty config comes from ConfigBundle.getEmpty(). Every read method of the
 * config hands itself to the matching ReadableConfigDefaults helper, so option lookup, listing,
 * priority and search behaviour live in those helpers rather than here. Callers reach the instance
 * through getDefaultConfig() or the DEFAULT_CONFIG constant, and both give the same object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Set;

/**
 * Holds a shared default {@link ConfigSource}.
 */
public class DefaultConfigProvider {

    /**
     * Returns the shared default configuration.
     */
    @NonNull
    public static ConfigSource getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    /**
     * Created once at class initialization and shared by all callers, so it must stay free of
     * per-caller state.
     */
    public static final ConfigSource DEFAULT_CONFIG =
            new DefaultConfig();

    public static final class DefaultConfig implements ConfigSource {

        /**
         * Kept in a field so getUseCaseConfigFactory returns the same factory on every call.
         */
        public final UseCaseConfigFactory useCaseConfigFactory =
                new UseCaseConfigFactory() {
                    @Nullable
                    @Override
                    public Config getConfig(
                            @NonNull UseCaseConfigFactory.CaptureType captureType) {
                        // Returns null for every capture type, so this source never supplies a
                        // use-case config.
                        return null;
                    }
                };

        @NonNull
        @Override
        public UseCaseConfigFactory getUseCaseConfigFactory() {
            return useCaseConfigFactory;
        }

        @NonNull
        @Override
        public Config getEmptyConfig() {
            return ConfigBundle.getEmpty();
        }

        @Override
        public Object retrieveOption(Config.Option id) {
            return ReadableConfigDefaults.retrieveOption(this, id);
        }

        @Override
        public boolean containsOption(Config.Option id) {
            return ReadableConfigDefaults.containsOption(this, id);
        }

        @Override
        public Set listOptions() {
            return ReadableConfigDefaults.listOptions(this);
        }

        @Override
        public Object retrieveOption(Config.Option id, Object valueIfMissing) {
            return ReadableConfigDefaults.retrieveOption(this, id, valueIfMissing);
        }

        @Override
        public Config.OptionPriority getOptionPriority(Config.Option id) {
            return ReadableConfigDefaults.getOptionPriority(this, id);
        }

        @Override
        public void findOptions(String idSearchString, Config.OptionMatcher matcher) {
            ReadableConfigDefaults.findOptions(this, idSearchString, matcher);
        }

        @Override
        public Object retrieveOptionWithPriority(Config.Option id, Config.OptionPriority priority) {
            return ReadableConfigDefaults.retrieveOptionWithPriority(this, id, priority);
        }

        @Override
        public Set getPriorities(Config.Option id) {
            return ReadableConfigDefaults.getPriorities(this, id);
        }
    }
}
