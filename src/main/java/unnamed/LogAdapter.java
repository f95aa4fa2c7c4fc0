package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * p2 is declared non-null, while p1 may be null in both methods.
 */
public interface LogAdapter {
    boolean isLoggable(int n, @Nullable String p1);

    void log(int n, @Nullable String p1, @NonNull String p2);
}
