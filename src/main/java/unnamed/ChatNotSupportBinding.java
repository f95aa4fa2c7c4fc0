/*
 * Data binding for the unsupported-message row, where only the send time is bound from the
 * ChatListBean. setItemData sets bit 0x1 and requests a rebind; executeBindings then writes
 * createAt, or clears the text when the bean is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;

/**
 * Binding of layout item_chat_not_support: a chat message of a kind the app cannot show: its time and a note.
 */
public class ChatNotSupportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView timeText;
    @Nullable
    protected ChatListBean mItemData;
    private long mDirtyFlags = -1;

    public ChatNotSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the time view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatNotSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting both bits forces the next pass to rebind even without a new item.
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
        // Only itemData is accepted, and other ids return false.
        if (BR.itemData == variableId) {
            setItemData((ChatListBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable ChatListBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the itemData property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public ChatListBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a concurrent setItemData is caught by a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        final ChatListBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text, which clears the previously shown time.
            this.timeText.setText(itemData != null ? itemData.createAt : null);
        }
    }
}
