/*
 * Fills the order payment status layout from seven variables, with one bit per variable in a dirty
 * mask. Each setter stores its value, sets its bit, notifies observers under the id that
 * setVariable also maps to it, and asks for a rebind. executeBindings then takes and clears the
 * mask under the lock and rewrites only the views whose bits are set. Bit 0x80 stands for a full
 * refresh: invalidateAll sets it together with the rest, and every test in executeBindings
 * includes it, so the first pass after construction writes every view.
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
import com.elrotia.lite.R;
import com.elrotia.lite.view.OrderPayStatusView;

/**
 * Binding of layout view_order_pay_status: whether an order is paid, its bill code, the reason of a failed payment and the amounts due and paid ahead.
 */
public class ViewOrderPayStatusBindingImpl extends ViewOrderPayStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * six ids take 1 to 6 and the array has 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 1);
        sViewsWithIds.put(R.id.bill_code_text, 2);
        sViewsWithIds.put(R.id.fail_reason_text, 3);
        sViewsWithIds.put(R.id.due_amount_text, 4);
        sViewsWithIds.put(R.id.pre_amount_text, 5);
        sViewsWithIds.put(R.id.pay_method_text, 6);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0xff.
     */
    private long mDirtyFlags = -1;

    public ViewOrderPayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot; the private constructor
        // casts them, so a layout whose views have other types fails here with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewOrderPayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view; the root's tag
        // from the layout is cleared just before.
        setRootTag(root);
        // Marks everything dirty so the views are filled even if no setter is ever called: the
        // status shows unpaid, the amounts show 0, and the fail reason and advance amount are
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xff covers the seven variable bits, 0x1 to 0x40, plus 0x80, which each block in
            // executeBindings also tests.
            mDirtyFlags = 0xffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by its id to the typed setter; a value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (138 == variableId) {
            setView((OrderPayStatusView) variable);
        } else if (96 == variableId) {
            setPayStatus((Integer) variable);
        } else if (22 == variableId) {
            setBillCode((String) variable);
        } else if (94 == variableId) {
            setPayFailReason((String) variable);
        } else if (37 == variableId) {
            setDueAmount((Integer) variable);
        } else if (105 == variableId) {
            setPreAmount((Integer) variable);
        } else if (95 == variableId) {
            setPayMethod((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable OrderPayStatusView view) {
        this.mView = view;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take the mask, so a
            // value set while a pass runs keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setPayStatus(@Nullable Integer payStatus) {
        this.mPayStatus = payStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setBillCode(@Nullable String billCode) {
        this.mBillCode = billCode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setPayFailReason(@Nullable String payFailReason) {
        this.mPayFailReason = payFailReason;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setDueAmount(@Nullable Integer dueAmount) {
        this.mDueAmount = dueAmount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setPreAmount(@Nullable Integer preAmount) {
        this.mPreAmount = preAmount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setPayMethod(@Nullable Integer payMethod) {
        this.mPayMethod = payMethod;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and zeroes it in one locked step; the variable fields are read
        // afterwards, outside the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderPayStatusView view = mView;
        final Integer payStatus = mPayStatus;
        final String billCode = mBillCode;
        final String payFailReason = mPayFailReason;
        final Integer dueAmount = mDueAmount;
        final Integer preAmount = mPreAmount;
        final Integer payMethod = mPayMethod;
        // Example: after setPayStatus(1) alone the mask is 0x2; 0x2 & 0x82 is nonzero, so the
        // status text becomes the paid string, while 0x2 & 0x84 is zero and the bill code is left
        // as it was.
        if ((dirtyFlags & 0x82L) != 0) {
            this.statusText.setText(payStatus != null && payStatus == 1 ? com.elrotia.lite.R.string.order_pay_status_paid : com.elrotia.lite.R.string.order_pay_status_unpaid);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.billCodeText, billCode);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.failReasonText, payFailReason);
            // A null or empty reason hides the row; any other text shows it.
            this.failReasonText.setVisibility(payFailReason == null || payFailReason.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null amount is passed on as 0.
            BindingAdapters.setMoneyText(this.dueAmountText, dueAmount != null ? dueAmount : 0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapters.setMoneyText(this.preAmountText, preAmount != null ? preAmount : 0);
            // Shown only for a positive amount; null, 0 or a negative value hide it, though the
            // text is still set, with null written as 0.
            this.preAmountText.setVisibility(preAmount != null && preAmount > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null method is passed on as 0.
            BindingAdapters.setPayMethod(this.payMethodText, payMethod != null ? payMethod : 0);
        }
    }
}
