/*
 * Typed binding for a country switch layout exposing a ripple container, a flag image and a label,
 * with two bindable values: the switch view and an observable selected index. Static factories
 * either attach to an existing view or inflate a new one, and all of them funnel into
 * ViewDataBinding with one constant id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.SwitchCountryView;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingUtil;

public abstract class CountrySwitchBinding extends ViewDataBinding {
  @NonNull
  public final CommonRippleLayout rippleLayout;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextViewNotPaddingView label;

  @Bindable
  public SwitchCountryView mSwitchCountry;

  /**
   * Held as an ObservableInt so later changes to its value, not just reassignment of the field,
   * can trigger a rebind.
   */
  @Bindable
  public ObservableInt mSelectedIndex;

  public CountrySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRippleLayout rippleLayout, ImageView flag, RelativeLayout rippleTouch,
      TextViewNotPaddingView text, TextViewNotPaddingView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rippleLayout = rippleLayout;
    this.flag = flag;
    this.label = label;
  }

  /**
   * Both setters are abstract, so storing the value and refreshing the views is left to the
   * concrete subclass.
   */
  public abstract void setSwitchCountry(@Nullable SwitchCountryView switchCountry);

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Deprecated
  public static CountrySwitchBinding bindWithObject(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from the layout matching this id.
    return (CountrySwitchBinding)ViewDataBinding.bind(bindingComponent, root, 2131559123);
  }

  public static CountrySwitchBinding bind(@NonNull View root) {
    return bindWithObject(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131559123, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CountrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, 2131559123, null, false, bindingComponent);
  }

  @NonNull
  public static CountrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountrySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
