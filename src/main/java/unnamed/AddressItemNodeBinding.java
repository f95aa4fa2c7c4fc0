/*
 * Binds the address_item_node layout to a ViewDataBinding that exposes the layout's node TextView.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass R.layout.address_item_node to
 * ViewDataBinding's inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.k_address.R;
import androidx.databinding.DataBindingUtil;

public abstract class AddressItemNodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodeText;

  /**
   * Hands the root view and local field count to ViewDataBinding and keeps the node text view in a
   * public final field.
   */
  public AddressItemNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catalogImg, TextView nodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodeText = nodeText;
  }

  @NonNull
  public static AddressItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddressItemNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItemNodeBinding>inflateInternal(inflater, R.layout.address_item_node, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<AddressItemNodeBinding>inflateInternal(inflater, R.layout.address_item_node, null, false, component);
  }

  @Deprecated
  public static AddressItemNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast, so the view must come from the address_item_node layout.
    return (AddressItemNodeBinding)bind(component, view, R.layout.address_item_node);
  }
}
