/*
 * Shows a goods system message's title and content in two text views and closes the dialog from a
 * third. attach and bind store the fragment and the message, set dirty bits 0x1 and 0x2, and
 * request a rebind. executeBindings then reads and clears the bits and updates only the views
 * those bits cover. Bit 0x4, set only by invalidateAll, updates every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.widget.dialogfragment.SystemMessageTextDialogFragment;

/**
 * Binding of layout dialog_system_message_text: the title and content of a goods system message, with a close button.
 */
public class DialogSystemMessageTextBindingImpl extends SystemMessageTextDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings finds all four views by their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView closeButton;
    /**
     * Starts at -1 so bindings count as pending until the constructor's invalidateAll replaces it
     * with 0x7.
     */
    private long mDirtyFlags = -1;

    public DialogSystemMessageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the title, content and close views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSystemMessageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.closeButton = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.closeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits, so the next pass sets the close listener and both texts.
            mDirtyFlags = 0x7L;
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
        // Any id other than BR.view and BR.data returns false and stores nothing.
        if (BR.view == variableId) {
            attach((SystemMessageTextDialogFragment) variable);
        } else if (BR.data == variableId) {
            bind((GoodsSystemMessageBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void attach(@Nullable SystemMessageTextDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void bind(@Nullable GoodsSystemMessageBean message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
        final SystemMessageTextDialogFragment fragment = mFragment;
        final GoodsSystemMessageBean message = mMessage;
        // 0x5 is the fragment bit plus the invalidate bit. The lambda captures the fragment at
        // bind time, so attach must cause a rebind. For example, attach alone leaves 0x1: 0x1 &
        // 0x5 = 0x1 reattaches the listener, while 0x1 & 0x6 = 0 skips the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeButton.setOnClickListener(v -> {
                if (fragment != null) fragment.dismiss();
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null message sets both texts to null, which clears whatever they showed before.
            this.titleText.setText(message != null ? message.title : null);
            this.contentText.setText(message != null ? message.content : null);
        }
    }
}
