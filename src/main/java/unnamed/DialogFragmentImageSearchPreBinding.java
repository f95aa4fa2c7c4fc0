/*
 * Binds the image-search preview dialog: the picked image, a confirm button and a cancel button.
 * The constructor attaches both click listeners once, and each looks up mFragment when clicked, so
 * setFragment needs no listener rebind. Confirm calls confirmSelection and cancel dismisses. The
 * dirty flags only track whether a pass is pending; executeBindings clears them and changes no
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.SearchImagePreDialogFragment;

/**
 * Binding of layout dialog_fragment_image_search_pre: the picked image before it is searched, with
 * the buttons that search with it (fragment.confirmSelection) or drop it.
 */
public class DialogFragmentImageSearchPreBinding extends SearchImagePreDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id and slot 0 is the root, giving four slots.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    private long mDirtyFlags = -1;

    public DialogFragmentImageSearchPreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentImageSearchPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        ((View) bindings[2]).setOnClickListener(v -> {
            // mFragment is read at click time, so a tap before setFragment, or after it is set to
            // null, does nothing.
            if (mFragment != null) mFragment.confirmSelection();
        });
        ((View) bindings[3]).setOnClickListener(v -> {
            if (mFragment != null) mFragment.dismiss();
        });
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the listeners are attached; the pass it schedules only clears flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the fragment bit; 0x2 stands for a full invalidation.
            mDirtyFlags = 0x3L;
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
        if (0 == variableId) {
            setFragment((SearchImagePreDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable SearchImagePreDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Marks a pass as pending, although the listeners already see the new fragment without
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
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
        final SearchImagePreDialogFragment fragment = mFragment;
    }
}
