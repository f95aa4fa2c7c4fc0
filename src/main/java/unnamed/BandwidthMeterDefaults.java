/*
 * Static fallback for the BandwidthMeter time-to-first-byte estimate, returning one fixed constant
 * and ignoring the meter passed in.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final /* synthetic */ class BandwidthMeterDefaults {
    public static long $default$getTimeToFirstByteEstimateUs(BandwidthMeter _this) {
        return -9223372036854775807L;
    }
}
