/*
 * Gives typed access to the views of dialog_fragment_webview, plus one bindable loading value. The
 * five view fields are fixed at construction. mIsLoading is a public @Bindable field: subclasses
 * write it through setIsLoading and getIsLoading reads it back. Each static inflate and bind
 * method routes into ViewDataBinding with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingUtil;


public abstract class DialogFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final WebView webView;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. The constructor never assigns
   * it, so it starts as null.
   */
  @Bindable
  public Boolean mIsLoading;

  public DialogFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLoading, ProgressBar progressBarLoading, TextView tvLoadingText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.progressBarLoading = progressBarLoading;
    this.tvLoadingText = tvLoadingText;
    this.webView = webView;
  }

  /**
   * Declared abstract here, so the concrete subclass decides how a new value is stored and whether
   * storing it requests a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    // Returns the field directly, without a default, so callers must handle null before any value
    // has been set.
    return mIsLoading;
  }

  @NonNull
  public static DialogFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component; otherwise the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned binding's root view has no parent
    // yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_webview, null, false, component);
  }

  public static DialogFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_fragment_webview, because the
    // runtime chooses the binding type from that layout.
    return (DialogFragmentWebviewBinding)bind(component, view, R.layout.dialog_fragment_webview);
  }
}
