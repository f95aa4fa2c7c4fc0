/*
 * Offers a conversion to the platform LocusId on API 29 and up; its body throws
 * NullPointerException whenever called.
 */
package unnamed;

import android.content.LocusId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class LocusIdCompat {
    @NonNull
    @RequiresApi(29)
    public LocusId toLocusId() {
        throw null;
    }
}
