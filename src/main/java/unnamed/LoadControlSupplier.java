package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

/**
 * A raw Supplier that always returns the LoadControl given at construction.
 */
public final class  LoadControlSupplier implements Supplier {

    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        return this.loadControl;
    }
}
