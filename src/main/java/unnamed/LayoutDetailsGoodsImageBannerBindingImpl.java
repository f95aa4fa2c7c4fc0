/*
 * Locates four views of a multi-root layout (a frame container, a banner, and two text views for
 * the current and total page indicator) by id and hands them to the parent binding without binding
 * data to them. The public constructor maps ids to slots, and the private one casts each slot in
 * the order the parent constructor expects, tags every root and marks the binding dirty. Later
 * calls only set, test and clear one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.youth.banner.Banner;

/**
 * Binding of layout layout_details_goods_image_banner: the banner of goods images and videos with its page indicator.
 */
public class LayoutDetailsGoodsImageBannerBindingImpl extends DetailsGoodsImageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_banner_container, 0);
        sViewsWithIds.put(R.id.banner_details_goods_image, 1);
        sViewsWithIds.put(R.id.tv_details_indicator_current, 2);
        // Slots run 0 to 3 with no gap, so the array length passed to mapBindings is 4; a new id
        // needs the next slot, 4, and a count of 5.
        sViewsWithIds.put(R.id.tv_details_indicator_total, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsGoodsImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsGoodsImageBannerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root; each cast throws ClassCastException if the view
        // under that id is not of the listed type.
        super(bindingComponent, root[0], 0
                , (FrameLayout) bindings[0]
                , (Banner) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
