/*
 * Gives typed, final access to the views of the activity_camera_preview layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and then pass its root to bind. bind
 * looks up each required view by id in a fixed order and either builds the holder through the
 * private constructor or throws when a view is absent. getRoot returns the same root that bind
 * received, and the instance keeps no other state.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;
import androidx.viewbinding.ViewBinding;


public final class ActivityCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imageTouchPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout topToolbar;

  @NonNull
  public final MaterialButton tvSelectComplete;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final CommonPlayerControllerView videoController;

  private ActivityCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageTouchPreview, @NonNull ImageView ivBack,
      @NonNull FrameLayout topToolbar, @NonNull MaterialButton tvSelectComplete,
      @NonNull TextView tvTryAgain, @NonNull CommonPlayerControllerView videoController) {
    this.rootView = rootView;
    this.imageTouchPreview = imageTouchPreview;
    this.ivBack = ivBack;
    this.topToolbar = topToolbar;
    this.tvSelectComplete = tvSelectComplete;
    this.tvTryAgain = tvTryAgain;
    this.videoController = videoController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and the
    // call returns the layout's own root. With true the inflater would return the parent instead,
    // so bind would search and cast from the wrong view; attaching is therefore done by hand just
    // after.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the first
    // view that was not found. Each lookup runs in the order below, and the first miss skips all
    // the rest.
    missingId: {
      id = R.id.image_touch_preview;
      PhotoView imageTouchPreview = rootView.findViewById(id);
      if (imageTouchPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_complete;
      MaterialButton tvSelectComplete = rootView.findViewById(id);
      if (tvSelectComplete == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.video_controller;
      CommonPlayerControllerView videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other root type
      // throws ClassCastException here even when every id was found.
      return new ActivityCameraPreviewBinding((ConstraintLayout) rootView, imageTouchPreview,
          ivBack, topToolbar, tvSelectComplete, tvTryAgain, videoController);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_back gives a
    // message ending in id/iv_back instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
