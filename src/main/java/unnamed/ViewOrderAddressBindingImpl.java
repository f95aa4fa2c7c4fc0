/*
 * Shows a delivery address or, when none is given, the prompt to add one, and sends taps on either
 * to the handler's openAddressEdit. Each of the five variables sets a bit in mDirtyFlags and
 * requests a rebind. The one observable, addressChecked, is watched in slot 0, so its own changes
 * set the same bit. executeBindings takes and clears the bits, switches visibility and texts when
 * the address bit or the full-refresh bit is set, and rebuilds both click listeners on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.view.OrderAddressView;

/**
 * Binding of layout view_order_address: the delivery address of an order (name, phone, address) or the prompt to add one.
 */
public class ViewOrderAddressBindingImpl extends OrderAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 5 of the mapBindings array; slot 0 is the root, which is why the
        // count passed below is 6.
        sViewsWithIds.put(R.id.address_container, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.phone_text, 3);
        sViewsWithIds.put(R.id.address_text, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x3f.
     */
    private long mDirtyFlags = -1;

    public ViewOrderAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only addressChecked uses it.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]);
        this.nameText = (TextView) bindings[2];
        this.phoneText = (TextView) bindings[3];
        this.addressText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f covers the five variable bits 0x1 to 0x10 plus the full-refresh bit 0x20.
            mDirtyFlags = 0x3fL;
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
        // Returns true only for the five ids the setters pass to notifyPropertyChanged; a value of
        // the wrong type for one of them throws on its cast.
        if (138 == variableId) {
            setOrderAddressView((OrderAddressView) variable);
        } else if (7 == variableId) {
            setShoppingAddressInfo((ShoppingAddressInfo) variable);
        } else if (78 == variableId) {
            setAddressIndex((Integer) variable);
        } else if (118 == variableId) {
            setAddressSelected((Boolean) variable);
        } else if (16 == variableId) {
            setAddressChecked((ObservableBoolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOrderAddressView(@Nullable OrderAddressView orderAddressView) {
        this.mOrderAddressView = orderAddressView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void setShoppingAddressInfo(@Nullable ShoppingAddressInfo shoppingAddressInfo) {
        this.mShoppingAddressInfo = shoppingAddressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setAddressIndex(@Nullable Integer addressIndex) {
        this.mAddressIndex = addressIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setAddressSelected(@Nullable Boolean addressSelected) {
        this.mAddressSelected = addressSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setAddressChecked(@Nullable ObservableBoolean addressChecked) {
        // Moves the slot-0 observer from the previous observable to this one, so later changes of
        // the old one no longer mark this binding dirty.
        updateRegistration(0, addressChecked);
        this.mAddressChecked = addressChecked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is addressChecked; returning true tells the base class the change needs a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets a setter that runs during the
            // pass set a new bit and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderAddressView orderAddressView = mOrderAddressView;
        final ShoppingAddressInfo shoppingAddressInfo = mShoppingAddressInfo;
        final Integer addressIndex = mAddressIndex;
        final Boolean addressSelected = mAddressSelected;
        final ObservableBoolean addressChecked = mAddressChecked;
        // 0x22 is the address bit 0x2 or the full-refresh bit 0x20. With a non-null address the
        // container shows name, phone and address, and the add prompt is gone. With null the
        // container is gone, the prompt shows and all three texts are cleared.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean has = shoppingAddressInfo != null;
            this.addressContainer.setVisibility(has ? View.VISIBLE : View.GONE);
            this.addressLayout.setVisibility(has ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.nameText, has ? shoppingAddressInfo.name : null);
            TextViewBindingAdapter.setText(this.phoneText, has ? shoppingAddressInfo.phone : null);
            TextViewBindingAdapter.setText(this.addressText, has ? shoppingAddressInfo.address : null);
        }
        // Any bit, including one for a variable this pass does not read, rebuilds both listeners.
        // Each listener therefore holds the handler current at the last pass, and a null handler
        // makes taps do nothing.
        if (dirtyFlags != 0) {
            this.addressContainer.setOnClickListener(v -> {
                if (orderAddressView != null) orderAddressView.openAddressEdit();
            });
            this.addressLayout.setOnClickListener(v -> {
                if (orderAddressView != null) orderAddressView.openAddressEdit();
            });
        }
    }
}
