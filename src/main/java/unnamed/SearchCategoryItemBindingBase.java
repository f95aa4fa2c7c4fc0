/*
 * Declares three bindable variables for one category row and leaves each setter to a subclass. No
 * getters are declared here, so the values are read through the protected fields.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SearchCategoriesBean;

/**
 * Views and variables of layout item_search_categroty, in the order its generated binding SearchCategoryItemBinding passes them.
 */
public abstract class SearchCategoryItemBindingBase extends ViewDataBinding {
    @Bindable
    protected SearchCategoriesBean mCategory;

    @Bindable
    protected CategoryFilterPresenter mListener;

    /**
     * This is a boxed Integer, so the position can be null, meaning unset, which a primitive int
     * could not express.
     */
    @Bindable
    protected Integer mPosition;

    protected SearchCategoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCategory(@Nullable SearchCategoriesBean category);

    public abstract void setListener(@Nullable CategoryFilterPresenter listener);

    public abstract void setPosition(@Nullable Integer position);
}
