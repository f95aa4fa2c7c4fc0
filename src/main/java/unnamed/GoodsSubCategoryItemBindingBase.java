/*
 * Base of a category-grid item binding: one icon view plus three bindable variables (the
 * GoodsSubCategoryBean item, an OnListItemClickListener and the item's position). Its fields drop
 * the m prefix used by the other bindings and it declares no getters. Values are read back through
 * the protected fields or the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsSubCategoryBean;

/**
 * Views and variables of layout item_goods_category, in the order its generated binding GoodsSubCategoryItemBinding passes them.
 */
public abstract class GoodsSubCategoryItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @Bindable
    protected GoodsSubCategoryBean item;

    @Bindable
    protected OnListItemClickListener presenter;

    /**
     * A boxed Integer that may be null; unboxing it to int while null throws NullPointerException.
     */
    @Bindable
    protected Integer position;

    protected GoodsSubCategoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setItem(@Nullable GoodsSubCategoryBean item);

    public abstract void setPresenter(@Nullable OnListItemClickListener presenter);

    public abstract void setPosition(@Nullable Integer position);
}
