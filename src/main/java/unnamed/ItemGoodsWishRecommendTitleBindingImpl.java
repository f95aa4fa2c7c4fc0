/*
 * Binds a title row that is only a LinearLayout root and shows no variable data. setVariable
 * accepts ids 77, 106 and 78, storing the item and presenter in base-class fields without marking
 * anything dirty or asking for a rebind. executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemGoodsWishRecommendTitleBindingImpl extends ItemGoodsWishRecommendTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets all 64 bits; the constructor's invalidateAll replaces that with 0x8, and only
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1;

    public ItemGoodsWishRecommendTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view slot, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemGoodsWishRecommendTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (77 == variableId) {
            // The item is typed as Object, so any value is accepted for id 77 without a cast; ids
            // 106 and 78 fail with ClassCastException on a wrong type.
            setItem(variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No dirty bit or rebind request follows, so a new item leaves hasPendingBindings unchanged.
     */
    public void setItem(@Nullable Object Item) {
        this.item = Item;
    }

    public void setPresenter(@Nullable OnListItemClickListener Presenter) {
        this.presenter = Presenter;
    }

    public void setPosition(@Nullable java.lang.Integer position) {
    }

    @Override
    public void executeBindings() {
        // Nothing is drawn, so a pass just resets the flags and hasPendingBindings stays false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
