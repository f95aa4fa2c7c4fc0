/*
 * Guava Supplier that hands out one fixed ExoPlayer BandwidthMeter, so code expecting a Supplier
 * can share that meter.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {

    /**
     * Set once in the constructor; a null here is returned as is.
     */
    public final BandwidthMeter bandwidthMeter;
    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        // Every get returns the meter given to the constructor.
        return bandwidthMeter;
    }
}
