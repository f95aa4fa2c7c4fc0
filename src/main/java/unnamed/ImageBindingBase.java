package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.widgets.imageview.RoundBorderImageView;

/**
 * Views and variables of layout item_comment_image_grid, in the order its generated binding ImageItemBinding passes them.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundBorderImageView image;

    @NonNull
    public final ImageView delete;

    protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RoundBorderImageView image,
            ImageView delete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.delete = delete;
    }
}
