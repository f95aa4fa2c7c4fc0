package unnamed;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

/**
 * Implementations must return a non-null SavedStateRegistry.
 */
public interface SavedStateOwner extends at {

  @NonNull
  SavedStateRegistry getSavedStateRegistry();
}
