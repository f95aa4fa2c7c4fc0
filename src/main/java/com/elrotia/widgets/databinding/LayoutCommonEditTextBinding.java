/*
 * Declares the data-binding type for layout_common_edit_text: seven view fields (a ClearEditText,
 * an ImageView, a Spinner, three TextViews and a View) plus static factories. No view lookup
 * happens here; the views are handed in through the public constructor.
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind produce the instance for this layout
 * id. The factories without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component explicitly.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.clearedittext.ClearEditText;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so callers obtain instances through the static factories, not by construction.
 */
public abstract class LayoutCommonEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final Spinner spinnerCountryNumber;

  @NonNull
  public final TextView tvEditSend;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final View viewDivider;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the views are
   * stored as given, and nothing here checks them for null.
   */
  public LayoutCommonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearEditText, ImageView ivEditIcon, Spinner spinnerCountryNumber,
      TextView tvEditSend, TextView tvEditTitle, TextView tvErrorTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditText = clearEditText;
    this.ivEditIcon = ivEditIcon;
    this.spinnerCountryNumber = spinnerCountryNumber;
    this.tvEditSend = tvEditSend;
    this.tvEditTitle = tvEditTitle;
    this.tvErrorTips = tvErrorTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind; root and attachToRoot
    // keep their LayoutInflater meaning.
    return ViewDataBinding.<LayoutCommonEditTextBinding>inflateInternal(inflater, R.layout.layout_common_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, routed through the deprecated overload that
    // uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonEditTextBinding>inflateInternal(inflater, R.layout.layout_common_edit_text, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutCommonEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is cast to this type.
    return (LayoutCommonEditTextBinding)bind(component, view, R.layout.layout_common_edit_text);
  }
}
