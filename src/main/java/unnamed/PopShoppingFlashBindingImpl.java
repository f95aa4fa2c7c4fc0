/*
 * Binds the flash sale note popup. The fragment and popup setters store their values and request a
 * rebind, and executeBindings wires the close button to them. Pressing the button dismisses the
 * popup and then calls the fragment's onCheckoutClick with true, true, skipping each step whose
 * object is null. The listener captures the values held at the last binding pass, so a later
 * setter takes effect only after the next rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;

/**
 * Binding of layout pop_shopping_flash: the note over the cart that a flash sale price holds only for a while, with a button that closes it and goes on to checkout.
 */
public class PopShoppingFlashBindingImpl extends PopShoppingFlashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    private long mDirtyFlags = -1;

    public PopShoppingFlashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopShoppingFlashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the fragment bit, 0x2 is the popup bit, and 0x4 is set only here, so a full
            // rebind always re-wires the button.
            mDirtyFlags = 0x7L;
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
        // Id 138 goes to setFragment and id 100 goes to setPopup, each returning true. Any other
        // id returns false.
        if (138 == variableId) {
            setFragment((ShoppingCartFragment) variable);
        } else if (100 == variableId) {
            setPopup((ShoppingCartPopup) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable ShoppingCartFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setPopup(@Nullable ShoppingCartPopup popup) {
        this.mPopup = popup;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ShoppingCartFragment fragment = mFragment;
        final ShoppingCartPopup popup = mPopup;
        // Any set bit re-wires the button. After setPopup alone the flags hold 0x2, which is not
        // 0, so a new listener holding the new popup replaces the old one.
        if (dirtyFlags != 0) {
            this.closeButton.setOnClickListener(v -> {
                if (popup != null) popup.dismiss();
                if (fragment != null) fragment.onCheckoutClick(true, true);
            });
        }
    }
}
