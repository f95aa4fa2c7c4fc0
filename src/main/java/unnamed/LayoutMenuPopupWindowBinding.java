/*
 * Holds the four menu text views of the popup layout and keeps the data-binding bookkeeping for a
 * layout that declares no variables. The constructor maps the view tree once, stores the views,
 * clears the root's tag and marks everything dirty. executeBindings then only clears the dirty
 * mark, since no view takes a bound value.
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

/**
 * Binding of layout layout_menu_popup_window: the menu of the goods details title bar (home, messages, search).
 */
public class LayoutMenuPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the tagged root, so the four
        // views take slots 1 to 4, and mapBindings is asked for 5 slots to hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_home, 1);
        sViewsWithIds.put(R.id.menu_message, 2);
        sViewsWithIds.put(R.id.menu_search, 3);
        sViewsWithIds.put(R.id.menu_faq, 4);
    }

    @NonNull
    public final TextView homeItem;
    @NonNull
    public final TextView messageItem;
    @NonNull
    public final TextView searchItem;
    @NonNull
    public final TextView faqItem;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public LayoutMenuPopupWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMenuPopupWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeItem = (TextView) bindings[1];
        this.messageItem = (TextView) bindings[2];
        this.searchItem = (TextView) bindings[3];
        this.faqItem = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused.
        return false;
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
    }
}
