/*
 * Extends ViewDataBinding directly and keeps its own view fields: a title bar view, a nested
 * scroll view, its content layout, an image banner view, a basic info view and a bottom view,
 * found by id in a single-root layout. The private constructor assigns each field from its slot,
 * clears the root's tag, links the binding to the root and marks it dirty. It binds no data and
 * observes no fields; the dirty flag is its only changing state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsBasicInfoView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsBottomView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsGoodsImageBannerView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsTitleBarView;

/**
 * Binding of layout layout_goods_details: the goods details page as parts stacked in a scroll view.
 */
public class LayoutGoodsDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.image_banner, 4);
        sViewsWithIds.put(R.id.basic_info, 5);
        // Slots 1 to 6 come from ids and slot 0 is the root, so the array passed to mapBindings
        // has length 7.
        sViewsWithIds.put(R.id.bottom_view, 6);
    }

    /**
     * The six view fields are final and set only in the constructor, so they keep pointing at the
     * views found at inflation for the binding's whole life.
     */
    @NonNull
    public final DetailsTitleBarView titleBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DetailsGoodsImageBannerView imageBanner;
    @NonNull
    public final DetailsBasicInfoView basicInfo;
    @NonNull
    public final DetailsBottomView bottomView;
    private long mDirtyFlags = -1;

    public LayoutGoodsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutGoodsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.titleBar = (DetailsTitleBarView) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.imageBanner = (DetailsGoodsImageBannerView) bindings[4];
        this.basicInfo = (DetailsBasicInfoView) bindings[5];
        this.bottomView = (DetailsBottomView) bindings[6];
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
            // Zeroing the flag is all a rebind does here; the views keep whatever state their own
            // code gives them.
            mDirtyFlags = 0;
        }
    }
}
