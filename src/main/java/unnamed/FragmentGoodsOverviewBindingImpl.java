/*
 * Connects a goods details data object and a fragment handler to the goods overview layout. The
 * constructor maps 34 slots: the root at 0, a price TextView found by its binding tag at 1, and 32
 * views found by id at 2 to 33, which go to the superclass fields. setData and setHandler each
 * store a variable, set its dirty bit and request a rebind. executeBindings then reads the bits
 * and refreshes only the affected parts: the title and price for data, and the click listeners for
 * the handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.slidepage.SlideDetailsPageLayout;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.part.comment.widgets.TopCommentsLayout;
import com.elrotia.lite.part.goods.fragment.GoodsOverviewFragment;
import com.elrotia.lite.view.GoodsDetailsBigPromotionView;
import com.elrotia.lite.view.GoodsDetailsRecommendView;
import com.elrotia.lite.view.GoodsVoucherView;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.youth.banner.Banner;

/**
 * Binding of layout fragment_goods_overview: the first page of the goods details: the banner, the prices (or the today deal with its countdown), the title with wish and share, vouchers, the chosen specification, the specifications, delivery, the top reviews, FAQ and the recommended goods; the second page slides up over it.
 */
public class FragmentGoodsOverviewBindingImpl extends GoodsOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 33 are views that only need lookup by id; the slot numbers here must match
        // the cast order in the private constructor.
        sViewsWithIds.put(R.id.slide_page, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.fl_banner_container, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_banner_index, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_price_interval, 8);
        sViewsWithIds.put(R.id.goods_promotion_big, 9);
        sViewsWithIds.put(R.id.ll_today_deal, 10);
        sViewsWithIds.put(R.id.tv_sale_price, 11);
        sViewsWithIds.put(R.id.tv_original_price, 12);
        sViewsWithIds.put(R.id.tv_day, 13);
        sViewsWithIds.put(R.id.tv_hour, 14);
        sViewsWithIds.put(R.id.tv_minute, 15);
        sViewsWithIds.put(R.id.tv_second, 16);
        sViewsWithIds.put(R.id.tv_tenths, 17);
        sViewsWithIds.put(R.id.tv_goods_name, 18);
        sViewsWithIds.put(R.id.right_is_wish_list, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.goods_voucher_view, 21);
        sViewsWithIds.put(R.id.tv_sku_space, 22);
        sViewsWithIds.put(R.id.recycler_view_specification, 23);
        sViewsWithIds.put(R.id.tv_delivery_label, 24);
        sViewsWithIds.put(R.id.delivery_anchor, 25);
        sViewsWithIds.put(R.id.tv_text, 26);
        sViewsWithIds.put(R.id.recycler_view_shipped, 27);
        sViewsWithIds.put(R.id.comments_view, 28);
        sViewsWithIds.put(R.id.iv_faq, 29);
        sViewsWithIds.put(R.id.goods_list_view, 30);
        sViewsWithIds.put(R.id.related_list_view, 31);
        sViewsWithIds.put(R.id.right_is_wish_list_2, 32);
        sViewsWithIds.put(R.id.loading, 33);
    }

    /**
     * The one expression-bound view the superclass does not expose; it sits in slot 1 and shows
     * the chosen specification's sale price.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Dirty bits: 0x1 is data, 0x2 is the handler and 0x4 is a full invalidation. The initial -1
     * marks everything pending until the first binding pass.
     */
    private long mDirtyFlags = -1;

    public FragmentGoodsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SlideDetailsPageLayout) bindings[2]
                , (NestedScrollView) bindings[3]
                , (FrameLayout) bindings[4]
                , (Banner) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (GoodsDetailsBigPromotionView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (GoodsVoucherView) bindings[21]
                , (TextView) bindings[22]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[24]
                , (View) bindings[25]
                , (TextView) bindings[26]
                , (RecyclerView) bindings[27]
                , (TopCommentsLayout) bindings[28]
                , (ImageView) bindings[29]
                , (GoodsDetailsRecommendView) bindings[30]
                , (GoodsDetailsRecommendView) bindings[31]
                , (ImageView) bindings[32]
                , (LoadingIndicatorView) bindings[33]);
        this.priceText = (TextView) bindings[1];
        // The binding tag left on the inflated view is cleared once the view is mapped; the root's
        // tag is cleared the same way before setRootTag links the root to this binding.
        this.priceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits, so the next pass rebinds both the data part and the
            // listeners.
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
        // BR.presenter is routed to setHandler; an unknown id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((GoodsDetailsInfo) variable);
        } else if (BR.presenter == variableId) {
            setHandler((GoodsOverviewFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable GoodsDetailsInfo data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified first; the views themselves change only when
        // executeBindings runs after the requested rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable GoodsOverviewFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits that trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GoodsDetailsInfo data = mData;
        final GoodsOverviewFragment handler = mHandler;
        // 0x5 is data or a full invalidation. With null data the title is cleared and the price
        // gets 0; the same 0 is passed when no specification is chosen.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvGoodsName.setText(data != null ? data.title : null);
            BindingAdapters.setMoneyText(this.priceText, data != null && data.chooseSkuBean != null ? data.chooseSkuBean.salePrice : 0);
        }
        // 0x6 is the handler or a full invalidation. Each lambda captures the handler read at the
        // start of this pass, so a handler set later takes effect only after the rebind its setter
        // requests, and a null handler makes every click do nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightIsWishList.setOnClickListener(v -> {
                if (handler != null) handler.onWishListClick();
            });
            // The second wish-list view sends the same event as the first.
            this.rightIsWishList2.setOnClickListener(v -> {
                if (handler != null) handler.onWishListClick();
            });
            this.ivShare.setOnClickListener(v -> {
                if (handler != null) handler.onShareClick();
            });
            // Tapping the chosen specification text asks the handler to change the specification.
            this.tvSkuSpace.setOnClickListener(v -> {
                if (handler != null) handler.onChangeSpecClick();
            });
            // The delivery label forwards to the handler's delivery information action.
            this.tvDeliveryLabel.setOnClickListener(v -> {
                if (handler != null) handler.onDeliveryInfoClick();
            });
        }
    }
}
