package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * message is declared non-null, while tag may be null in both methods.
 */
public interface LogAdapter {
    boolean isLoggable(int priority, @Nullable String tag);

    void log(int priority, @Nullable String tag, @NonNull String message);
}
