/*
 * Exposes the partial-loading layout's error image, loading indicator, empty-state text and retry
 * text, plus one bindable variable holding a LoadingPartLayout. The variable is written through
 * the abstract setLoading, which the concrete binding for this layout implements, and read back
 * through getLoading. Inflation and binding go through ViewDataBinding with
 * R.layout.layout_part_loading. Where no component is passed, DataBindingUtil's default component
 * is filled in.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.elrotia.widgets.loading.LoadingPartLayout;
import androidx.databinding.DataBindingUtil;


public abstract class LayoutPartLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoadingError;

  @NonNull
  public final LoadingIndicatorView smallLoadingView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTryAgain;

  @Bindable
  public LoadingPartLayout mLoading;

  public LayoutPartLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingError, LoadingIndicatorView smallLoadingView, TextView tvEmpty,
      TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingError = ivLoadingError;
    this.smallLoadingView = smallLoadingView;
    this.tvEmpty = tvEmpty;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the value reaches mLoading and
   * the views.
   */
  public abstract void setLoading(@Nullable LoadingPartLayout loading);

  @Nullable
  public LoadingPartLayout getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPartLoadingBinding>inflateInternal(inflater, R.layout.layout_part_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<LayoutPartLoadingBinding>inflateInternal(inflater, R.layout.layout_part_loading, null, false, component);
  }

  public static LayoutPartLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns the binding for this layout ID as a ViewDataBinding; the cast
    // narrows it to this type.
    return (LayoutPartLoadingBinding)bind(component, view, R.layout.layout_part_loading);
  }
}
