/*
 * Abstract hook that performs one action on a non-null BindingHolder.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ItemActionHandler {

    public abstract void handle(@NonNull BindingHolder item);
}
