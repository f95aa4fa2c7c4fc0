/*
 * Typed binding for a goods delivery layout with one LinearLayout container and three bindable
 * inputs: a view model, a delivery bean and a list of process entries. Static bind and inflate
 * methods build the binding from an existing view or from a fresh inflation using one constant id.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsDetailsProcessListBean;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public abstract class GoodsDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  public GoodsDeliveryViewModel mViewModel;

  @Bindable
  public GoodsDetailsInfo.DeliveryBean mDelivery;

  /**
   * The three bindable fields are set through the abstract setters below, and each setter accepts
   * null, so views bound to them must cope with an unset value.
   */
  @Bindable
  public List<GoodsDetailsProcessListBean> mProcessList;

  public GoodsDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable GoodsDeliveryViewModel viewModel);

  public abstract void setDelivery(@Nullable GoodsDetailsInfo.DeliveryBean delivery);

  public abstract void setProcessList(@Nullable List<GoodsDetailsProcessListBean> processList);

  @Deprecated
  public static GoodsDeliveryBinding bindWithObject(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Valid only on a view built from the matching layout, otherwise the cast fails.
    return (GoodsDeliveryBinding)ViewDataBinding.bind(bindingComponent, root, 2131559014);
  }

  public static GoodsDeliveryBinding bind(@NonNull View root) {
    return bindWithObject(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131559014, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GoodsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, 2131559014, null, false, bindingComponent);
  }

  @NonNull
  public static GoodsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
