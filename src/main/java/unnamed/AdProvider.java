/*
 * Base class whose four ad getters all return null, so a subclass overrides only the kinds of ad
 * it supplies.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class AdProvider {

    @Nullable
    public Ad getInterstitialAd() {
        return null;
    }

    @Nullable
    public Ad getBannerAd() {
       return null;
    }

    @Nullable
    public Ad getNativeAd() {
        return null;
    }

    @Nullable
    public Ad getRewardAd() {
        return null;
    }
}
