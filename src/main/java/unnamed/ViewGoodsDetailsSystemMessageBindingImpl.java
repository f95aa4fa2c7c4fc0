/*
 * Binds a system message bean's title and content to two text views and also keeps a message view.
 * setMessageView marks bit 0x1 and setMessage marks bit 0x2, each requesting a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites both texts only when the
 * message bit or the 0x4 bit is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.view.GoodsDetailsSystemMessageView;

/**
 * Binding of layout view_goods_details_system_message: a notice of the shop about a goods, its title and text.
 */
public class ViewGoodsDetailsSystemMessageBindingImpl extends SystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two id entries fill slots 1 and 2, and the root LinearLayout takes slot 0, for three
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
    }

    /**
     * Here the text views are fields of this class, filled from slots 1 and 2, while the parent
     * receives only the root LinearLayout.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    private long mDirtyFlags = -1;

    public ViewGoodsDetailsSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewGoodsDetailsSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        // These final fields can only be assigned after super returns. They must be set before
        // invalidateAll schedules the first pass that writes into them.
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 138 goes to the message view and id 34 to the message. Each id matches at most one
        // branch, so the order of the checks does not change the result.
        if (138 == variableId) {
            setMessageView((GoodsDetailsSystemMessageView) variable);
        } else if (34 == variableId) {
            setMessage((GoodsSystemMessageBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMessageView(@Nullable GoodsDetailsSystemMessageView messageView) {
        this.mMessageView = messageView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable GoodsSystemMessageBean message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // The flags are read and zeroed in one locked step, so a setter running on another
            // thread in between cannot have its bit lost.
            mDirtyFlags = 0;
        }
        final GoodsDetailsSystemMessageView messageView = mMessageView;
        final GoodsSystemMessageBean message = mMessage;
        // The mask 0x6 covers the message bit 0x2 and the 0x4 bit. A message-view-only change
        // leaves 0x1, and 0x1 & 0x6 is 0, so the texts stay as they are. A null message clears
        // both texts.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, message != null ? message.title : null);
            TextViewBindingAdapter.setText(this.contentText, message != null ? message.content : null);
        }
    }
}
