/*
 * Puts every acquire and release on the bounded SimplePool under one lock object, so several
 * threads can share the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Simple thread safe pool with synchronized.
 */
public class SynchronizedPool<T> extends Pools.SimplePool<T> {

  public final Object lock = new Object();

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public boolean release(@NonNull T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }
}
