/*
 * Binds a delivery/pay row whose LinearLayout root is the click target, while the base class keeps
 * the text view found by its id and nothing here writes to it. The only state that matters is the
 * view model. setViewModel stores it and sets bit 0x2, executeBindings attaches a debounced click
 * listener when bit 0x8 is set, and onClick forwards a click to the view model's
 * onDeliveryInfoClick when one is set. Keyword and position are accepted by setVariable but
 * discarded.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import androidx.databinding.DataBindingComponent;

public class ItemGoodsDetailsDeliveryPaymoneyBindingImpl extends ItemGoodsDetailsDeliveryPaymoneyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts
            = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registering the id under slot 1 makes mapBindings place that view at index 1 of the
        // bindings array, where the second constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ItemFlashSaleTitleTextView, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ItemGoodsDetailsDeliveryPaymoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the id-mapped text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    public ItemGoodsDetailsDeliveryPaymoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built with this as the callback and id 1; onClick ignores the id and view it receives.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type for ids 77, 106 or 78 fails at the cast; any other id returns
        // false.
        boolean variableSet = true;
        if (77 == variableId) {
            setKeyword((String) variable);
        } else if (106 == variableId) {
            setViewModel((GoodsOverviewView) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The keyword is dropped, so setVariable(77, ...) returns true yet changes nothing and marks
     * nothing dirty.
     */
    public void setKeyword(@Nullable String Keyword) {
    }
    public void setViewModel(@Nullable GoodsOverviewView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings tests only 0x8, so this bit triggers no view work; the new view
            // model takes effect because onClick reads mViewModel at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The field is copied and zeroed under the lock so bits set by a setter during this
            // pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // e.g. flags 0x2 after setViewModel give 0x2 & 0x8 = 0, so that pass only clears the
        // flags.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, this.clickCallback);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Read once into a local so the null check and the call see the same object.
        GoodsOverviewView viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDeliveryInfoClick();
        }
    }
    // 0x2: view model changed, 0x8: full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
