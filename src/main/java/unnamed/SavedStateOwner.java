/*
 * Marks a lifecycle owner that also exposes a registry for saved state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {

  @NonNull
  SavedStateRegistry getSavedStateRegistry();
}
