/*
 * Gives typed, final access to the views of the activity_modify_cover_img layout, whose root is a
 * ConstraintLayout: three images and a RecyclerView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required view in order and returns the holder, or
 * throws naming the first missing id.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class ActivityModifyCoverImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivCurrentCover;

  @NonNull
  public final RecyclerView rlvCoverImg;

  private ActivityModifyCoverImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivConfirm, @NonNull ImageView ivCurrentCover,
      @NonNull RecyclerView rlvCoverImg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivCurrentCover = ivCurrentCover;
    this.rlvCoverImg = rlvCoverImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCoverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCoverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root and not the parent; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_modify_cover_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCoverImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order iv_cancel, iv_confirm, iv_current_cover, rlv_cover_img, and
      // the first miss skips the rest.
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_current_cover;
      ImageView ivCurrentCover = rootView.findViewById(id);
      if (ivCurrentCover == null) {
        break missingId;
      }

      id = R.id.rlv_cover_img;
      RecyclerView rlvCoverImg = rootView.findViewById(id);
      if (rlvCoverImg == null) {
        break missingId;
      }

      return new ActivityModifyCoverImgBinding((ConstraintLayout) rootView, ivCancel, ivConfirm,
          ivCurrentCover, rlvCoverImg);
    }
    // Because id is updated before each lookup, a missing rlv_cover_img after three successful
    // lookups reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
