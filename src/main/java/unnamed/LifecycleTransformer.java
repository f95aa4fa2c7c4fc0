package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;
import io.reactivex.ObservableSource;

/**
 * Ends the upstream once the given observable signals.
 */
@ParametersAreNonnullByDefault
public final class LifecycleTransformer implements UpstreamTransformer {
    public final Observable2<?> observable;

    public LifecycleTransformer(Observable2<?> observable) {
        NullChecks.checkNotNull(observable, "observable == null");
        this.observable = observable;
    }

    @Override
    public ObservableSource apply(Observable2 upstream) {
        // takeUntil completes the upstream on the first item or terminal event from observable.
        return upstream.takeUntil(observable);
    }

    @Override public boolean equals(Object o) {
        // Equal only for the same class and an equal observable, which keeps equals consistent
        // with hashCode.
        if (this == o) return true;
        return (o != null
                && LifecycleTransformer.class == o.getClass()
                && observable.equals(((LifecycleTransformer) o).observable))
                ;
    }

    @Override public int hashCode() {
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{"
                + "observable=" + observable
                + '}';
    }
}
