package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * Interface for a {@link LifecycleOwner} that can dispatch the BackPressed event
 * through an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleOwner

{

    /**
     * Returns the {@link OnBackPressedDispatcher} through which the BackPressed
     * event is dispatched.
     */
    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
