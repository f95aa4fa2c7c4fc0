/*
 * Binds a single title string to the banner's text view. setTitle stores the title, marks bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock and then writes
 * the title. Variable id 130 is the only one this binding accepts.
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

/**
 * Binding of layout layout_also_like_banner: the title over the goods a buyer may also like.
 */
public class LayoutAlsoLikeBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView titleText;
    @Nullable
    protected String mTitle;
    /**
     * Bit 0x1 means the title was set and 0x2 means a full invalidate. The value is -1 until the
     * constructor's invalidateAll sets 0x3.
     */
    private long mDirtyFlags = -1;

    public LayoutAlsoLikeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1. The id map is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutAlsoLikeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting both bits makes the first pass write the title even if setTitle never runs.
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
        if (130 == variableId) {
            setTitle((String) variable);
        } else {
            // Every other id returns false, which tells the caller the variable does not belong to
            // this layout.
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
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
            // Clearing under the same lock as the setters keeps a concurrent setTitle from losing
            // its bit.
            mDirtyFlags = 0;
        }
        final String title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title leaves the view's current text in place instead of clearing it. So
            // after setTitle(null), the previous title still shows.
            if (title != null) TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
