/*
 * Binds the selected-media bottom layout: a ConstraintLayout root, a RecyclerView of selected
 * items, a completion MaterialButton and a count TextView. The root is exposed both through
 * getRoot and as clSelectedDialog. Inflation never attaches through the inflater; the view joins
 * the parent by addView only when attachToParent is true, and the root then goes through bind.
 * bind resolves the children in a fixed order and stops at the first missing one.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class LayoutMediaSelectedBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child: bind sets it from the cast root view, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSelectedDialog;

  @NonNull
  public final RecyclerView rlvSelectedMedia;

  @NonNull
  public final MaterialButton tvSelectComplete;

  @NonNull
  public final TextView tvSelectCount;

  private LayoutMediaSelectedBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedDialog, @NonNull RecyclerView rlvSelectedMedia,
      @NonNull MaterialButton tvSelectComplete, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.clSelectedDialog = clSelectedDialog;
    this.rlvSelectedMedia = rlvSelectedMedia;
    this.tvSelectComplete = tvSelectComplete;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaSelectedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaSelectedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_selected_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaSelectedBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clSelectedDialog = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing, the exception names the
      // first absent one among rlv_selected_media, tv_select_complete and tv_select_count.
      id = R.id.rlv_selected_media;
      RecyclerView rlvSelectedMedia = rootView.findViewById(id);
      if (rlvSelectedMedia == null) {
        break missingId;
      }

      id = R.id.tv_select_complete;
      MaterialButton tvSelectComplete = rootView.findViewById(id);
      if (tvSelectComplete == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new LayoutMediaSelectedBottomBinding((ConstraintLayout) rootView, clSelectedDialog,
          rlvSelectedMedia, tvSelectComplete, tvSelectCount);
    }
    // getResourceName turns the numeric id into a full package:type/entry name, so a missing
    // tv_select_count is reported by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
