package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.R;

public class ViewTreeStoreOwnerUtil {
    public static void setViewModelStoreOwner(
            @NonNull View view,
            @Nullable ViewModelStoreProvider2 ViewModelStoreProvider
    ) {
        // Stores the owner as a tag on the view under that id; passing null clears it.
        view.setTag(R.id.view_tree_view_model_store_owner, ViewModelStoreProvider);
    }
}
