package unnamed;

import android.os.Build;

import androidx.annotation.RestrictTo;

/**
 * A flag that tells whether the current device runs API level 27 or later.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface SdkFlags {

    /**
     * Computed once at class load; SDK_INT never changes while running.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    boolean isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
