/*
 * Stores a ViewModelStoreOwner as a tag on the view under the lifecycle library's store-owner id,
 * where lookups on that view tree can find it. Passing null clears the tag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.R;

public class ViewTreeStoreOwnerUtil {
    public static void setViewModelStoreOwner(
            @NonNull View view,
            @Nullable ViewModelStoreOwner viewModelStoreOwner
    ) {
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
}
