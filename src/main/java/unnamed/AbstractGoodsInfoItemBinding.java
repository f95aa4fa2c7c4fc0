/*
 * Abstract data-binding parent for one home goods row: an image, a list price, a price and a plain
 * view, stored once by the constructor. Item, listener and position are protected variables whose
 * abstract setters a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;

/**
 * Views and variables of layout item_home_goods, in the order its generated binding GoodsInfoItemBinding passes them.
 */
public abstract class AbstractGoodsInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView listPriceView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final View view;

    @Bindable
    protected GoodsInfo mItem;

    @Bindable
    protected OnListItemClickListener mListener;

    /**
     * Boxed, so null stands for no position.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * listPriceView and priceView are both TextViews, so swapping them in the subclass call
     * compiles yet shows each price in the other's place.
     */
    protected AbstractGoodsInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView listPriceView,
            TextView priceView,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listPriceView = listPriceView;
        this.priceView = priceView;
        this.view = view;
    }

    public abstract void setItem(@Nullable GoodsInfo item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
