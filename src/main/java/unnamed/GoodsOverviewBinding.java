/*
 * Holds every view of the goods overview page, handed over once through the constructor, plus two
 * bindable variables: the GoodsDetailsInfo shown and the GoodsOverviewFragment bound as its
 * handler. The setters are abstract, so how data reaches the views is left to the concrete
 * binding. The getters return the protected fields unchanged, null included. Every view is a
 * public final field, so outside code can reach each one directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.slidepage.SlideDetailsPageLayout;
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
public abstract class GoodsOverviewBinding extends ViewDataBinding {
    @NonNull
    public final SlideDetailsPageLayout slidePage;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final FrameLayout flBannerContainer;

    @NonNull
    public final Banner banner;

    /**
     * The banner position label is a separate TextView beside the Banner, not part of it.
     */
    @NonNull
    public final TextView tvBannerIndex;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvPriceInterval;

    @NonNull
    public final GoodsDetailsBigPromotionView goodsPromotionBig;

    /**
     * llPrice and llTodayDeal are two separate price blocks; the today-deal block has its own sale
     * and original price views declared right after it.
     */
    @NonNull
    public final LinearLayout llTodayDeal;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * The countdown is split over five TextViews, from days down to tenths of a second. Each one
     * is a field of its own rather than part of one string.
     */
    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTenths;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * rightIsWishList2 further down is a second wish-list ImageView, so code changing the wish
     * state on screen has both of these to consider.
     */
    @NonNull
    public final ImageView rightIsWishList;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final GoodsVoucherView goodsVoucherView;

    @NonNull
    public final TextView tvSkuSpace;

    @NonNull
    public final RecyclerView recyclerViewSpecification;

    @NonNull
    public final TextView tvDeliveryLabel;

    @NonNull
    public final View deliveryAnchor;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final RecyclerView recyclerViewShipped;

    @NonNull
    public final TopCommentsLayout commentsView;

    @NonNull
    public final ImageView ivFaq;

    /**
     * goodsListView and relatedListView are two instances of the same recommend view type, told
     * apart only by field.
     */
    @NonNull
    public final GoodsDetailsRecommendView goodsListView;

    @NonNull
    public final GoodsDetailsRecommendView relatedListView;

    @NonNull
    public final ImageView rightIsWishList2;

    @NonNull
    public final LoadingIndicatorView loading;

    @Bindable
    protected GoodsDetailsInfo mData;

    /**
     * Typed to the concrete GoodsOverviewFragment rather than to an interface. Binding expressions
     * can therefore call any public method of that fragment, and no other implementation can be
     * bound here.
     */
    @Bindable
    protected GoodsOverviewFragment mHandler;

    /**
     * Views are assigned by position, and many share a type (TextView, ImageView, RecyclerView,
     * GoodsDetailsRecommendView). A swapped argument still compiles but puts its content in the
     * wrong view.
     */
    protected GoodsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, SlideDetailsPageLayout slidePage, NestedScrollView nestedScrollView, FrameLayout flBannerContainer, Banner banner, TextView tvBannerIndex, LinearLayout llPrice, TextView tvPriceInterval, GoodsDetailsBigPromotionView goodsPromotionBig, LinearLayout llTodayDeal, TextView tvSalePrice, TextView tvOriginalPrice, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvTenths, TextView tvGoodsName, ImageView rightIsWishList, ImageView ivShare, GoodsVoucherView goodsVoucherView, TextView tvSkuSpace, RecyclerView recyclerViewSpecification, TextView tvDeliveryLabel, View deliveryAnchor, TextView tvText, RecyclerView recyclerViewShipped, TopCommentsLayout commentsView, ImageView ivFaq, GoodsDetailsRecommendView goodsListView, GoodsDetailsRecommendView relatedListView, ImageView rightIsWishList2, LoadingIndicatorView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidePage = slidePage;
        this.nestedScrollView = nestedScrollView;
        this.flBannerContainer = flBannerContainer;
        this.banner = banner;
        this.tvBannerIndex = tvBannerIndex;
        this.llPrice = llPrice;
        this.tvPriceInterval = tvPriceInterval;
        this.goodsPromotionBig = goodsPromotionBig;
        this.llTodayDeal = llTodayDeal;
        this.tvSalePrice = tvSalePrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvTenths = tvTenths;
        this.tvGoodsName = tvGoodsName;
        this.rightIsWishList = rightIsWishList;
        this.ivShare = ivShare;
        this.goodsVoucherView = goodsVoucherView;
        this.tvSkuSpace = tvSkuSpace;
        this.recyclerViewSpecification = recyclerViewSpecification;
        this.tvDeliveryLabel = tvDeliveryLabel;
        this.deliveryAnchor = deliveryAnchor;
        this.tvText = tvText;
        this.recyclerViewShipped = recyclerViewShipped;
        this.commentsView = commentsView;
        this.ivFaq = ivFaq;
        this.goodsListView = goodsListView;
        this.relatedListView = relatedListView;
        this.rightIsWishList2 = rightIsWishList2;
        this.loading = loading;
    }

    /**
     * Accepts null as well; what a null value shows is decided in the concrete binding.
     */
    public abstract void setData(@Nullable GoodsDetailsInfo data);

    @Nullable
    public GoodsDetailsInfo getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable GoodsOverviewFragment handler);

    @Nullable
    public GoodsOverviewFragment getHandler() {
        return mHandler;
    }
}
