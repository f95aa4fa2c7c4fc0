/*
 * Maps the search-tag layout into a six-slot array, passes the two history and two hot-search
 * views up, keeps the clear icon and binds that icon's click to the fragment. setView, or
 * setVariable with BR.view, stores the fragment and sets dirty bit 0x1; executeBindings, run later
 * by the library, takes and clears the flags under the lock and reinstalls the listener when bit
 * 0x1 or 0x2 is set. A click calls onClearHistoryClicked on the fragment captured at that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.search.fragment.SearchTagFragment;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

/**
 * Binding of layout fragment_search_tag: the search history (with its clear button) and the hot searches, as tags.
 */
public class FragmentSearchTagBindingImpl extends FragmentSearchTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids, while slots 0 and 1 come from the layout's binding
        // tags, which is why mapBindings is given a count of 6.
        sViewsWithIds.put(R.id.history_layout, 2);
        sViewsWithIds.put(R.id.history_tag_flow, 3);
        sViewsWithIds.put(R.id.hot_search_layout, 4);
        sViewsWithIds.put(R.id.hot_tag_flow, 5);
    }

    @NonNull
    private final ImageView clearView;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x3.
     */
    private long mDirtyFlags = -1;

    public FragmentSearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TagFlowLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TagFlowLayout) bindings[5]);
        this.clearView = (ImageView) bindings[1];
        // The tag only served to locate the view during mapBindings; it is cleared once the view
        // is held in a field.
        this.clearView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 is the fragment bit 0x1 plus the full-invalidate bit 0x2, so the next pass
            // rebuilds the clear listener.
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
        if (BR.view == variableId) {
            setView((SearchTagFragment) variable);
        } else {
            // Unknown ids are refused with false rather than ignored, so the caller learns the
            // layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable SearchTagFragment view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // The listener is not replaced here; the old fragment stays wired to the clear icon until
        // the scheduled executeBindings runs.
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
            // Taking and zeroing the flags together under the lock keeps a concurrent setView from
            // having its bit wiped without a pass.
            mDirtyFlags = 0;
        }
        final SearchTagFragment view = mView;
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearView.setOnClickListener(v -> {
                // A click before setView, or after setView(null) and the next pass, finds null and
                // does nothing.
                if (view != null) view.onClearHistoryClicked();
            });
        }
    }
}
