/*
 * Base class of the after-sales details screen's binding. It holds the layout's views as final
 * fields, holds the three bindable values (status, details bean and view model), and offers the
 * static inflate and bind entry points. Subclasses supply the setters, which store the values and
 * schedule a rebind. The static methods without a component use the default data binding component
 * and hand off to the deprecated overloads, which inflate or bind with one fixed layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.view.AfterSalesDetailsView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAfterSalesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AfterSalesDetailsView afterSalesDetailsView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final RecyclerView logRecycler;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final NestedScrollView detailsScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView buyerMessageText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView refundTimeText;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView refundReasonText;

  @NonNull
  public final TextView refundGoodsText;

  /**
   * These values are written by the concrete binding's setters and read when its bindings execute.
   * Assigning a field directly sets no dirty bit, so no rebind follows.
   */
  @Bindable
  public Integer mStatus;

  @Bindable
  public AfterSalesDetailsBean mAfterSalesDetails;

  @Bindable
  public DetailsView  mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass can register; the implementation
   * passes 2, for the details bean and its apply bean.
   */
  public ActivityAfterSalesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AfterSalesDetailsView afterSalesDetailsView, LinearLayout buttonLayout,
      LinearLayout detailsInfoView, LinearLayout bottomLayout, LinearLayout contentLayout,
      LinearLayout detailsLayout, RelativeLayout detailsInfoLayout, LinearLayout priceLayout,
      RecyclerView goodsRecycler, RecyclerView logRecycler, RelativeLayout moneyLayout,
      NestedScrollView detailsScroll, Toolbar toolbar, TextView statusTitle,
      TextView titleText, TextView buyerMessageText, TextView goodsPriceText, TextView refundTimeText,
      TextView refundTypeText, TextView refundReasonText, TextView refundGoodsText,
      TextView refundShippingFeeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSalesDetailsView = afterSalesDetailsView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.goodsRecycler = goodsRecycler;
    this.logRecycler = logRecycler;
    this.moneyLayout = moneyLayout;
    this.detailsScroll = detailsScroll;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.buyerMessageText = buyerMessageText;
    this.goodsPriceText = goodsPriceText;
    this.refundTimeText = refundTimeText;
    this.refundTypeText = refundTypeText;
    this.refundReasonText = refundReasonText;
    this.refundGoodsText = refundGoodsText;
  }

  public abstract void setStatus(@Nullable Integer status);

  /**
   * The implementation also registers the bean as observable local field 0, so its property
   * changes trigger a rebind without another call to this setter.
   */
  public abstract void setAfterSalesDetails(@Nullable AfterSalesDetailsBean afterSalesDetails);

  /**
   * The concrete binding stores the status code in mStatus.
   */
  public abstract void setStatusCode(@Nullable Integer statusCode);

  /**
   * The implementation forwards clicks on three of the screen's views to this view model at click
   * time.
   */
  public abstract void setViewModel(@Nullable DetailsView  viewModel);

  /**
   * attachToRoot works as in LayoutInflater: the inflated view is added to root only when it is
   * true.
   */
  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAfterSalesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which looks up the binding class for the layout id
    // and builds it. The same id appears in all three deprecated methods and must stay in step
    // with the layout resource.
    return ViewDataBinding.<ActivityAfterSalesDetailsBinding>inflateInternal(inflater, 2131558436, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesDetailsBinding>inflateInternal(inflater, 2131558436, null, false, component);
  }

  @Deprecated
  public static ActivityAfterSalesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's root tag belongs to this layout.
    return (ActivityAfterSalesDetailsBinding)bind(component, view, 2131558436);
  }
}
