package unnamed;

import androidx.annotation.GuardedBy;

/** A wrapper around another Closeable object that prevents the subsequent call to Close method. */
public final class CloseOnceWrapper extends ForwardingCloseable {

  @GuardedBy("this")
  public boolean closed = false;

  public CloseOnceWrapper(Closeable2 closeable) {
    super(closeable);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Note that this method is synchronized to prevent any later calls to close() method before
   * the first call to close() returns.
   */
  @Override
  public synchronized void close() {
    // Only the first call reaches the wrapped closeable. The flag is set before forwarding, so a
    // close that throws is never retried.
    if (!closed) {
      closed = true;
      super.close();
    }
  }
}
