/*
 * Binds the group invite code dialog: an EditText for the code and a search button that calls
 * searchGroup on the bound fragment. The constructor creates one BindingClickListener with id 1
 * and calls invalidateAll. The first pass attaches it to the search button, and each click comes
 * back through onClick. Dirty bits are 0x1 for the fragment and 0x2 for a full invalidation; only
 * 0x2 attaches the listener. That is enough because onClick reads the fragment field at click
 * time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.GroupInputInviteCodeDialogFragment;

/**
 * Binding of layout dialog_fragment_input_group_code: the code input, and the search button that
 * calls the fragment's searchGroup.
 */
public class DialogFragmentInputGroupCodeBinding extends GroupInviteCodeDialogBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id; slot 1 (search button) and slot 0 (root) are found by their tags,
        // so three slots.
        sViewsWithIds.put(R.id.et_invite_code, 2);
    }

    @NonNull
    private final View searchButton;
    @Nullable
    private final View.OnClickListener searchListener;
    private long mDirtyFlags = -1;

    public DialogFragmentInputGroupCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentInputGroupCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.searchButton = (View) bindings[1];
        this.searchButton.setTag(null);
        setRootTag(root);
        // Id 1 is passed back to onClick, which ignores it because there is only one clickable
        // view.
        searchListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, the single bit executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // BR.presenter is the id this binding accepts for the fragment; notifyPropertyChanged uses
        // the same id.
        if (BR.presenter == variableId) {
            setFragment((GroupInputInviteCodeDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable GroupInputInviteCodeDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
        // setFragment alone leaves flags 0x1, and 0x1 & 0x2 == 0, so the listener is not
        // reattached; it does not need to be.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchButton.setOnClickListener(searchListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read at click time, so the latest fragment is used; with none set, the click does
        // nothing.
        GroupInputInviteCodeDialogFragment fragment = mFragment;
        if (fragment != null) {
            fragment.searchGroup();
        }
    }
}
