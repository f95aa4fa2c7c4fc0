package unnamed;

import androidx.annotation.NonNull;

/**
 * Implementations must never return null.
 */
public interface DelegateProvider {
    @NonNull
    DataBindingDelegate getDelegate();
}
