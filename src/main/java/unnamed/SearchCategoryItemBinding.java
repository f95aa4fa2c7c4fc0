/*
 * Binds one search category row: the name text, a text color chosen by the checked state, and a
 * click on the root that reports the row to a CategoryFilterPresenter. Setters record their value,
 * set one dirty bit (0x1 category, 0x2 listener, 0x4 position) and request a rebind, while
 * invalidateAll sets 0x8. executeBindings redraws name and color only for 0x1 or 0x8 and attaches
 * the click listener only for 0x8. onClick reads listener, position and category at click time, so
 * changing the listener or position needs no redraw.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SearchCategoriesBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchCategoryItemBinding extends SearchCategoryItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped, so mapBindings fills its two slots, root and name, from the
     * bound views alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mCallback9;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView category_name;
    public long mDirtyFlags;
    public SearchCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.category_name = (android.widget.TextView) bindings[1];
        this.category_name.setTag(null);
        setRootTag(root);
        // Created once per binding; id 1 comes back as sourceId to onClick, which does not branch
        // on it.
        mCallback9 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 installs the click listener, so a full refresh is what attaches mCallback9
            // to the root.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; each known id reaches a setter that marks its own bit.
        if (77 == variableId) {
            setCategory((com.elrotia.lite.bean.SearchCategoriesBean) variable);
        } else if (106 == variableId) {
            setListener((CategoryFilterPresenter) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable SearchCategoriesBean Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setListener(@Nullable CategoryFilterPresenter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.SearchCategoriesBean category = mCategory;
        int categoryIsCheckAndroidColorBlackAndroidColo = 0;

        java.lang.String categoryName = null;
        boolean categoryIsCheck = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null category leaves the name null and the checked flag false. The text is
                // then cleared and the unchecked color applied, rather than the views being
                // skipped.
                if (category != null) {
                    // read category.isCheck
                    categoryIsCheck = category.isCheck;
                    // read category.name
                    categoryName = category.name;

                }
            if((dirtyFlags & 0x9L) != 0) {
                if(categoryIsCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // checked categories get a different text color
                categoryIsCheckAndroidColorBlackAndroidColo = categoryIsCheck ? getColorFromResource(category_name, 2131100307) : getColorFromResource(category_name, 2131099726);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Re-attached only on a full refresh. The listener object is final, so later variable
            // changes need no re-attach.
            BindingAdapters.setDebouncedClick(this.root, mCallback9);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: isCheck true gives the color from resource 2131100307, and false gives the
            // one from 2131099726, written together with the name from the same category.
            TextViewBindingAdapter.setText(this.category_name, categoryName);
            this.category_name.setTextColor(categoryIsCheckAndroidColorBlackAndroidColo);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        // All three values are read when the click happens, so the latest setter calls apply even
        // without a rebind in between.
        com.elrotia.lite.bean.SearchCategoriesBean category = mCategory;
        boolean listenerJavaLangObjectNull = false;
        CategoryFilterPresenter listener = mListener;
        Integer position = mPosition;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set the click is ignored; a null position is passed through as is.
        if (listenerJavaLangObjectNull) {

            listener.onSubCategoryChecked(position, category);
        }
    }
}
