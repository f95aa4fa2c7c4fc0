package unnamed;

/**
 * offer is final here, so every subclass rejects it with UnsupportedOperationException.
 */
public abstract class UnofferableBuffer<T> implements Offerable<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
