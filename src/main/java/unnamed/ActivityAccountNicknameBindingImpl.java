/*
 * Binds the nickname screen's layout and wires its save button to the presenter through a
 * debounced click listener. Setters and observed changes only set bits in mDirtyFlags and ask for
 * a rebind, and executeBindings later reads and clears those bits. A click comes back through
 * BindingClickListener as source id 1 and reaches onClick, which calls the presenter's onSave.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.UserInfo;

public class ActivityAccountNicknameBindingImpl extends ActivityAccountNicknameBinding
        implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 2 to 4 of the 5-slot bindings
        // array; slots 0 and 1 hold the root and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.edit_email_layout, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
    }

    @NonNull
    public final LinearLayout root;
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 means userInfo's fields changed, 0x2 means a presenter was set, and 0x4 means
     * everything. All bits start set, and the constructor's invalidateAll then narrows the value
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AccountNicknameView presenter = this.mPresenter;
        // The presenter is read when the click happens, so a presenter set after binding is still
        // the one called; with no presenter the click does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSave();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate (0x4) attaches the listener. A new presenter (0x2) needs no
        // rebind of the button, because onClick looks up the presenter on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.button, this.mCallback);
        }
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
    }

    @Override
    public void setPresenter(@Nullable AccountNicknameView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public ActivityAccountNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the count of observable local fields; the views are handed to the base class by
        // array slot.
        super(bindingComponent, root, 1
                , (com.elrotia.lite.view.MultiFunctionButtonView) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.button.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener.
        invalidateAll();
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
        // Returns false for ids this layout has no variable for, so the caller can tell that the
        // value was not taken.
        if (138 == variableId) {
            setPresenter((AccountNicknameView) variable);
        } else if (136 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeUserInfo(UserInfo oldUserInfo, int fieldId) {
        switch (fieldId) {
            // A change to the whole observed object (BR._all) sets bit 0x1 and returns true to ask
            // for a rebind; other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
