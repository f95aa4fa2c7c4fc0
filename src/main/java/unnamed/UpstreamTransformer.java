package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Transforms an upstream {@link Observable} into a source with an optionally different element type.
 *
 * @param <Upstream> the value type of the upstream
 * @param <Downstream> the value type of the downstream
 */
public interface UpstreamTransformer<Upstream, Downstream> {

    /**
     * Applies this transformer to the upstream and returns the resulting source.
     * @param upstream the upstream instance
     * @return the transformed source instance
     */
    @NonNull
    ObservableSource<Downstream> transform(@NonNull Observable<Upstream> upstream);
}
