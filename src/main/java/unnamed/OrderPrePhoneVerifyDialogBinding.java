/*
 * Data binding for the dialog_order_pre_phone_verify layout: it exposes the layout's button and
 * edit text views and holds the bindable dialog fragment variable. An implementing subclass
 * supplies setDialogFragment. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.part.address.fragment.OrderPrePhoneVerifyDialogFragment;
import androidx.databinding.DataBindingUtil;

public abstract class OrderPrePhoneVerifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final EditText editText;

  @Bindable
  public OrderPrePhoneVerifyDialogFragment mDialogFragment;

  public OrderPrePhoneVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, EditText editText, TextView titleText) {
    // The superclass keeps the root view and the count of observable local fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
  }

  public abstract void setDialogFragment(@Nullable OrderPrePhoneVerifyDialogFragment dialogFragment);

  @NonNull
  public static OrderPrePhoneVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPrePhoneVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<OrderPrePhoneVerifyDialogBinding>inflateInternal(inflater, R.layout.dialog_order_pre_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPrePhoneVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPrePhoneVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<OrderPrePhoneVerifyDialogBinding>inflateInternal(inflater, R.layout.dialog_order_pre_phone_verify, null, false, component);
  }

  public static OrderPrePhoneVerifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPrePhoneVerifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_order_pre_phone_verify layout, since binding uses this
    // layout id and the result is cast to this type.
    return (OrderPrePhoneVerifyDialogBinding)bind(component, view, R.layout.dialog_order_pre_phone_verify);
  }
}
