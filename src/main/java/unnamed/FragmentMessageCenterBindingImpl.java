/*
 * Binds the message center layout to one variable, a MessageCenterFragment stored in mHandler, and
 * sends taps on the FAQ text to its openFaq. setHandler sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x3, adding the full-rebind bit 0x2, and executeBindings reattaches the
 * listener when either bit is set. No observable field is registered, so onFieldChange returns
 * false for every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.main.fragment.MessageCenterFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_message_center: the toolbar with the FAQ entry over the refreshing list of conversations and notices.
 */
public class FragmentMessageCenterBindingImpl extends MessageCenterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 come from these ids, and slots 0 (root) and 1 (FAQ text) from tags. That
        // makes the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh_recycler, 3);
    }

    @NonNull
    private final TextView faqView;
    private long mDirtyFlags = -1;

    public FragmentMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[2]
                , (RefreshRecyclerViewLayout) bindings[3]);
        this.faqView = (TextView) bindings[1];
        this.faqView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns both bits, so the single block in executeBindings runs.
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
        // The id tested is BR.presenter while the setter is setHandler. The two must stay paired
        // here and in notifyPropertyChanged.
        if (BR.presenter == variableId) {
            setHandler((MessageCenterFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable MessageCenterFragment handler) {
        this.mHandler = handler;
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
        // Read once so the listener captures this pass's handler. If the handler is null, the tap
        // does nothing.
        final MessageCenterFragment handler = mHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.faqView.setOnClickListener(v -> {
                if (handler != null) handler.openFaq();
            });
        }
    }
}
