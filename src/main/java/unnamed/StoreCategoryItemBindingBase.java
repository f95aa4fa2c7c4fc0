/*
 * Holds the logo and name views of one category cell and three layout variables: the category, the
 * click listener and the cell position. The setters are left to a subclass. Each getter only
 * returns its protected field, so it reads null until a value is stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.StoreCategoryListBean;

/**
 * Binding parent of layout item_store_details_category: one category of a store with its logo and name.
 */
public abstract class StoreCategoryItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView categoryLogo;

    /**
     * A snake-case name, unlike the camel-case fields around it; it must be used as written.
     */
    @NonNull
    public final TextView store_category_name;

    @Bindable
    protected StoreCategoryListBean mCategory;

    @Bindable
    protected OnListItemClickListener mListener;

    /**
     * Boxed, so an unset position reads null, and unboxing that null to an int throws.
     */
    @Bindable
    protected Integer mPosition;

    protected StoreCategoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView categoryLogo,
            TextView store_category_name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLogo = categoryLogo;
        this.store_category_name = store_category_name;
    }

    public abstract void setCategory(@Nullable StoreCategoryListBean category);

    @Nullable
    public StoreCategoryListBean getCategory() {
        return mCategory;
    }

    public abstract void setListener(@Nullable OnListItemClickListener listener);

    @Nullable
    public OnListItemClickListener getListener() {
        return mListener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
