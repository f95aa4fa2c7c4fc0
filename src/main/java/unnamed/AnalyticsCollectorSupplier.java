package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.common.base.Supplier;

/**
 * A {@link Supplier} that returns the {@link #analyticsCollector} that was given to its
 * constructor.
 */
public final class AnalyticsCollectorSupplier implements Supplier<AnalyticsCollector> {

  public final AnalyticsCollector analyticsCollector;

  /**
   * Every get() returns this same instance, or null if it was constructed with null.
   */
  public AnalyticsCollectorSupplier(AnalyticsCollector analyticsCollector) {
    this.analyticsCollector = analyticsCollector;
  }

  @Override
  public AnalyticsCollector get() {
    return analyticsCollector;
  }
}
