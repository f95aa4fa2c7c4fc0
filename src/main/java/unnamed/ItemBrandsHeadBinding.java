package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_brands_head: the picture at the head of the brands list.
 */
public abstract class ItemBrandsHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ItemBrandsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
