/*
 * Abstract base for the category title row that keeps the bindable subCategory and presenter
 * fields. ItemGoodsCategoryTitleBindingImpl supplies the setters, and only its setSubCategory
 * marks the row dirty and requests a rebind.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsSubCategoryBean;

/**
 * Views and variables of layout item_goods_category_title, in the order its generated binding ItemGoodsCategoryTitleBindingImpl passes them.
 */
public abstract class ItemGoodsCategoryTitleBinding extends ViewDataBinding {
    @Bindable
    protected GoodsSubCategoryBean subCategory;

    @Bindable
    protected OnListItemClickListener presenter;

    protected ItemGoodsCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * No field here backs position, and the implementation drops the value.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setSubCategory(@Nullable GoodsSubCategoryBean subCategory);

    public abstract void setPresenter(@Nullable OnListItemClickListener presenter1);
}
