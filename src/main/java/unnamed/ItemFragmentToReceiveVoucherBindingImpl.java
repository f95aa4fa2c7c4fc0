/*
 * Binds one voucher list item by passing a coupon bean and its list position to
 * VoucherHallView.bindVoucherHall. setVoucher and setPosition each store their value, set dirty
 * bit 0x1 or 0x2, notify their property id and request a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits. If any of the three was set, it reads both
 * current values and rebinds the hall view with them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.view.VoucherHallView;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.DataBindingComponent;

public class ItemFragmentToReceiveVoucherBindingImpl extends ItemFragmentToReceiveVoucherBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 2 is found by id. mapBindings locates slot 1 by its binding tag, and slot 0 is the
     * root, for three slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dead_line_layout, 2);
    }

    @NonNull
    public final RelativeLayout mRoot;
    public long mDirtyFlags = -1L;

    public ItemFragmentToReceiveVoucherBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // re-marks the field and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // voucher
        VoucherCouponHallListBean voucher = mVoucher;
        // ViewDataBinding.safeUnbox(position)
        int positionAndroidDatabindingViewDataBindingSafeUnboxPosition = 0;
        // position
        Integer position = mPosition;

        // Any setter change or a full invalidate leads to a rebind. safeUnbox turns a null
        // position into 0, so after setPosition(null) bindVoucherHall receives position 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewDataBinding.safeUnbox(position)
            positionAndroidDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            VoucherHallView.bindVoucherHall(this.mVoucherHallView, voucher, positionAndroidDatabindingViewDataBindingSafeUnboxPosition);
        }
    }

    @Override
    public void setVoucher(@Nullable VoucherCouponHallListBean Voucher) {
        this.mVoucher = Voucher;
        synchronized (this) {
            // The field is stored before the bit is set, so the rebind requested below reads the
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        // 77 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 78 matches the id setVariable routes to setPosition.
        notifyPropertyChanged(78);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 77 goes to the voucher and 78 to the position, and any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (77 == variableId) {
            setVoucher((VoucherCouponHallListBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemFragmentToReceiveVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowLayoutView) bindings[2]
                , (VoucherHallView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The tag only served to locate the hall view during mapping, so it is cleared once the
        // view is captured.
        this.mVoucherHallView.setTag(null);
        // The invalidateAll that follows sets 0x4. The first executeBindings therefore binds the
        // hall view even if no setter is ever called, with a null voucher and position 0.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // No observable fields are tracked. Edits inside the bean appear only after setVoucher is
        // called again or invalidateAll runs.
        return false;
    }

}
