/*
 * Binds ten required views of fragment_media_selection under a ConstraintLayout root: the toolbar
 * and its title row, the photos/videos radio group, the list, and its empty state. Both inflate
 * overloads inflate the layout and then pass the root to bind. bind looks each view up in a fixed
 * order and builds the binding only when all ten are found. Otherwise it throws a
 * NullPointerException whose message names the first view it could not find, so a constructed
 * binding never holds a null field.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class FragmentMediaSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * The group and the two radio buttons are separate fields, so callers can reach either button
   * without going through the group.
   */
  @NonNull
  public final RadioGroup radioGroupAlbumType;

  @NonNull
  public final RadioButton rbAlbumPhotos;

  @NonNull
  public final RadioButton rbAlbumVideos;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTopBarTitle;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentMediaSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull TextView emptyViewContent, @NonNull ImageView ivBack,
      @NonNull RadioGroup radioGroupAlbumType, @NonNull RadioButton rbAlbumPhotos,
      @NonNull RadioButton rbAlbumVideos, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTopBarTitle, @NonNull TextView selectedAlbum,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.ivBack = ivBack;
    this.radioGroupAlbumType = radioGroupAlbumType;
    this.rbAlbumPhotos = rbAlbumPhotos;
    this.rbAlbumVideos = rbAlbumVideos;
    this.recyclerview = recyclerview;
    this.rlTopBarTitle = rlTopBarTitle;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // Attaching happens below through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of the labeled block and skips the return, leaving id on the
    // failed lookup. Order decides which view is reported: if both empty_view and toolbar are
    // absent, the message names empty_view because that check runs first.
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_group_album_type;
      RadioGroup radioGroupAlbumType = rootView.findViewById(id);
      if (radioGroupAlbumType == null) {
        break missingId;
      }

      id = R.id.rb_album_photos;
      RadioButton rbAlbumPhotos = rootView.findViewById(id);
      if (rbAlbumPhotos == null) {
        break missingId;
      }

      id = R.id.rb_album_videos;
      RadioButton rbAlbumVideos = rootView.findViewById(id);
      if (rbAlbumVideos == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so nesting depth does not matter,
      // but if two views share an id, the first one found is used.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_top_bar_title;
      RelativeLayout rlTopBarTitle = rootView.findViewById(id);
      if (rlTopBarTitle == null) {
        break missingId;
      }

      id = R.id.selected_album;
      TextView selectedAlbum = rootView.findViewById(id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMediaSelectionBinding((ConstraintLayout) rootView, emptyView,
          emptyViewContent, ivBack, radioGroupAlbumType, rbAlbumPhotos, rbAlbumVideos, recyclerview,
          rlTopBarTitle, selectedAlbum, toolbar);
    }
    // Reached only through a break, so id always holds the last id that failed to resolve.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
