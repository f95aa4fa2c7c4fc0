/*
 * Cuts an upstream Observable off when a given lifecycle Observable emits, through takeUntil. Two
 * transformers count as equal when they wrap equal lifecycle observables.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import com.trello.rxlifecycle3.internal.Preconditions;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer implements ObservableTransformer {
    public final Observable<?> observable;

    public LifecycleTransformer(Observable<?> observable) {
        Preconditions.checkNotNull(observable, "observable == null");
        this.observable = observable;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // takeUntil completes the upstream subscription on the first item from the lifecycle
        // observable.
        return upstream.takeUntil(observable);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check keeps subclasses or other transformer types from comparing equal,
        // and it matches hashCode, which uses only the wrapped observable.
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
