/*
 * Binds the like widget's circle, dots and icon views. Unlike the bindings that take an attach
 * flag, inflate requires a parent and inflates the layout straight into it, so the parent itself
 * becomes the binding root. bind then finds the three children by ID and throws, naming the first
 * one missing.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elrotia.widgets.R;
import com.elrotia.widgets.like.CircleView;
import com.elrotia.widgets.like.DotsView;
import androidx.viewbinding.ViewBinding;


public final class LikeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final ImageView icon;

  private LikeViewBinding(@NonNull View rootView, @NonNull CircleView circle,
      @NonNull DotsView dots, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.circle = circle;
    this.dots = dots;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a null parent is rejected
    // here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the layout under parent, so bind is given
    // parent and searches it for the children, and parent becomes rootView.
    inflater.inflate(R.layout.like_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LikeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order circle, dots, icon, and the first missing one is the one
      // reported.
      id = R.id.circle;
      CircleView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsView dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new LikeViewBinding(rootView, circle, dots, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
