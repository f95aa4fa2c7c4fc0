package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Transforms an upstream {@link Observable2} into a source with an optionally different element type.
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
    ObservableSource2<Downstream> transform(@NonNull Observable2<Upstream> upstream);
}
