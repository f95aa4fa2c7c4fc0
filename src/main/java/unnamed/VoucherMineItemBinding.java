/*
 * Binds a VoucherMineListBean and its position to a VoucherMineView in a list row and forwards row
 * clicks to an OnListItemClickListener. Each setter stores its value, sets one dirty bit and
 * requests a rebind; executeBindings reads the bits once under the lock. The view is rebound when
 * position, bean or invalidateAll changed. The listener is read only inside onClick, so setting it
 * alone does not redraw the row.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.view.VoucherMineView;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.DataBindingComponent;

public class VoucherMineItemBinding extends AbstractVoucherMineItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The rule view is placed into binding slot 2 by this id instead of by tag, so its tag is
        // left as it is.
        sViewsWithIds.put(R.id.rule_tv, 2);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public VoucherMineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the voucher view and 2 the id-mapped rule view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VoucherMineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowLayoutView) bindings[2]
                , (VoucherMineView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voucherMineView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        VoucherMineListBean bean = mBean;
        int safePosition0 = 0;

        // position, bean or invalidate
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null position into 0, so the voucher view always receives an int
            // index.
            safePosition0 = safeUnbox(position);
        }

        if ((dirtyFlags & 8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The bean may be null here; it is handed on as it is, together with the constant
            // false argument and the unboxed position.
            VoucherMineView.bindVoucherMine(this.voucherMineView, bean, false, safePosition0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks in executeBindings, so a full invalidation reapplies the
            // click handler and rebinds the voucher view.
            mDirtyFlags = 8;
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
        if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (77 == variableId) {
            setBean((VoucherMineListBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setBean(@Nullable VoucherMineListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        VoucherMineListBean bean = mBean;
        OnListItemClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener does nothing; otherwise the listener gets the position and bean
        // as they are at click time, and either may be null.
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, bean);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bean
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
