/*
 * Declares the typed fields of the data-bound activity_common_video_preview layout, a close image
 * and a player controller, and the static factories that create its binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. Both bind overloads go
 * through ViewDataBinding.bind, so the concrete instance is created by the data binding library
 * and not by a constructor call here.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommonVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoPreviewClose;

  @NonNull
  public final CommonPlayerControllerView videoController;

  public ActivityCommonVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideoPreviewClose,
      CommonPlayerControllerView videoController) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // two views are stored after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPreviewClose = ivVideoPreviewClose;
    this.videoController = videoController;
  }

  @NonNull
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent; the deprecated overload below
    // accepts one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_video_preview, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the result
    // has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_video_preview, null, false, component);
  }

  public static ActivityCommonVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_common_video_preview, since the layout
    // id passed with it selects which binding is built.
    return (ActivityCommonVideoPreviewBinding)bind(component, view, R.layout.activity_common_video_preview);
  }
}
