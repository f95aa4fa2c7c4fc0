/*
 * Typed holder for the address_item_area layout, keeping its area-name TextView and the AreaBean
 * variable that a concrete subclass handles in setArea. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overload, which either inflates through
 * inflateInternal or binds an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.data.module.address.AreaBean;
import com.elrotia.k_address.R;
import androidx.databinding.DataBindingUtil;

public abstract class AddressItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @Bindable
  public AreaBean mArea;

  public AddressItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
  }

  public abstract void setArea(@Nullable AreaBean area);

  @Nullable
  public AreaBean getArea() {
    // Returns mArea as it stands; this class never writes the field itself, so the value depends
    // entirely on the concrete setArea.
    return mArea;
  }

  @NonNull
  public static AddressItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<AddressItemAreaBinding>inflateInternal(inflater, R.layout.address_item_area, null, false, component);
  }

  @NonNull
  public static AddressItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItemAreaBinding>inflateInternal(inflater, R.layout.address_item_area, root, attachToRoot, component);
  }

  public static AddressItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, and the cast assumes the view is the root of
    // address_item_area.
    return (AddressItemAreaBinding)bind(component, view, R.layout.address_item_area);
  }
}
