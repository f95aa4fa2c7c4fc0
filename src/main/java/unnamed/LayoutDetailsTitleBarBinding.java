/*
 * Binds a single-root title bar layout: slot 0 is the root, which has no id entry, and slots 1 to
 * 7 are its back, search, share and menu views found by id. The private constructor casts these
 * seven into the parent binding, clears the root's tag, links the binding to the root and marks it
 * dirty. No data is bound; later calls only move one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_details_title_bar: back, the search box or icon, share and menu over the goods details.
 */
public class LayoutDetailsTitleBarBinding extends DetailsTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.view_details_nav_search, 2);
        sViewsWithIds.put(R.id.iv_details_nav_search_icon, 3);
        sViewsWithIds.put(R.id.tv_details_nav_search, 4);
        sViewsWithIds.put(R.id.iv_details_nav_search, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        // Ids start at slot 1 because mapBindings puts the root in slot 0, so 7 id slots plus the
        // root give the count 8.
        sViewsWithIds.put(R.id.iv_details_nav_menu, 7);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The setTag(null) just above has already dropped the root's plain tag; setRootTag then
        // links this binding to the root so it can be looked up from that view.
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
        // No layout variables exist, so every id is refused with false.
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
