package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An implementation of {@link Logger} that simply forwards all method calls to a
 * delegate logger.
 */
public class ForwardingLogger implements Logger {

  /**
   * Fixed at construction. Every log call goes to it unchanged.
   */
  @NonNull public final LogDelegate delegate;

  public ForwardingLogger(@NonNull LogDelegate logger) {
    LogUtils.checkNotNull(logger);
    delegate = logger;
  }

  @Override
  public void log(int logLevel, @Nullable String tag, @NonNull String msg) {
    // A null tag is passed through as is.
    delegate.log(logLevel, tag, msg);
  }
}
