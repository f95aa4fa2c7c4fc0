/*
 * Binds a voucher dialog layout to a VoucherDialogFragment and sends three debounced clicks to it.
 * The constructor creates three BindingClickListener instances numbered 1 to 3, matching the cases
 * of onClick. executeBindings attaches them through BindingAdapters.setDebouncedClick after a full
 * invalidation. onClick calls the fragment held at click time: dismiss for the image, and the
 * using and used handlers for the two views named after recycler views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import com.elrotia.lite.widget.dialogfragment.VoucherDialogFragment;
import androidx.databinding.DataBindingComponent;

public class VoucherDialogBinding extends ViewBindingBase implements BindingClickListener.ClickCallback   {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_apply, 4);
        sViewsWithIds.put(R.id.menu_filter_rl, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;
    public VoucherDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 and 1 are the root and the image, 2 and 3 are views passed
        // to the superclass, and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VoucherDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerViewUsed.setTag(null);
        this.recyclerViewUsing.setTag(null);
        setRootTag(root);
        // The listeners are created once and reused. Each reads the fragment only when clicked, so
        // a fragment set later needs no new listener.
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings acts on; 0x1
                // is set by setFragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 is the only variable id this binding accepts; any other id returns false.
        if (138 == variableId) {
            setFragment((VoucherDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @java.lang.Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setFragment(@Nullable VoucherDialogFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the fragment property changed before a rebind is
        // requested.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then acted on outside it, so a
            // change made during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only bound after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(this.mboundView1, mCallback1);
            BindingAdapters.setDebouncedClick(this.recyclerViewUsed, mCallback3);
            BindingAdapters.setDebouncedClick(this.recyclerViewUsing, mCallback2);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch (callbackArg_0) {
            case 1: {
                // Case 1 calls dismiss through the BaseDialogFragment type. In every case a null
                // fragment makes the click do nothing.
                BaseDialogFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                VoucherDialogFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onUsingClick();
                }
                break;
            }
            case 3: {
                VoucherDialogFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onUsedClick();
                }
                break;
            }
        }
    }
}
