/*
 * Shows one earlier search keyword in a single text view. The setters store keyword, position and
 * presenter, each raising its own bit (0x1, 0x2, 0x4), and ask for a rebind. invalidateAll raises
 * all four bits, including 0x8 for a full pass. executeBindings copies and clears the bits, then
 * rewrites the text only for the keyword or full-pass bit.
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
 * Binding of layout item_search_history: one keyword searched before.
 */
public class ItemSearchHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView keywordText;
    @Nullable
    protected String mKeyword;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    private long mDirtyFlags = -1;

    public ItemSearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and keywordText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.keywordText = (TextView) bindings[1];
        this.keywordText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0xf set so the first pass writes the keyword even if no setter has run.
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
        // Unknown ids return false and leave every field and bit unchanged.
        if (77 == variableId) {
            setKeyword((String) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Raises only 0x2, so a position change alone triggers a pass that leaves the text as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // The presenter bit 0x4 also falls outside the 0x9 mask and redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock; a setter running after this point raises
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String keyword = mKeyword;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 means keyword (0x1) or full pass (0x8). After invalidateAll the flags are 0xf,
        // and 0xf & 0x9 = 0x9, so the text is set. After setPosition alone they are 0x2, and 0x2 &
        // 0x9 = 0, so nothing is drawn.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
    }
}
