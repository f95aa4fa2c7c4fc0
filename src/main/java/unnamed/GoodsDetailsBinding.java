/*
 * Abstract data-binding base for a goods details screen: it holds final references to views from
 * one inflated layout, five @Bindable model fields (four with abstract setters), and static bind
 * and inflate factories. Every factory passes the same layout number to ViewDataBinding and casts
 * the result to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and route to the deprecated ones that take it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.slidepage.SlideDetailPage;
import com.android.slidepage.SlideDetailsPageLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsProcessListBean;
import com.elrotia.lite.part.comment.widgets.TopCommentsLayout;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.GoodsDetailsRecommendView;
import com.elrotia.lite.view.GoodsDetailsRecyclerView;
import com.elrotia.lite.view.GoodsVoucherView;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.youth.banner.Banner;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public abstract class GoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout bannerLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonRippleLayout lin2;

  @NonNull
  public final GoodsDetailsRecyclerView goodsRecycler;

  @NonNull
  public final GoodsVoucherView voucherView;

  /**
   * The constructor takes seven ImageView arguments in a row, menuIcon first and not stored, then
   * these six in declaration order; a shifted argument still compiles and fills the wrong field.
   */
  @NonNull
  public final ImageView arcImage;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout shippingContainer;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout linLove;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * recommendView and similarView share the type GoodsDetailsRecommendView and are told apart only
   * by argument position.
   */
  @NonNull
  public final GoodsDetailsRecommendView recommendView;

  @NonNull
  public final SlideDetailsPageLayout slidePageLayout;

  /**
   * imageList and specList are both RecyclerView; their constructor arguments are adjacent in this
   * order.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView specList;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final RelativeLayout countdownLayout;

  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final SlideDetailPage slidePage;

  @NonNull
  public final GoodsDetailsRecommendView similarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopCommentsLayout commentsLayout;

  /**
   * tagText, noteText and hintText are among the dropped TextView arguments interleaved with these
   * fields, so field order here is not argument order.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countdownHourText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView countdownMinuteText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView countdownSecondText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView marketPriceText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView indicatorText;

  /**
   * descriptionText is the one text field of type TextViewNotPaddingView; its argument comes just
   * before footerText.
   */
  @NonNull
  public final TextViewNotPaddingView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * lin5, lin7 and countVoucher are declared last, but their arguments sit earlier: lin7 between
   * discountLayout and countdownLayout, lin5 after voucherLayout, countVoucher between
   * discountText and salesText.
   */
  @NonNull
  public final RelativeLayout lin5;

  @NonNull
  public final RelativeLayout lin7;

  @NonNull
  public final TextView countVoucher;

  @Bindable
  public CountInfo mCountInfo;

  @Bindable
  public FlashSalesDetailsBean mFlashSalesDetails;

  /**
   * mHandler and mPresenter have the same type and separate setters, so they may hold one
   * presenter or two.
   */
  @Bindable
  public GoodsDetailsPresenter mHandler;

  @Bindable
  public GoodsDetailsPresenter mPresenter;

  /**
   * mProcessList has no setter declared in this class.
   */
  @Bindable
  public List<GoodsDetailsProcessListBean> mProcessList;

  /**
   * The arguments are positional and must match the order the subclass passes them. Several views
   * (menuIcon, toolbar, currencyText, dividerView and others) are accepted but not
   * kept, so they are reachable only through the root view.
   */
  public GoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout bannerLayout, Banner banner, FrameLayout frameLayout,
      CommonRippleLayout lin2, GoodsDetailsRecyclerView goodsRecycler,
      GoodsVoucherView voucherView, ImageView menuIcon, ImageView arcImage,
      ImageView favoriteIcon, ImageView cartIcon, ImageView container, ImageView couponIcon,
      ImageView serviceIcon, LinearLayout limitLayout, LinearLayout priceContainer,
      LinearLayout shippingContainer, LinearLayout detailsLayout, LinearLayout linLove,
      LinearLayout linShare, LoadingIndicatorView loadingView,
      GoodsDetailsRecommendView recommendView, SlideDetailsPageLayout slidePageLayout,
      RecyclerView imageList, RecyclerView specList, RelativeLayout titleLayout,
      RelativeLayout discountLayout, RelativeLayout lin7, RelativeLayout countdownLayout,
      RelativeLayout voucherLayout, RelativeLayout lin5, SlideDetailPage slidePage,
      GoodsDetailsRecommendView similarView, TabLayout tabLayout, Toolbar toolbar,
      TopCommentsLayout commentsLayout, TextView titleText, TextView countdownHourText,
      TextView originalPriceText, TextView currencyText, TextView discountText,
      TextView countVoucher, TextView salesText, TextView countdownMinuteText, TextView tagText,
      TextView noteText, TextView shippingText, TextView countdownSecondText, TextView sellerText,
      TextView marketPriceText, TextView countdownText, TextView couponText,
      TextView indicatorText, TextView hintText, TextViewNotPaddingView descriptionText,
      TextView footerText, View dividerView) {
    // The binding component, root view and local field count go straight to ViewDataBinding; the
    // field assignments after it do not depend on each other's order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.lin2 = lin2;
    this.goodsRecycler = goodsRecycler;
    this.voucherView = voucherView;
    this.arcImage = arcImage;
    this.favoriteIcon = favoriteIcon;
    this.cartIcon = cartIcon;
    this.container = container;
    this.couponIcon = couponIcon;
    this.serviceIcon = serviceIcon;
    this.limitLayout = limitLayout;
    this.priceContainer = priceContainer;
    this.shippingContainer = shippingContainer;
    this.detailsLayout = detailsLayout;
    this.linLove = linLove;
    this.linShare = linShare;
    this.loadingView = loadingView;
    this.recommendView = recommendView;
    this.slidePageLayout = slidePageLayout;
    this.imageList = imageList;
    this.specList = specList;
    this.titleLayout = titleLayout;
    this.discountLayout = discountLayout;
    this.countdownLayout = countdownLayout;
    this.voucherLayout = voucherLayout;
    this.slidePage = slidePage;
    this.similarView = similarView;
    this.tabLayout = tabLayout;
    this.commentsLayout = commentsLayout;
    this.titleText = titleText;
    this.countdownHourText = countdownHourText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.salesText = salesText;
    this.countdownMinuteText = countdownMinuteText;
    this.shippingText = shippingText;
    this.countdownSecondText = countdownSecondText;
    this.sellerText = sellerText;
    this.marketPriceText = marketPriceText;
    this.countdownText = countdownText;
    this.couponText = couponText;
    this.indicatorText = indicatorText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.lin5 = lin5;
    this.lin7 = lin7;
    this.countVoucher = countVoucher;
  }

  public abstract void setCountInfo(@Nullable CountInfo countInfo);

  public abstract void setFlashSalesDetails(@Nullable FlashSalesDetailsBean flashSalesDetails);

  public abstract void setHandler(@Nullable GoodsDetailsPresenter handler);

  public abstract void setPresenter(@Nullable GoodsDetailsPresenter presenter);

  @Deprecated
  public static GoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the component and this class's layout number, then
    // casts; the same number must appear in both inflate overloads below.
    return (GoodsDetailsBinding)bind(component, view, 2131558455);
  }

  public static GoodsDetailsBinding bind(@NonNull View view) {
    // Non-deprecated form: supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for that number under root, attaching only when
    // attachToRoot is true, and returns the binding cast to this type.
    return (GoodsDetailsBinding)ViewDataBinding.inflateInternal(inflater, 2131558455, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and LayoutInflater
    // generates no layout params from a parent.
    return (GoodsDetailsBinding)ViewDataBinding.inflateInternal(inflater, 2131558455, null, false, component);
  }

  @NonNull
  public static GoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
