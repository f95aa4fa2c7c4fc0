/*
 * Supplies empty static bodies for the four ads loader event callbacks, each taking the listener
 * as its first argument so an implementation can delegate to them.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/** Empty default implementations of the {@link AdsLoader.EventListener} callbacks. */
public final class AdsEventListenerDefaults {
    public static void $default$onAdClicked(AdsLoader.EventListener listener) {}

    /**
     * Ignores the error and data spec, like the other three, and changes no state.
     */
    public static void $default$onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error,
            DataSpec dataSpec) {}

    public static void $default$onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {}

    public static void $default$onAdTapped(AdsLoader.EventListener listener) {}
}
