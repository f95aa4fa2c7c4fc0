/*
 * Shows the order's delivery address, the cash on delivery row and a hint, each driven by its own
 * variable. Six setters each store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose variable bit, or the
 * full-refresh bit 0x40, is set. The address text's click listener is rebuilt on every pass and
 * calls the handler's openAddressEdit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.view.OrderAddressV2View;

/**
 * Binding of layout view_order_address_v2: the delivery address of an order with the cash on delivery switch and its hints.
 */
public class ViewOrderAddressV2BindingImpl extends OrderAddressV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.phone_text, 2);
        sViewsWithIds.put(R.id.address_text, 3);
        sViewsWithIds.put(R.id.cod_layout, 4);
        sViewsWithIds.put(R.id.cod_switch, 5);
        sViewsWithIds.put(R.id.hint_view, 6);
        // These are slots 1 to 7 of the mapBindings array; the root is slot 0, hence the count 8
        // below.
        sViewsWithIds.put(R.id.second_hint_view, 7);
    }

    private long mDirtyFlags = -1;

    public ViewOrderAddressV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewOrderAddressV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: none of the six variables is watched for its own
        // changes, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (SwitchCompat) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7f is the six variable bits 0x1 to 0x20 plus the full-refresh bit 0x40.
            mDirtyFlags = 0x7fL;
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
        // Returns true only for the six ids the setters report through notifyPropertyChanged; a
        // value of the wrong type for one of them throws on its cast.
        if (74 == variableId) {
            setNotSupportCodHint((Boolean) variable);
        } else if (21 == variableId) {
            setCodReasonType((Integer) variable);
        } else if (90 == variableId) {
            setCodAvailable((Integer) variable);
        } else if (45 == variableId) {
            setFromType((Integer) variable);
        } else if (7 == variableId) {
            setAddressInfo((ShoppingAddressInfo) variable);
        } else if (138 == variableId) {
            setHandler((OrderAddressV2View) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNotSupportCodHint(@Nullable Boolean notSupportCodHint) {
        this.mNotSupportCodHint = notSupportCodHint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setCodReasonType(@Nullable Integer codReasonType) {
        this.mCodReasonType = codReasonType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setCodAvailable(@Nullable Integer codAvailable) {
        this.mCodAvailable = codAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setFromType(@Nullable Integer fromType) {
        this.mFromType = fromType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAddressInfo(@Nullable ShoppingAddressInfo addressInfo) {
        this.mAddressInfo = addressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OrderAddressV2View handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The new handler reaches the click listener only when the pass this bit triggers
            // rebuilds it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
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
        // Local copies fix the values for this pass, so the lambda below captures the handler as
        // it was at the snapshot.
        final Boolean notSupportCodHint = mNotSupportCodHint;
        final Integer codReasonType = mCodReasonType;
        final Integer codAvailable = mCodAvailable;
        final Integer fromType = mFromType;
        final ShoppingAddressInfo addressInfo = mAddressInfo;
        final OrderAddressV2View handler = mHandler;
        if ((dirtyFlags & 0x41L) != 0) {
            // 0x41 is the hint bit or the full-refresh bit. The hint shows only for a non-null
            // true value; null and false both hide it.
            this.hintView.setVisibility(notSupportCodHint != null && notSupportCodHint ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Null is checked before the Integer is unboxed. A value of 1 shows the row, while 0,
            // 2 or null hide it.
            this.codLayout.setVisibility(codAvailable != null && codAvailable == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is the address bit 0x10 or the full-refresh bit; a null address clears both
            // name and address.
            TextViewBindingAdapter.setText(this.nameText, addressInfo != null ? addressInfo.name : null);
            TextViewBindingAdapter.setText(this.addressText, addressInfo != null ? addressInfo.address : null);
        }
        if (dirtyFlags != 0) {
            // Rebuilt whenever any bit is set, so the listener holds the handler of the latest
            // pass; with no handler, a tap does nothing.
            this.addressText.setOnClickListener(v -> {
                if (handler != null) handler.openAddressEdit();
            });
        }
    }
}
