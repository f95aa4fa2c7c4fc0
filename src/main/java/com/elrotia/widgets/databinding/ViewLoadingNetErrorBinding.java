/*
 * Declares the binding for view_loading_net_error: two public text views and static factories that
 * either inflate the layout or bind a view already inflated. Each non-deprecated factory fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.view_loading_net_error and returns the
 * result typed as this class. The constructor only stores the views its subclass found.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding base for view_loading_net_error. It declares no bindable variables,
 * only the two mapped views.
 */
public abstract class ViewLoadingNetErrorBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the view reference never changes for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvNoNetDesc;

  @NonNull
  public final TextView tvTryAgain;

  public ViewLoadingNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoNetDesc, TextView tvTryAgain) {
    // _localFieldCount goes straight to the superclass; ViewLoadingNetErrorBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoNetDesc = tvNoNetDesc;
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root is attached to only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingNetErrorBinding>inflateInternal(inflater, R.layout.view_loading_net_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ViewLoadingNetErrorBinding>inflateInternal(inflater, R.layout.view_loading_net_error, null, false, component);
  }

  public static ViewLoadingNetErrorBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_loading.
    return (ViewLoadingNetErrorBinding)bind(component, view, R.layout.view_loading_net_error);
  }
}
