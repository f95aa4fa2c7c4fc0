package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Receives a {@link Context}.
 */
public interface ContextInitializer {
    /**
     * Called with the provided context.
     *
     * @param context The {@link Context}.
     */
    void attach(@NonNull Context context);
}
