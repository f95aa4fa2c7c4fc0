/*
 * Exposes five views of a data-binding layout as public final fields: a container, two plain image
 * views, a rounded image view and a text view. A subclass looks the views up and hands them to the
 * protected constructor, which stores them once ViewDataBinding has been set up with the root and
 * the count of observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elrotia.widgets.matisse.internal.ui.widget.RoundedRectangleImageView;

/**
 * Binding parent of layout layout_details_spec_image_three_less: the spec images when a goods has three or fewer.
 */
public abstract class ImagePreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctlThreeLessContainer;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final RoundedRectangleImageView ivSpecImage;

    @NonNull
    public final ImageView ivDetailsSoldOut;

    @NonNull
    public final TextView tvSpecValue;

    /**
     * Argument order must match the order in which the subclass reads its views; ivPreview and
     * ivDetailsSoldOut share a type, so swapping them would compile but fill the wrong fields.
     */
    protected ImagePreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout ctlThreeLessContainer,
            ImageView ivPreview,
            RoundedRectangleImageView ivSpecImage,
            ImageView ivDetailsSoldOut,
            TextView tvSpecValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlThreeLessContainer = ctlThreeLessContainer;
        this.ivPreview = ivPreview;
        this.ivSpecImage = ivSpecImage;
        this.ivDetailsSoldOut = ivDetailsSoldOut;
        this.tvSpecValue = tvSpecValue;
    }
}
