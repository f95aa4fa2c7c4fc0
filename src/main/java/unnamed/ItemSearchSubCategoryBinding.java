/*
 * Shows one sub-category name, coloured by whether the category is checked. Setters store
 * category, position and presenter under bits 0x1, 0x2 and 0x4 and request a rebind. invalidateAll
 * sets 0xf, including the full-pass bit 0x8. executeBindings redraws the name and colour only when
 * the category or full-pass bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.SearchCategoriesBean;

/**
 * Binding of layout item_search_sub_categroty: a sub-category of the search filter, checked when chosen.
 */
public class ItemSearchSubCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView nameText;
    @Nullable
    protected SearchCategoriesBean mCategory;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    private long mDirtyFlags = -1;

    public ItemSearchSubCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and nameText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchSubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0xf so the name and its colour are drawn on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (77 == variableId) {
            setCategory((SearchCategoriesBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCategory(@Nullable SearchCategoriesBean category) {
        // After a change to isCheck on the same object, this must be called again, or
        // invalidateAll used, because nothing else raises 0x1.
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public SearchCategoriesBean getCategory() {
        return mCategory;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside the category bean never start a pass on their
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset share one lock, so a setter called during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchCategoriesBean category = mCategory;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 means category (0x1) or full pass (0x8); position (0x2) or presenter (0x4)
        // alone change nothing here.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, category == null ? null : category.name);
            // getColorFromResource reads the colour through the view's resources. isCheck true
            // gives tab_text_selected; false or a null category gives category_text_normal, and a
            // null category also sets a null name.
            this.nameText.setTextColor(getColorFromResource(this.nameText, category != null && category.isCheck ? R.color.tab_text_selected : R.color.category_text_normal));
        }
    }
}
