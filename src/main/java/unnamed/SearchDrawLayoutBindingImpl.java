/*
 * Maps the layout's views into slots, passes them to SearchBinding, and tracks a search config and
 * a presenter through dirty bits. Setting either one, through its setter or through setVariable,
 * raises its bit, notifies that id and requests a rebind. executeBindings then takes and clears
 * the pending bits under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.widget.ShadowLayoutView;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

/**
 * Binding of layout search_draw_layout: the drawer that filters a search by keyword, price range and tags.
 */
public class SearchDrawLayoutBindingImpl extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 10 are listed
     * here, and slot 0 has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.keyword_edit, 3);
        sViewsWithIds.put(R.id.price_filter_layout, 4);
        sViewsWithIds.put(R.id.price_edit, 5);
        sViewsWithIds.put(R.id.tag_flow_layout, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.null_iv, 8);
        sViewsWithIds.put(R.id.search_save_btn, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x7.
     */
    private long mDirtyFlags = -1;

    public SearchDrawLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchDrawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 3 comes first and slot 1 comes eighth, so a layout change must update both
        // the map and this list.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (NestedScrollView) bindings[1]
                , (ShadowLayoutView) bindings[10]
                , (TagFlowLayout) bindings[6]);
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
        // The ids 87 and 139 match the ones these setters pass to notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable is not bound here.
        if (87 == variableId) {
            setSearchConfig((SearchNetConfigInfo) variable);
        } else if (139 == variableId) {
            setViewModel((SearchPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSearchConfig(@Nullable SearchNetConfigInfo searchConfig) {
        this.mSearchConfig = searchConfig;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the constructor passes a local field count of
     * 0, so a field change can never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchNetConfigInfo searchConfig = mSearchConfig;
        final SearchPresenter viewModel = mViewModel;
    }
}
