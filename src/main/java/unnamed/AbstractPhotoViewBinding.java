/*
 * Abstract data-binding parent whose constructor forwards the root to ViewDataBinding and stores
 * the photo view and index label as final fields for callers to reach directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding parent of layout item_spec_image_preview: one zoomable spec image and its index.
 */
public abstract class AbstractPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView ivPhotoView;

    @NonNull
    public final TextView tvImgIndex;

    /**
     * No bindable variables or setters exist, so nothing is bound through the layout.
     */
    protected AbstractPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PhotoView ivPhotoView,
            TextView tvImgIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoView = ivPhotoView;
        this.tvImgIndex = tvImgIndex;
    }
}
