/*
 * Holds typed references to the views of the goods details layout, a data-binding screen that has
 * no variables and no observed fields. The public constructor maps the inflated hierarchy into a
 * 22-slot array. The private constructor then casts slots 1 to 21 into the superclass fields, tags
 * the root and schedules a first pass. setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flags, so no pass changes any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsBasicInfoView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsBottomView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsDeliveryInfoView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsDescriptionView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsGoodsImageBannerView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsNavigateView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsPromotionsView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsRecommendView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsServiceView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsStoreInfoView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsTitleBarView;
import com.elrotia.lite.part.comment.widgets.TopCommentsLayout;
import com.elrotia.widgets.nestedscrolling.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_common_goods_details: the goods details page, its blocks in one scrolling column under the title bar and above the bottom bar.
 */
public class ActivityCommonGoodsDetailsBindingImpl extends ActivityCommonGoodsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to the slot where mapBindings stores that view. These numbers must
        // equal the indices cast in the private constructor, or a field gets the wrong view or the
        // cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.consecutive_pager, 2);
        sViewsWithIds.put(R.id.details_goods_image_banner_view, 3);
        sViewsWithIds.put(R.id.basic_info_view, 4);
        sViewsWithIds.put(R.id.view_divider_promotion, 5);
        sViewsWithIds.put(R.id.details_promotions_view, 6);
        sViewsWithIds.put(R.id.view_divider_delivery, 7);
        sViewsWithIds.put(R.id.details_delivery_info_view, 8);
        sViewsWithIds.put(R.id.view_divider_service, 9);
        sViewsWithIds.put(R.id.details_service_view, 10);
        sViewsWithIds.put(R.id.goods_detail_universal_view, 11);
        sViewsWithIds.put(R.id.view_divider_store, 12);
        sViewsWithIds.put(R.id.details_store_view, 13);
        sViewsWithIds.put(R.id.view_divider_description, 14);
        sViewsWithIds.put(R.id.details_description_view, 15);
        sViewsWithIds.put(R.id.view_divider_recommend, 16);
        sViewsWithIds.put(R.id.details_recommend_view, 17);
        sViewsWithIds.put(R.id.details_bottom_view, 18);
        sViewsWithIds.put(R.id.details_title_bar_view, 19);
        sViewsWithIds.put(R.id.details_navigate_view, 20);
        sViewsWithIds.put(R.id.iv_scroll_top, 21);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true before the constructor's invalidateAll, which
     * narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityCommonGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: slot 0 holds the root and slots 1 to 21 hold the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityCommonGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never handling
        // one.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (ConsecutiveScrollerLayout) bindings[2]
                , (DetailsGoodsImageBannerView) bindings[3]
                , (DetailsBasicInfoView) bindings[4]
                , (View) bindings[5]
                , (DetailsPromotionsView) bindings[6]
                , (View) bindings[7]
                , (DetailsDeliveryInfoView) bindings[8]
                , (View) bindings[9]
                , (DetailsServiceView) bindings[10]
                , (TopCommentsLayout) bindings[11]
                , (View) bindings[12]
                , (DetailsStoreInfoView) bindings[13]
                , (View) bindings[14]
                , (DetailsDescriptionView) bindings[15]
                , (View) bindings[16]
                , (DetailsRecommendView) bindings[17]
                , (DetailsBottomView) bindings[18]
                , (DetailsTitleBarView) bindings[19]
                , (DetailsNavigateView) bindings[20]
                , (ImageView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks bit 0x1 and requests a pass. With no variables, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so this reset cannot interleave with
        // the copy-and-clear done there.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing the flags under the lock is the whole effect of a pass, and it is what turns
        // hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
