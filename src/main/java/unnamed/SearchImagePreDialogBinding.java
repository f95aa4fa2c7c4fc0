/*
 * Gives the image-search preview dialog typed access to its one image view and carries the dialog
 * fragment as its only layout variable. setFragment is abstract, so a concrete subclass implements
 * it. getFragment returns mFragment directly, which stays null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.SearchImagePreDialogFragment;

/**
 * Binding of layout dialog_fragment_image_search_pre: the picked image before it is searched.
 */
public abstract class SearchImagePreDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @Bindable
    protected SearchImagePreDialogFragment mFragment;

    protected SearchImagePreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setFragment(@Nullable SearchImagePreDialogFragment fragment);

    @Nullable
    public SearchImagePreDialogFragment getFragment() {
        return mFragment;
    }
}
