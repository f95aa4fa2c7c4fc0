/*
 * Abstract data-binding parent for one goods details process row, exposing only its image view.
 * The item and listener variables are protected fields behind abstract setters for a concrete
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsDetailsProcessListBean;

/**
 * Views and variables of layout item_goods_details_process, in the order its generated binding GoodsDetailsProcessItemBinding passes them.
 */
public abstract class AbstractGoodsDetailsProcessItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected GoodsDetailsProcessListBean mItem;

    @Bindable
    protected OnListItemClickListener mListener;

    protected AbstractGoodsDetailsProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable GoodsDetailsProcessListBean item);

    /**
     * No position field exists in this class, so where a position set here is kept is up to the
     * subclass.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
