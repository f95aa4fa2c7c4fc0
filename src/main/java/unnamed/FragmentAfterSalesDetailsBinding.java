/*
 * Typed holder for an after-sales screen's inflated views and its three bindable inputs: a details
 * bean, an Integer status, and an AfterSalesApplyView stored as mViewModel. Callers get an
 * instance from an inflate overload or from bind on an existing root, then hand values to the
 * setters. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overload that does the real work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.view.AfterSalesDetailsView;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.VideoPicChooseView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.activity_after_sales_apply. It keeps direct references to the listed
 * views, and generated code implements the three setters for the bindable variables.
 */
public abstract class FragmentAfterSalesDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it points at the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final AfterSalesDetailsView detailsView;

  @NonNull
  public final MultiFunctionButtonView functionButton;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final VideoPicChooseView picChooseView;

  @Bindable
  public AfterSalesDetailsBean mDetails;

  /**
   * Boxed Integer, so a status may be null as well as any int code.
   */
  @Bindable
  public Integer mStatus;

  @Bindable
  public AfterSalesApplyView mViewModel;

  /**
   * Receives views already found in the inflated layout, and each stored view goes into the final
   * field of the same name.
   */
  public FragmentAfterSalesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AfterSalesDetailsView detailsView,
      MultiFunctionButtonView functionButton, EditText remarkInput, FrameLayout container,
      LinearLayout bottomLayout, NestedScrollView scrollView, Toolbar toolbar, TextView titleText,
      TextView actionText, VideoPicChooseView picChooseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsView = detailsView;
    this.functionButton = functionButton;
    this.remarkInput = remarkInput;
    this.container = container;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.actionText = actionText;
    this.picChooseView = picChooseView;
  }

  /**
   * Declared only, with a concrete subclass supplying the behaviour; this class never writes
   * mDetails, mStatus or mViewModel itself.
   */
  public abstract void setDetails(@Nullable AfterSalesDetailsBean details);

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setViewModel(@Nullable AfterSalesApplyView viewModel);

  @NonNull
  public static FragmentAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentAfterSalesDetailsBinding>inflateInternal(inflater, R.layout.activity_after_sales_apply, null, false, component);
  }

  @NonNull
  public static FragmentAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot true also
    // adds the root to it.
    return ViewDataBinding.<FragmentAfterSalesDetailsBinding>inflateInternal(inflater, R.layout.activity_after_sales_apply, root, attachToRoot, component);
  }

  public static FragmentAfterSalesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterSalesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created, and the cast assumes the view is the root of
    // activity_after_sales_apply.
    return (FragmentAfterSalesDetailsBinding)bind(component, view, R.layout.activity_after_sales_apply);
  }
}
