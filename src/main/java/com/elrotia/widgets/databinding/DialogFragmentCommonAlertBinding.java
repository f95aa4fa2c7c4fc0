/*
 * Gives typed access to the views of the dialog_fragment_common_alert layout through six public
 * final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in ViewDataBinding's
 * static bind. Overloads that take no component pass DataBindingUtil.getDefaultComponent(), so
 * each operation has a single real implementation to change.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingUtil;


public abstract class DialogFragmentCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * views arrive already located, so this constructor only stores them and does no lookup.
   */
  public DialogFragmentCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupDialog, ImageView ivDialogClose, TextView tvDialogContent,
      TextView tvDialogNegative, TextView tvDialogPositive, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDialog = groupDialog;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so this gives the same result
    // as the four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_common_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in an inflate with a null parent and attaching
    // turned off, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_common_alert, null, false, component);
  }

  public static DialogFragmentCommonAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommonAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from dialog_fragment_common_alert, because the
    // runtime picks the binding type from the view's layout.
    return (DialogFragmentCommonAlertBinding)bind(component, view, R.layout.dialog_fragment_common_alert);
  }
}
