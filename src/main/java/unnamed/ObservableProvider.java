package unnamed;

import io.reactivex.ObservableSource;

/**
 * Provides an {@link ObservableSource}.
 *
 * @param <T> the element type
 */
public interface ObservableProvider<T> {
    /**
     * Returns the source through which this provider's elements are observed.
     */
    ObservableSource<T> getObservable();
}
