/*
 * Holds the image, name and separator views of one wish-list row and three bindable values for
 * them: the goods shown, the WishListFragment that owns the list and the row's position. A
 * subclass implements the setters to store a value and rebind. The getters return the last value,
 * or null until one is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.mine.fragment.WishListFragment;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding parent of layout item_wish_list: one goods of the wish list.
 */
public abstract class WishListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextViewNotPaddingView productNameText;

    @NonNull
    public final View separatorView;

    @Bindable
    protected GoodsInfo goods;

    @Bindable
    protected WishListFragment fragment;

    /**
     * A boxed Integer, so it can be null before the row is bound, unlike an int that would read as
     * 0, a valid first position.
     */
    @Bindable
    protected Integer position;

    protected WishListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImage,
            TextViewNotPaddingView productNameText,
            View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.productNameText = productNameText;
        this.separatorView = separatorView;
    }

    public abstract void setGoods(@Nullable GoodsInfo goods);

    @Nullable
    public GoodsInfo getGoods() {
        return goods;
    }

    public abstract void setFragment(@Nullable WishListFragment fragment);

    @Nullable
    public WishListFragment getFragment() {
        return fragment;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
