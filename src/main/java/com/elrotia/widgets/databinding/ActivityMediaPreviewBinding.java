/*
 * Gives typed, final access to the views of the activity_media_preview layout, whose root is a
 * ConstraintLayout. This includes a CheckView, a PreviewViewPager and a nested binding for the
 * included bottom section. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the required views in a fixed order and returns the holder, or throws naming the
 * first id it could not find.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;
import com.elrotia.widgets.matisse.internal.ui.widget.PreviewViewPager;
import androidx.viewbinding.ViewBinding;


public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final LayoutMediaSelectedBottomBinding includeBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PreviewViewPager pager;

  @NonNull
  public final FrameLayout topToolbar;

  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckView checkView, @NonNull LayoutMediaSelectedBottomBinding includeBottom,
      @NonNull ImageView ivBack, @NonNull PreviewViewPager pager,
      @NonNull FrameLayout topToolbar) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.includeBottom = includeBottom;
    this.ivBack = ivBack;
    this.pager = pager;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts; with true, the
    // parent would come back instead.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_view;
      CheckView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      // The included section is found as a plain View and bound through
      // LayoutMediaSelectedBottomBinding.bind before iv_back is looked up, so the nested holder
      // exists before the remaining checks.
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutMediaSelectedBottomBinding binding_includeBottom = LayoutMediaSelectedBottomBinding.bind(includeBottom);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pager;
      PreviewViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast still requires rootView to be this
      // layout's ConstraintLayout root, and any other root type throws ClassCastException.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, checkView,
          binding_includeBottom, ivBack, pager, topToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
