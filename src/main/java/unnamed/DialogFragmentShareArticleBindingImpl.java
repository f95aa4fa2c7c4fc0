/*
 * Binds the share article dialog layout to one variable, the dialog fragment, and forwards clicks
 * on five share buttons to it. bind, or setVariable with BR.view, stores the fragment, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x3. executeBindings reads and clears
 * the flags under the lock. When either bit is set, it replaces the listener on each of the five
 * buttons.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;

/**
 * Binding of layout dialog_fragment_share_article: the share targets of an article (Facebook, Messenger, SMS, copy link, others).
 */
public class DialogFragmentShareArticleBindingImpl extends ShareArticleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All five buttons are found by id in slots 1 to 5, with the root at slot 0, hence the 6
        // passed to mapBindings. The constructor hands them to the superclass in slot order.
        sViewsWithIds.put(R.id.facebook_button, 1);
        sViewsWithIds.put(R.id.messenger_button, 2);
        sViewsWithIds.put(R.id.sms_button, 3);
        sViewsWithIds.put(R.id.copy_button, 4);
        sViewsWithIds.put(R.id.other_button, 5);
    }

    private long mDirtyFlags = -1;

    public DialogFragmentShareArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentShareArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 covers the fragment bit 0x1 and bit 0x2, which only this method sets, so a full
            // invalidation rewires every listener even without a new fragment.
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
        // Any other id returns false and changes nothing.
        if (BR.view == variableId) {
            bind((ShareArticleDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void bind(@Nullable ShareArticleDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        // Each listener captures this local, so clicks go to the fragment present at this pass. If
        // it was null, clicks are ignored until a pass with a fragment installs new listeners.
        final ShareArticleDialogFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            this.facebookButton.setOnClickListener(v -> {
                if (fragment != null) fragment.shareToFacebook();
            });
            this.messengerButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onMessengerClick();
            });
            this.smsButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onSmsClick();
            });
            this.copyButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onCopyClick();
            });
            this.otherButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onOtherShareClick();
            });
        }
    }
}
