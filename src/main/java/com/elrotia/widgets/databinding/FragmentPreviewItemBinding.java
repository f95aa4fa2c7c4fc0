/*
 * Wraps the fragment_preview_item layout so callers get its FrameLayout root, a container
 * FrameLayout, a PhotoView and an ImageView as typed fields. Both inflate overloads end in bind,
 * which looks up the three child ids in a fixed order and calls the private constructor only after
 * all are found, so a returned instance never holds a null view. If a lookup fails, bind throws a
 * NullPointerException that names that id.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class FragmentPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoMatisseContainer;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView ivPlayer;

  private FragmentPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoMatisseContainer, @NonNull PhotoView imageView,
      @NonNull ImageView ivPlayer) {
    this.rootView = rootView;
    this.flVideoMatisseContainer = flVideoMatisseContainer;
    this.imageView = imageView;
    this.ivPlayer = ivPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching the view; the
    // attaching happens below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.fl_video_matisse_container;
      FrameLayout flVideoMatisseContainer = rootView.findViewById(id);
      if (flVideoMatisseContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; another root type throws
      // ClassCastException here, even after all three lookups succeed.
      return new FragmentPreviewItemBinding((FrameLayout) rootView, flVideoMatisseContainer,
          imageView, ivPlayer);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, if image_view is absent, fl_video_matisse_container has already passed and the
    // message names image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
