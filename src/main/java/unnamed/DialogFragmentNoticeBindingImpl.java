/*
 * Binds the notice dialog layout to two variables, a content string and a NoticeDialogFragment.
 * Each setter stores its value, sets its dirty bit, notifies the property id and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and applies only what they call
 * for: the content text, and the click listener on a full invalidate. Clicks come back through
 * BindingClickListener into onClick, which dismisses whichever fragment is set at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import com.elrotia.lite.widget.dialogfragment.NoticeDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class DialogFragmentNoticeBindingImpl extends DialogFragmentNoticeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only rightView is found by id, at slot 3. Slots 0 to 2 are read without an entry here.
        sViewsWithIds.put(R.id.rightView, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView messageView2;
    @Nullable
    public final android.view.View.OnClickListener onDismissListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    public DialogFragmentNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogFragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The superclass receives slot 1 and slot 3 (rightView). Slot 2 is kept here as
        // messageView2, and slot 0 as the root.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.messageView2 = (android.widget.TextView) bindings[2];
        this.messageView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.onDismissListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, while the setters add 0x1 (content) and 0x2 (fragment).
            // A full rebind therefore sets the text and the listener together.
            mDirtyFlags = 0x4L;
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
        // This is the same id setContent passes to notifyPropertyChanged, and 138 is the id
        // setFragment passes. Any other id returns false and changes nothing.
        if (89 == variableId) {
            setContent((String) variable);
        } else if (138 == variableId) {
            setFragment((NoticeDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable NoticeDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String content = this.mContent;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The dismiss listener goes on the button (messageView) and is attached only on a full rebind.
            BindingAdapters.setDebouncedClick(this.messageView, this.onDismissListener);
        }
        // Mask 0x5 is content (0x1) or full rebind (0x4). For example, setContent on a fresh
        // binding gives 0x4|0x1 = 0x5, and both branches run; a later setContent alone gives 0x1,
        // which sets only the text. The fragment bit 0x2 drives no view update.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, content);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is not checked. The fragment is read at click time, so a newly set fragment
        // needs no rebind, and with none set the click does nothing.
        BaseDialogFragment fragment = this.mFragment;
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.dismiss();
        }

    }
}
