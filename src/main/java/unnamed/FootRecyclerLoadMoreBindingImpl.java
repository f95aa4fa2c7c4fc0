/*
 * Binds a list's load-more footer from a FootLoadMoreBean: a status text, a progress bar and an
 * optional top line. The bean is the only variable. setItemData stores it, registers it as
 * observable field 0 and marks bit 0x1, and a change inside the bean reaches onFieldChange, which
 * marks the same bit. executeBindings then redraws all three views from the current bean whenever
 * any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.FootLoadMoreBean;

/**
 * Binding of layout foot_recycler_load_more: the load-more footer of a list (loading, failed, no more), with its optional top line.
 */
public class FootRecyclerLoadMoreBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final View lineView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @Nullable
    protected FootLoadMoreBean mItemData;
    /**
     * 0x1 means the bean or one of its fields changed, and 0x2 is the invalidate-all bit; -1 keeps
     * bindings pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public FootRecyclerLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FootRecyclerLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the bean's registration at id 0.
        super(bindingComponent, root, 1);
        this.lineView = (View) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.lineView.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.itemData == variableId) {
            setItemData((FootLoadMoreBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable FootLoadMoreBean itemData) {
        // Moves the observer from any previous bean to this one, so later changes inside it call
        // onFieldChange with id 0; a null bean leaves nothing observed.
        updateRegistration(0, itemData);
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public FootLoadMoreBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FootLoadMoreBean itemData = mItemData;
        // Any dirty bit redraws all three views, so the bits are not told apart here.
        if (dirtyFlags != 0) {
            // With no bean, status 0 and a null text give the loading message, a visible progress
            // bar and a hidden line.
            int status = itemData != null ? itemData.status : 0;
            String text = itemData != null ? itemData.text : null;
            // The bean's own text wins, and only a null or empty text falls back to a default
            // chosen by status. Example: status 3 with empty text shows load_more_end and hides
            // the progress bar; status 1 with its text set shows that text and keeps the bar
            // visible.
            if (text == null || text.isEmpty()) {
                text = this.statusText.getResources().getString(status == 2 ? R.string.load_more_failed
                        : status == 3 ? R.string.load_more_end : R.string.load_more_loading);
            }
            this.statusText.setText(text);
            this.progressBar.setVisibility(status == 2 || status == 3 ? View.GONE : View.VISIBLE);
            this.lineView.setVisibility(itemData != null && itemData.isShowLine ? View.VISIBLE : View.GONE);
        }
    }
}
