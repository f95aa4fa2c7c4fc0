package unnamed;

import io.reactivex.annotations.NonNull;

public interface EmitterSource<T> {

    /**
     * Receives an emitter for each subscription and may throw any exception.
     */
    void subscribe(@NonNull SourceEmitter<T> emitter) throws Exception;
}
