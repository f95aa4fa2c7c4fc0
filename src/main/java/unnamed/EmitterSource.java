/*
 * Contract for code that pushes values into an RxJava ObservableEmitter and may throw any
 * exception while doing so.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;

public interface EmitterSource<T> {

    void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception;
}
