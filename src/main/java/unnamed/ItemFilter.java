package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Three separate tests on a Disposable, each giving its own yes or no.
 */
public interface ItemFilter {
    boolean accept(Disposable d);

    boolean reject(Disposable d);

    boolean select(Disposable d);
}
