/*
 * Shows a goods sub-category's name in a row made of a LinearLayout root and one TextView. Setters
 * record changes as bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then writes the name into nameText only when
 * the sub-category bit or the full-invalidate bit is set. The presenter and position are stored or
 * accepted but play no part in what is shown.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsSubCategoryBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemGoodsCategoryTitleBindingImpl extends ItemGoodsCategoryTitleBinding {
  
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public ItemGoodsCategoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 2 slots: the root LinearLayout
        // at index 0 and the name TextView at index 1, which the next constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemGoodsCategoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass fill in the name even if no
        // setter is ever called.
        invalidateAll();
    }

    public void setPosition(@Nullable Integer position) {
    }

    /**
     * The text is not touched here; the bean is stored, bit 0x1 is set, observers of id 77 are
     * notified and the write happens in the next executeBindings.
     */
    public void setSubCategory(@Nullable GoodsSubCategoryBean subCategory) {
        this.subCategory = subCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter1) {
        this.presenter = presenter1;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          if (mDirtyFlags != 0L) {
          return true;
          }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type for ids 77, 106 or 78 fails with ClassCastException at the
        // cast; any other id returns false to say it was not handled.
        if (77 == variableId) {
            setSubCategory((GoodsSubCategoryBean) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            if (78 != variableId) {
                return false;
            }
            setPosition((Integer) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subCategoryName = null;
        GoodsSubCategoryBean subCategory = this.subCategory;

        // 0x1: sub category changed, 0x8: everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null sub-category the name stays null and null is what the text adapter
                // receives.
                if (subCategory != null) {
                    subCategoryName = subCategory.getName();
                }
        }
        // Mask 0x9 is 0x1 | 0x8, e.g. after only setSubCategory the flags are 0x1 and 0x1 & 0x9 =
        // 0x1, so the name is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, subCategoryName);
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces that with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
