/*
 * Binds a small layout whose only bound behaviour is a click on one text view, which it forwards
 * to a TagFlowHandler. Setting the handler marks bit 0x1 and requests a rebind, but
 * executeBindings acts only on bit 0x2 from invalidateAll, which installs the debounced listener
 * once. The listener reads mHandler at click time, so a handler set later is still used.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.flowlayout.TagFlowLayout;
import androidx.databinding.DataBindingComponent;

public class TagFlowBindingImpl extends TagFlowBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 2 to 7 of the eight-slot bindings array; slots 0 and 1 hold the
        // root and the clickable text view.
        sViewsWithIds.put(2131362705, 2);
        sViewsWithIds.put(2131363487, 3);
        sViewsWithIds.put(2131363252, 4);
        sViewsWithIds.put(2131363070, 5);
        sViewsWithIds.put(2131363486, 6);
        sViewsWithIds.put(2131363251, 7);
    }

    // 0x1: handler, 0x2: everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public TagFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int _internalCallbackViewId, View some) {
        // The callback id is ignored because this binding has a single listener; without a handler
        // the click does nothing.
        TagFlowHandler handler = mHandler;
        boolean handlerPtr = (handler != null);
        if (handlerPtr) {
            handler.onActionClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means bits set by a concurrent
        // setHandler produce their own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(this.mboundView1, this.mCallback1);
        }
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
            // 0x2 is assigned rather than ORed, since it alone drives the only work in
            // executeBindings.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the full constructor passes 0), so a field change
        // never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 138 is the only variable id this binding accepts; any other id returns false.
        if (138 == variableId) {
            setHandler((TagFlowHandler) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable TagFlowHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public TagFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; slots 2 to 7 go to the superclass, while
        // the root and the text view are kept in this class.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TagFlowLayout) bindings[7]
                , (TagFlowLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The first full pass, triggered here, installs the listener created just above.
        invalidateAll();
    }

}
