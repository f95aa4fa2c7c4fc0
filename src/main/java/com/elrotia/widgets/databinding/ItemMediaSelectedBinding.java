/*
 * Binds the item_media_selected layout, a ConstraintLayout root with an ImageView, a
 * RoundBorderImageView and an overlay View, to typed fields. Inflation and binding share one path:
 * each inflate variant inflates without attaching, adds the root to the parent on request, and
 * calls bind. bind resolves the three ids in sequence and returns an instance only when all of
 * them exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * id it could not find.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrotia.widgets.R;
import com.elrotia.widgets.imageview.RoundBorderImageView;
import androidx.viewbinding.ViewBinding;


public final class ItemMediaSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMediaDelete;

  @NonNull
  public final RoundBorderImageView ivMediaSelected;

  @NonNull
  public final View viewMediaSelectedOverlay;

  /**
   * Private: the only caller is bind, after every lookup has returned non-null.
   */
  private ItemMediaSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMediaDelete, @NonNull RoundBorderImageView ivMediaSelected,
      @NonNull View viewMediaSelectedOverlay) {
    this.rootView = rootView;
    this.ivMediaDelete = ivMediaDelete;
    this.ivMediaSelected = ivMediaSelected;
    this.viewMediaSelectedOverlay = viewMediaSelectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_selected, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_media_delete;
      ImageView ivMediaDelete = rootView.findViewById(id);
      if (ivMediaDelete == null) {
        break missingId;
      }

      id = R.id.iv_media_selected;
      // The generic findViewById return is inferred as RoundBorderImageView, so a view of another
      // class under this id throws ClassCastException instead of being skipped.
      RoundBorderImageView ivMediaSelected = rootView.findViewById(id);
      if (ivMediaSelected == null) {
        break missingId;
      }

      id = R.id.view_media_selected_overlay;
      View viewMediaSelectedOverlay = rootView.findViewById(id);
      if (viewMediaSelectedOverlay == null) {
        break missingId;
      }

      // Requires the bound view itself to be a ConstraintLayout.
      return new ItemMediaSelectedBinding((ConstraintLayout) rootView, ivMediaDelete,
          ivMediaSelected, viewMediaSelectedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
