/*
 * Binds the item_media_grid layout, a ConstraintLayout root with ten required children: a nested
 * ConstraintLayout, four ImageViews, a ProgressBar, three TextViews and a plain View. The inflate
 * overloads produce the root view and pass it to bind. bind finds each child by id in the order
 * the fields are declared and builds the instance through the private constructor only after all
 * ten lookups succeed. Because any null lookup ends the chain, a returned binding never holds a
 * null view, and the thrown NullPointerException reports only the first missing id, not all of
 * them.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class ItemMediaGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoadingError;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvModifyCover;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final View viewSelectedLayer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMediaGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLoadingError, @NonNull ImageView ivMedia, @NonNull ImageView ivPlayer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCover,
      @NonNull TextView tvModifyCover, @NonNull TextView tvUploading,
      @NonNull View viewSelectedLayer) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivDelete = ivDelete;
    this.ivLoadingError = ivLoadingError;
    this.ivMedia = ivMedia;
    this.ivPlayer = ivPlayer;
    this.progressBar = progressBar;
    this.tvCover = tvCover;
    this.tvModifyCover = tvModifyCover;
    this.tvUploading = tvUploading;
    this.viewSelectedLayer = viewSelectedLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets default layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its LayoutParams to the root without adding
    // it. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block gives one exit for failed lookups: break skips the return and goes to the
    // error code, keeping the current id.
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_loading_error;
      ImageView ivLoadingError = rootView.findViewById(id);
      if (ivLoadingError == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_modify_cover;
      TextView tvModifyCover = rootView.findViewById(id);
      if (tvModifyCover == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = rootView.findViewById(id);
      if (tvUploading == null) {
        break missingId;
      }

      // The lookup is typed as View, so a view of any class with this id satisfies it.
      id = R.id.view_selected_layer;
      View viewSelectedLayer = rootView.findViewById(id);
      if (viewSelectedLayer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemMediaGridBinding((ConstraintLayout) rootView, clLoading, ivDelete,
          ivLoadingError, ivMedia, ivPlayer, progressBar, tvCover, tvModifyCover, tvUploading,
          viewSelectedLayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a root without tv_uploading reports that id, because the eight lookups before it
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
