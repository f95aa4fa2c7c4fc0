/*
 * Declares the binding for view_loading_no_data: public fields for its button text, image and
 * description text, plus static factories for inflating the layout or binding an inflated view.
 * The short factories look up DataBindingUtil's default component and forward to deprecated
 * overloads taking an explicit component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_loading_no_data and cast the result to this type.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding base for view_loading_no_data. It declares no bindable variables,
 * only the three mapped views.
 */
public abstract class ViewLoadingNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoDataDesc;

  /**
   * The views arrive in the order btnEmpty, ivNoData, tvNoDataDesc; ViewLoadingNoDataBindingImpl
   * passes slots 3, 1 and 2 in that order.
   */
  public ViewLoadingNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmpty, ImageView ivNoData, TextView tvNoDataDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.ivNoData = ivNoData;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @NonNull
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root is attached to only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter types the returned binding, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<ViewLoadingNoDataBinding>inflateInternal(inflater, R.layout.view_loading_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ViewLoadingNoDataBinding>inflateInternal(inflater, R.layout.view_loading_no_data, null, false, component);
  }

  public static ViewLoadingNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_loading.
    return (ViewLoadingNoDataBinding)bind(component, view, R.layout.view_loading_no_data);
  }
}
