/*
 * Gives typed access to the views of one screen layout and declares the data that layout can be
 * bound to. A subclass supplies the constructor arguments and implements the four abstract
 * setters. Callers get an instance either by binding an already inflated view or by inflating
 * through the static factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a variant that takes one, and all paths end in
 * ViewDataBinding.bind or inflateInternal with the same constant, which must stay identical across
 * these methods.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding that exposes sixteen views and four bindable variables: two GoodsDetailsViewListener instances,
 * the goods details and the count info.
 */
public abstract class ActivityGoodsDetailsV2Binding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a binding instance always
   * refers to the same view objects for its whole life.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonRippleLayout rippleLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final RelativeLayout buyLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView stockView;

  @NonNull
  public final TextViewNotPaddingView descriptionView;

  @Bindable
  public GoodsDetailsViewListener mDetailsViewModel;

  /**
   * Both listener variables share the GoodsDetailsViewListener type but have separate fields and
   * setters, so the same or different listeners can be bound to each.
   */
  @Bindable
  public GoodsDetailsViewListener mSellerViewModel;

  @Bindable
  public GoodsDetailsInfo mGoodsDetails;

  @Bindable
  public CountInfo mCountInfo;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass tracks. The views are stored by parameter position, so a
   * subclass must pass them in exactly this order.
   */
  public ActivityGoodsDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameLayout, CommonRippleLayout rippleLayout,
      ImageView favoriteIcon, ImageView shareIcon, RelativeLayout priceLayout,
      LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomLayout,
      RelativeLayout cartLayout, RelativeLayout buyLayout, TabLayout tabLayout, Toolbar toolbar,
      TextView priceView, TextView originalPriceView, TextView stockView, TextViewNotPaddingView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.rippleLayout = rippleLayout;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.priceLayout = priceLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.cartLayout = cartLayout;
    this.buyLayout = buyLayout;
    this.tabLayout = tabLayout;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.stockView = stockView;
    this.descriptionView = descriptionView;
  }

  /**
   * Each setter accepts null, and the concrete subclass decides how the new value reaches the
   * views.
   */
  public abstract void setDetailsViewModel(@Nullable GoodsDetailsViewListener detailsViewModel);

  public abstract void setSellerViewModel(@Nullable GoodsDetailsViewListener sellerViewModel);

  public abstract void setGoodsDetails(@Nullable GoodsDetailsInfo goodsDetails);

  public abstract void setCountInfo(@Nullable CountInfo countInfo);

  /**
   * Wraps an existing view hierarchy built from this layout and casts the generic binding returned
   * by ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static ActivityGoodsDetailsV2Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGoodsDetailsV2Binding)bind(bindingComponent, view, 2131558457);
  }

  /**
   * Uses the process-wide default component, so a component installed through
   * DataBindingUtil.setDefaultComponent is picked up here.
   */
  public static ActivityGoodsDetailsV2Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
   * becomes its parent.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDetailsV2Binding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGoodsDetailsV2Binding)ViewDataBinding.inflateInternal(inflater, 2131558457, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view gets no layout parameters
   * from a parent until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDetailsV2Binding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityGoodsDetailsV2Binding)ViewDataBinding.inflateInternal(inflater, 2131558457, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGoodsDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
