/*
 * Backs the item_order_list layout: bindView and the inflate variants call ViewDataBinding with
 * that layout id and cast the result, and the non-deprecated overloads supply DataBindingUtil's
 * default component. The fragment, paymentInfo and position fields carry the row's variables,
 * while list, image, container and text give direct access to views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.OrderPendingPaymentsInfo;
import com.elrotia.lite.part.order.fragment.OrderPendingPaymentsListFragment;
import com.elrotia.lite.view.CommonRippleLayout;

/**
 * Base binding for the item_order_list layout (a pending-payment row). It holds selected views and the
 * bindable variables, and a subclass runs the bindings.
 */
public abstract class PendingPaymentsBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final ImageView image;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView text;
   @Bindable
   public OrderPendingPaymentsListFragment fragment;

   @Bindable
   public OrderPendingPaymentsInfo paymentInfo;

   @Bindable
   public Integer position;

   public PendingPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, CommonRippleLayout rippleLayout, ImageView image, RelativeLayout relativeLayout, ConstraintLayout container, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView text) {
      // _localFieldCount goes straight to ViewDataBinding. Only list, image, container and text
      // are kept; the ripple layout and the three relative layouts passed in are not stored, so
      // callers cannot reach those views through this binding.
      super(_bindingComponent, _root, _localFieldCount);
      this.list = list;
      this.image = image;
      this.container = container;
      this.text = text;
   }

   @Deprecated
   public static PendingPaymentsBinding bindView(@NonNull View view, @Nullable Object component) {
      // The cast holds only for a view inflated from item_order_list.
      return (PendingPaymentsBinding)ViewDataBinding.bind(component, view, R.layout.item_order_list);
   }

   public static PendingPaymentsBinding bind(@NonNull View view) {
      return bindView(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PendingPaymentsBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the row is added to root; with a null root it is not attached
      // anywhere.
      return (PendingPaymentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
   }

   @NonNull
   public static PendingPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PendingPaymentsBinding inflateWithInflater(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is passed, so the row is never attached and its root layout parameters are not
      // generated from a parent.
      return (PendingPaymentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, null, false, component);
   }

   @NonNull
   public static PendingPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithInflater(inflater, DataBindingUtil.getDefaultComponent());
   }
}
