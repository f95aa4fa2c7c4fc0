/*
 * Declares seven typed view fields for the data-bound activity_media_grid_preview layout,
 * including a Banner, together with the static factories that create its binding. The inflate
 * overloads without a component fill in the default one and forward. The deprecated overloads call
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads reach
 * ViewDataBinding.bind with the same id, and the result is cast to this type.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.youth.banner.Banner;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityMediaGridPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerMediaPreview;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivVideoPreviewClose;

  @NonNull
  public final TextView tvDeleteMedia;

  @NonNull
  public final TextView tvVideoPreviewIndicatorCurrent;

  @NonNull
  public final TextView tvVideoPreviewIndicatorTotal;

  @NonNull
  public final LinearLayout viewDetailsBannerIndicator;

  public ActivityMediaGridPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerMediaPreview, FrameLayout flTopBar,
      ImageView ivVideoPreviewClose, TextView tvDeleteMedia,
      TextView tvVideoPreviewIndicatorCurrent, TextView tvVideoPreviewIndicatorTotal,
      LinearLayout viewDetailsBannerIndicator) {
    // The base class receives the component, the root and the count of observed fields before the
    // seven view arguments are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMediaPreview = bannerMediaPreview;
    this.flTopBar = flTopBar;
    this.ivVideoPreviewClose = ivVideoPreviewClose;
    this.tvDeleteMedia = tvDeleteMedia;
    this.tvVideoPreviewIndicatorCurrent = tvVideoPreviewIndicatorCurrent;
    this.tvVideoPreviewIndicatorTotal = tvVideoPreviewIndicatorTotal;
    this.viewDetailsBannerIndicator = viewDetailsBannerIndicator;
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is produced, and root and attachToRoot are handed on as
    // given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_grid_preview, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree has no parent and no parent-derived layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_grid_preview, null, false, component);
  }

  public static ActivityMediaGridPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaGridPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_media_grid_preview, because that
    // layout id decides which binding is created.
    return (ActivityMediaGridPreviewBinding)bind(component, view, R.layout.activity_media_grid_preview);
  }
}
