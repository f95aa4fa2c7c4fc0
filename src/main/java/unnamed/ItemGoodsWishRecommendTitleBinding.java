/*
 * Declares the bindable item and presenter of a title row that maps no child view, so the
 * constructor takes only the root and the field count.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_goods_wish_recommend_title, in the order its generated binding ItemGoodsWishRecommendTitleBindingImpl passes them.
 */
public abstract class ItemGoodsWishRecommendTitleBinding extends ViewDataBinding {
    @Bindable
    protected Object item;

    @Bindable
    protected OnListItemClickListener presenter;

    protected ItemGoodsWishRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * item is typed Object, so any value is accepted; ItemGoodsWishRecommendTitleBindingImpl
     * stores it without scheduling a rebind.
     */
    public abstract void setItem(@Nullable Object item);

    public abstract void setPresenter(@Nullable OnListItemClickListener presenter);

    public abstract void setPosition(@Nullable Integer position);
}
