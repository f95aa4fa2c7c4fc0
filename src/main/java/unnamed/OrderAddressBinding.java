/*
 * Abstract data-binding holder for the view_order_address layout. It keeps the layout's two
 * container LinearLayouts and the bindable variables that the layout's expressions read. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, and bind wraps an
 * existing view through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.view.OrderAddressView;
import androidx.databinding.DataBindingUtil;

/**
 * Data-binding class for the view_order_address layout. The bindable fields hold the variables that the
 * layout expressions read.
 */
public abstract class OrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout addressLayout;

  @Bindable
  public OrderAddressView mOrderAddressView;

  @Bindable
  public ShoppingAddressInfo mShoppingAddressInfo;

  @Bindable
  public Integer mAddressIndex;

  @Bindable
  public Boolean mAddressSelected;

  /**
   * Held as an ObservableBoolean, unlike the plain Boolean above, so its value can change without
   * the variable being set again.
   */
  @Bindable
  public ObservableBoolean mAddressChecked;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size the observable fields
   * it tracks for this binding.
   */
  public OrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, LinearLayout addressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressLayout = addressLayout;
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderAddressBinding>inflateInternal(inflater, R.layout.view_order_address, null, false, component);
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout, but the caller picks the parent and whether the new view is attached
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderAddressBinding>inflateInternal(inflater, R.layout.view_order_address, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view_order_address view instead of inflating a new one. The view must
   * come from that layout.
   */
  public static OrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for the view; the result is then cast to
    // this type.
    return (OrderAddressBinding) ViewDataBinding.bind(component, view, R.layout.view_order_address);
  }
}
