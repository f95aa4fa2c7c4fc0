/*
 * Callback that receives a result Bundle together with its non-null String key.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleResultCallback {
    void onResult(@NonNull final String key, @NonNull final Bundle result);
}
