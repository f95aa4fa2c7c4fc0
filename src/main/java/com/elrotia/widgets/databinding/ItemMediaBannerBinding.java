/*
 * Binds the item_media_banner layout, a FrameLayout root that holds a PhotoView and a
 * CommonPlayerControllerView, into one object with typed fields. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass a view that is already inflated to bind.
 * bind checks photo_view_details before video_controller and builds the binding only when both
 * exist, so the public fields are never null once an instance is returned.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;
import androidx.viewbinding.ViewBinding;


public final class ItemMediaBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoViewDetails;

  @NonNull
  public final CommonPlayerControllerView videoController;

  private ItemMediaBannerBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoViewDetails, @NonNull CommonPlayerControllerView videoController) {
    this.rootView = rootView;
    this.photoViewDetails = photoViewDetails;
    this.videoController = videoController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops inflate from attaching while still using parent for layout params;
    // the explicit addView that follows does the attaching.
    View root = inflater.inflate(R.layout.item_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.photo_view_details;
      PhotoView photoViewDetails = rootView.findViewById(id);
      if (photoViewDetails == null) {
        break missingId;
      }

      id = R.id.video_controller;
      CommonPlayerControllerView videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's FrameLayout root; binding a view of
      // another type throws ClassCastException.
      return new ItemMediaBannerBinding((FrameLayout) rootView, photoViewDetails, videoController);
    }
    // id holds the lookup that failed. For a root that lacks only video_controller, the message
    // names video_controller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
