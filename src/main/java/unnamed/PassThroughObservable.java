package unnamed;

/**
 * Wrapper whose input and output element types are the same.
 *
 * @param <T> the element type of the sequence
 */

public final class PassThroughObservable<T> extends ObservableWrapper<T, T> {
    /**
     * Input and output share T, so the source goes to the wrapper unchanged.
     */
    public PassThroughObservable(ObservableUpstream<T> source) {
        super(source);
    }
}
