/*
 * Binds the password input layout: a LinearLayout root holding the password field, a status icon
 * and a title. inflate never lets the inflater attach; it adds the root to the parent itself only
 * when attachToParent is true, then hands the root to bind. bind finds et_password,
 * iv_password_status and tv_title in that order and reports the first one missing by its resource
 * name.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class ViewInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final TextView tvTitle;

  private ViewInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull ImageView ivPasswordStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivPasswordStatus = ivPasswordStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value this layout's root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the ID just searched for, skipping
    // the remaining lookups.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_status;
      ImageView ivPasswordStatus = rootView.findViewById(id);
      if (ivPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewInputPasswordBinding((LinearLayout) rootView, etPassword, ivPasswordStatus,
          tvTitle);
    }
    // Reached only through a break, so id names a view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
