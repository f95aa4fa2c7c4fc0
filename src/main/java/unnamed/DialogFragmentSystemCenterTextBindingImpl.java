/*
 * Keeps a title string, a body string and the dismissing fragment in sync with two text views and
 * a close image. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and touches only the views whose
 * bits are set. Bit 0x1 is the fragment, 0x2 the text and 0x4 the title, while 0x8 is set only by
 * invalidateAll, so a full invalidation rebinds every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.SystemCenterTextDialogFragment;

/**
 * Binding of layout dialog_fragment_system_center_text: a title and a text in the middle of the screen, with a close button.
 */
public class DialogFragmentSystemCenterTextBindingImpl extends SystemCenterTextDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the close image in slot 3 of the array mapBindings builds; the constructor reads
        // the root from slot 0 and the two text views from slots 1 and 2.
        sViewsWithIds.put(R.id.close_view, 3);
    }

    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    /**
     * -1 sets every bit, so bindings count as pending until the constructor's invalidateAll
     * replaces this with 0xf.
     */
    private long mDirtyFlags = -1;

    public DialogFragmentSystemCenterTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count, so indexes 0 to 3 are valid in bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentSystemCenterTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]);
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets all four bits so the first pass sets the close listener, both texts and the title
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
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
        // Any other id returns false so the caller knows the variable was not taken; a value of
        // the wrong type fails in the cast.
        if (BR.view == variableId) {
            attach((SystemCenterTextDialogFragment) variable);
        } else if (BR.text == variableId) {
            bind((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void attach(@Nullable SystemCenterTextDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void bind(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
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
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Read into finals so the close listener captures the fragment of this pass; a later
        // attach replaces the listener only on the next rebind, and a null fragment makes a click
        // do nothing.
        final SystemCenterTextDialogFragment fragment = mFragment;
        final String text = mText;
        final String title = mTitle;
        // 0x9 matches the fragment bit 0x1 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.closeView.setOnClickListener(v -> {
                if (fragment != null) fragment.dismiss();
            });
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentText.setText(text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleText.setText(title);
            // A null or empty title hides the title view while its text is still set; for example
            // "" gives GONE and "Note" gives VISIBLE.
            this.titleText.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
