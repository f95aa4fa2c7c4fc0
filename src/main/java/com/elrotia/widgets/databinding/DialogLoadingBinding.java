/*
 * Gives typed access to the image, progress bar and text views of the dialog_loading layout,
 * stored once in the constructor. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads into
 * ViewDataBinding's bind. Any overload without a component supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingUtil;


public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * Receives views already found by the concrete subclass and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, ProgressBar progressBarLoading, TextView tvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.progressBarLoading = progressBarLoading;
    this.tvLoadingText = tvLoadingText;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component; otherwise the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps LayoutInflater semantics for root and attachToRoot. When attachToRoot is false, root
    // only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching turned off, leaving the caller to add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from dialog_loading, because the binding type is chosen by
    // layout.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
