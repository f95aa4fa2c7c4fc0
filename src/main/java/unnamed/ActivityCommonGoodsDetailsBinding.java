/*
 * Declares the views of the goods-details page and the static inflate entry points. The fields
 * list the page's parts in the order the constructor receives them: a refresh layout, a
 * consecutive scroller, the image banner and basic info, then the promotions, delivery, service,
 * reviews, store, description and recommendation blocks, followed by the bottom bar, title bar,
 * navigation view and a scroll-to-top image. Every block from promotions on has a divider field
 * just before it, except the reviews block. The constructor stores the views in parameter order
 * after setting up ViewDataBinding, and inflate builds the concrete binding through
 * inflateInternal.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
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
public abstract class ActivityCommonGoodsDetailsBinding extends ViewDataBinding {
    /**
     * refreshLayout is a SmartRefreshLayout, so pull-to-refresh is driven through that library's
     * listeners and finish calls.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConsecutiveScrollerLayout consecutivePager;

    @NonNull
    public final DetailsGoodsImageBannerView detailsGoodsImageBannerView;

    @NonNull
    public final DetailsBasicInfoView basicInfoView;

    /**
     * Each viewDivider field is a plain View of its own, placed in the parameter list just before
     * the block it precedes.
     */
    @NonNull
    public final View viewDividerPromotion;

    @NonNull
    public final DetailsPromotionsView detailsPromotionsView;

    @NonNull
    public final View viewDividerDelivery;

    @NonNull
    public final DetailsDeliveryInfoView detailsDeliveryInfoView;

    @NonNull
    public final View viewDividerService;

    @NonNull
    public final DetailsServiceView detailsServiceView;

    /**
     * The reviews block is a TopCommentsLayout from the comment package and, unlike its
     * neighbours, has no divider field before it.
     */
    @NonNull
    public final TopCommentsLayout goodsDetailUniversalView;

    @NonNull
    public final View viewDividerStore;

    @NonNull
    public final DetailsStoreInfoView detailsStoreView;

    @NonNull
    public final View viewDividerDescription;

    @NonNull
    public final DetailsDescriptionView detailsDescriptionView;

    @NonNull
    public final View viewDividerRecommend;

    @NonNull
    public final DetailsRecommendView detailsRecommendView;

    @NonNull
    public final DetailsBottomView detailsBottomView;

    @NonNull
    public final DetailsTitleBarView detailsTitleBarView;

    @NonNull
    public final DetailsNavigateView detailsNavigateView;

    @NonNull
    public final ImageView ivScrollTop;

    protected ActivityCommonGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout consecutivePager, DetailsGoodsImageBannerView detailsGoodsImageBannerView, DetailsBasicInfoView basicInfoView, View viewDividerPromotion, DetailsPromotionsView detailsPromotionsView, View viewDividerDelivery, DetailsDeliveryInfoView detailsDeliveryInfoView, View viewDividerService, DetailsServiceView detailsServiceView, TopCommentsLayout goodsDetailUniversalView, View viewDividerStore, DetailsStoreInfoView detailsStoreView, View viewDividerDescription, DetailsDescriptionView detailsDescriptionView, View viewDividerRecommend, DetailsRecommendView detailsRecommendView, DetailsBottomView detailsBottomView, DetailsTitleBarView detailsTitleBarView, DetailsNavigateView detailsNavigateView, ImageView ivScrollTop) {
        // Many parameters share a type, notably View for the five dividers, so a subclass that
        // passes them out of order still compiles and silently swaps fields. The order here is the
        // contract.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.consecutivePager = consecutivePager;
        this.detailsGoodsImageBannerView = detailsGoodsImageBannerView;
        this.basicInfoView = basicInfoView;
        this.viewDividerPromotion = viewDividerPromotion;
        this.detailsPromotionsView = detailsPromotionsView;
        this.viewDividerDelivery = viewDividerDelivery;
        this.detailsDeliveryInfoView = detailsDeliveryInfoView;
        this.viewDividerService = viewDividerService;
        this.detailsServiceView = detailsServiceView;
        this.goodsDetailUniversalView = goodsDetailUniversalView;
        this.viewDividerStore = viewDividerStore;
        this.detailsStoreView = detailsStoreView;
        this.viewDividerDescription = viewDividerDescription;
        this.detailsDescriptionView = detailsDescriptionView;
        this.viewDividerRecommend = viewDividerRecommend;
        this.detailsRecommendView = detailsRecommendView;
        this.detailsBottomView = detailsBottomView;
        this.detailsTitleBarView = detailsTitleBarView;
        this.detailsNavigateView = detailsNavigateView;
        this.ivScrollTop = ivScrollTop;
    }

    @NonNull
    public static ActivityCommonGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding made for activity_common_goods_details extends
        // this class. The default component supplies any binding adapters.
        return (ActivityCommonGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.activity_common_goods_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached; the caller must set
        // it as the content view or add it to a container.
        return inflate(inflater, null, false);
    }
}
