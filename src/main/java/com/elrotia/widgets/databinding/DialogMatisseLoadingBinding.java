/*
 * Looks up the four required child views of dialog_matisse_loading under a LinearLayout root and
 * holds them in final fields. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind either returns a complete binding or throws naming the first missing view, so a
 * binding never holds a null view.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadingPartLayout;
import com.elrotia.widgets.matisse.internal.ui.widget.ColorfulRingProgressView;
import androidx.viewbinding.ViewBinding;


public final class DialogMatisseLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorfulRingProgressView circleProgressView;

  @NonNull
  public final LoadingPartLayout indicatorLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPercent;

  private DialogMatisseLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ColorfulRingProgressView circleProgressView,
      @NonNull LoadingPartLayout indicatorLoading, @NonNull TextView tvLoading,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.indicatorLoading = indicatorLoading;
    this.tvLoading = tvLoading;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatisseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatisseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent still supplies layout params, and then
    // attaches by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_matisse_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatisseLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that returns null breaks out and skips the return, so id names the
    // first missing view. For example, if circle_progress_view is found but indicator_loading is
    // not, id equals R.id.indicator_loading at the throw.
    missingId: {
      id = R.id.circle_progress_view;
      ColorfulRingProgressView circleProgressView = rootView.findViewById(id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.indicator_loading;
      LoadingPartLayout indicatorLoading = rootView.findViewById(id);
      if (indicatorLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException even
      // when all four views exist.
      return new DialogMatisseLoadingBinding((LinearLayout) rootView, circleProgressView,
          indicatorLoading, tvLoading, tvPercent);
    }
    // Converts the numeric id into its full package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
