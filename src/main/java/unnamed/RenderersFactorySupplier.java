/*
 * Holds one RenderersFactory fixed at construction and returns that same reference, untyped, from
 * every get() call.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

/** A {@link Supplier} for a {@link RenderersFactory}. */
public final class RenderersFactorySupplier implements Supplier {
  public final RenderersFactory renderersFactory;

  public RenderersFactorySupplier(RenderersFactory renderersFactory) {
    this.renderersFactory = renderersFactory;
  }

  @Override
  public final Object get() {
    return this.renderersFactory;
  }
}
