/*
 * Looks up eleven views of a layout with several roots, from a linear area and a logo image
 * through store text values to a recycler list and a progress bar, and passes them to the parent
 * binding. The public constructor maps each id to a slot with mapBindings, and the private one
 * casts slots 0 to 10 in that order, tags all roots through setRootTag and then calls
 * invalidateAll. No data is bound; the dirty flag is the only state the class keeps.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_details_store_info: the store of a goods (logo, name, score, goods and followers) and goods recommended from it.
 */
public class LayoutDetailsStoreInfoBindingImpl extends DetailsStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_info_area, 0);
        sViewsWithIds.put(R.id.iv_store_logo, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.iv_official_icon, 3);
        // Though named as a button, this id is cast to TextView below, so the layout must declare
        // it as a TextView or a subclass of it.
        sViewsWithIds.put(R.id.go_store_button, 4);
        sViewsWithIds.put(R.id.tv_store_score_value, 5);
        sViewsWithIds.put(R.id.tv_store_all_products_value, 6);
        sViewsWithIds.put(R.id.tv_store_followers_value, 7);
        sViewsWithIds.put(R.id.tv_details_recommend_title, 8);
        sViewsWithIds.put(R.id.rlv_detail_recommend, 9);
        // Slot 10 is the last, so mapBindings is told 11 to make the array cover it.
        sViewsWithIds.put(R.id.loading, 10);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Reached only through the public constructor; the roots array must not be empty, since
     * root[0] becomes the binding root.
     */
    private LayoutDetailsStoreInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[9]
                , (ProgressBar) bindings[10]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag so hasPendingBindings turns false; the views stay as the layout
     * inflated them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
