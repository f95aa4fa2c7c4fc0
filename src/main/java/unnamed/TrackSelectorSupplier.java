/*
 * Supplies one fixed TrackSelector through the raw Guava Supplier interface. Every get call
 * returns the instance given at construction.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
    public final TrackSelector trackSelector;
    public TrackSelectorSupplier(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public final Object get() {
        TrackSelector trackSelector = this.trackSelector;
        // The same selector instance is returned on every call.
        return trackSelector;
    }
}
