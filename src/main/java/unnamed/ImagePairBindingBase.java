package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_comment_details_media: one picture of a review, with its back layer.
 */
public abstract class ImagePairBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView frontIv;

    @NonNull
    public final ImageView backIv;

    protected ImagePairBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView frontIv, ImageView backIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontIv = frontIv;
        this.backIv = backIv;
    }
}
