/*
 * Holds typed references to the count-down layout's hour, minute and second text views, and offers
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. The twin hands R.layout.layout_count_down_time to
 * ViewDataBinding's inflateInternal or bind. The class is abstract, so the concrete instance comes
 * from the data binding framework's lookup for that layout ID.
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

public abstract class LayoutCountDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeSec;

  /**
   * Receives views the concrete subclass has already located; _localFieldCount tells the base
   * class how many observable fields this binding watches.
   */
  public LayoutCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeHour, TextView tvTimeMin, TextView tvTimeSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeSec = tvTimeSec;
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets the framework choose the concrete binding registered for this
    // layout.
    return ViewDataBinding.<LayoutCountDownTimeBinding>inflateInternal(inflater, R.layout.layout_count_down_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view stays detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<LayoutCountDownTimeBinding>inflateInternal(inflater, R.layout.layout_count_down_time, null, false, component);
  }

  public static LayoutCountDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a ViewDataBinding for the layout ID, so the result is narrowed
    // by this cast.
    return (LayoutCountDownTimeBinding)bind(component, view, R.layout.layout_count_down_time);
  }
}
