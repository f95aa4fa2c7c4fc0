/*
 * Binds the three text views of fragment_dialog_back_tip under a ConstraintLayout root. The
 * inflate overloads inflate the layout and then delegate to bind. bind checks each view in order
 * and either returns a binding whose fields are all non-null or throws on the first view it cannot
 * find.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrotia.widgets.R;
import androidx.viewbinding.ViewBinding;


public final class FragmentDialogBackTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  private FragmentDialogBackTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvRightButton) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params, then adds the view
    // manually when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dialog_back_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBackTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block before the return runs. The checks stop at the first
    // miss, so if both buttons were absent, tv_left_button is the one reported.
    missingId: {
      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = rootView.findViewById(id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = rootView.findViewById(id);
      if (tvRightButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDialogBackTipBinding((ConstraintLayout) rootView, tvDialogContent,
          tvLeftButton, tvRightButton);
    }
    // getResourceName turns the id into its readable resource name. An id the resources do not
    // know would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
