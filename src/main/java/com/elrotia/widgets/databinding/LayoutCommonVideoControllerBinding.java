/*
 * Declares the data-binding type for layout_common_video_controller, which exposes eight views:
 * two ImageViews, a LinearLayout, two TextViews, a SeekBar, a VideoBottomLoadingView and an
 * ExoPlayer PlayerView. The constructor only stores the views it is given; inflation and lookup go
 * through ViewDataBinding, called from the static inflate and bind factories with this layout's
 * id. Calls without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Either way, every call ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elrotia.widgets.R;
import com.elrotia.widgets.video.VideoBottomLoadingView;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so instances come from the static factories, not from direct construction.
 */
public abstract class LayoutCommonVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView retry;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final VideoBottomLoadingView videoLoading;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Stores each view as given, with no null check; _bindingComponent, _root and _localFieldCount
   * go unchanged to the ViewDataBinding constructor.
   */
  public LayoutCommonVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivPlayer, LinearLayout llError,
      TextView retry, SeekBar seek, TextView tvError, VideoBottomLoadingView videoLoading,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
    this.llError = llError;
    this.retry = retry;
    this.seek = seek;
    this.tvError = tvError;
    this.videoLoading = videoLoading;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot is forwarded unchanged, so
    // with true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through inflateInternal. root and attachToRoot keep their
    // LayoutInflater meaning, so a null root never receives the view.
    return ViewDataBinding.<LayoutCommonVideoControllerBinding>inflateInternal(inflater, R.layout.layout_common_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so the returned binding's root has no
    // parent until the caller adds it.
    return ViewDataBinding.<LayoutCommonVideoControllerBinding>inflateInternal(inflater, R.layout.layout_common_video_controller, null, false, component);
  }

  public static LayoutCommonVideoControllerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonVideoControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the superclass bind to this type.
    return (LayoutCommonVideoControllerBinding)bind(component, view, R.layout.layout_common_video_controller);
  }
}
