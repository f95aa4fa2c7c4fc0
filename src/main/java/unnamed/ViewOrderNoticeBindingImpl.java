/*
 * Puts one string, the notice content, into the notice text view. setNoticeContent stores it, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits and writes the text
 * when that bit or the full-refresh bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;

/**
 * Binding of layout view_order_notice: the notice shown over an order.
 */
public class ViewOrderNoticeBindingImpl extends OrderNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings array; slot 0 is the root, so the count below is 2.
        sViewsWithIds.put(R.id.notice_text, 1);
    }

    private long mDirtyFlags = -1;

    public ViewOrderNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewOrderNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 is the content bit plus the full-refresh bit, so the first pass writes the text
            // even if no content was ever set.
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
        if (89 == variableId) {
            // A non-String value for id 89 throws on this cast.
            setNoticeContent((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNoticeContent(@Nullable String noticeContent) {
        this.mNoticeContent = noticeContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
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
            // Clearing in the same locked step as the copy lets a setter running during the pass
            // set a new bit and get another pass.
            mDirtyFlags = 0;
        }
        final String noticeContent = mNoticeContent;
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 fires on either bit, and a null content is handed to the view as null.
            TextViewBindingAdapter.setText(this.noticeText, noticeContent);
        }
    }
}
