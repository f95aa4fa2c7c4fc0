/*
 * Gives typed, final access to the views of the activity_matisse layout, whose root is a
 * ConstraintLayout. This includes a nested LayoutMediaSelectedBottomBinding for the included
 * bottom section. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each required view in order and returns the holder, or throws with the resource name of the
 * first missing id.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class ActivityMatisseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutMediaSelectedBottomBinding includeBottom;

  @NonNull
  public final LinearLayout tabLayoutAlbum;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvTakePhoto;

  private ActivityMatisseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutMediaSelectedBottomBinding includeBottom,
      @NonNull LinearLayout tabLayoutAlbum, @NonNull TextView tvPhotograph,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeBottom = includeBottom;
    this.tabLayoutAlbum = tabLayoutAlbum;
    this.tvPhotograph = tvPhotograph;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not the parent, for bind to search;
    // attaching, when asked for, is done separately.
    View root = inflater.inflate(R.layout.activity_matisse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatisseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      // The include's id is looked up as a plain View and handed to
      // LayoutMediaSelectedBottomBinding.bind. The nested holder is therefore built before the
      // remaining lookups and is stored as a binding, not as a view.
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutMediaSelectedBottomBinding binding_includeBottom = LayoutMediaSelectedBottomBinding.bind(includeBottom);

      id = R.id.tab_layout_album;
      LinearLayout tabLayoutAlbum = rootView.findViewById(id);
      if (tabLayoutAlbum == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = rootView.findViewById(id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new ActivityMatisseBinding((ConstraintLayout) rootView, flContainer,
          binding_includeBottom, tabLayoutAlbum, tvPhotograph, tvTakePhoto);
    }
    // This line is reached only through a break, so id names the first missing view; for example,
    // tv_photograph when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
