package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

/**
 * Implementations must never return null.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns the owned {@link ViewModelStore}
     *
     * @return a {@code ViewModelStore}
     */
    @NonNull
    ViewModelStore getViewModelStore();
}
