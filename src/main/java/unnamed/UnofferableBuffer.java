/*
 * Base for SimpleQueue types that subclasses only drain; offer always throws
 * UnsupportedOperationException.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class UnofferableBuffer<T> implements SimpleQueue<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
