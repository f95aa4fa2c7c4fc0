/*
 * Base binding for a drawer layout. It holds the root LinearLayout, one ImageView and a
 * MainFragmentView view model, and offers static inflate and bind factories. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal with one fixed layout id, and bind does the same through
 * ViewDataBinding.bind. The generated subclass supplies setViewModel and the rest of the bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingUtil;

public abstract class MainDrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public MainFragmentView viewModel;

  /**
   * Of the five image and text views passed in, only ivPhotoPreset is stored, as imageView, beside
   * the root layout.
   */
  public MainDrawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconMarkId, ImageView iconMarkImg,
      ImageView ivPhotoPreset, ImageView ivSelect, TextViewNotPaddingView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = ivPhotoPreset;
  }

  public abstract void setViewModel(@Nullable MainFragmentView viewModel);

  @NonNull
  public static MainDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The overload without root
    // passes null and false with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, 2131558914, root, attachToRoot, component);
  }

  @NonNull
  public static MainDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558914, null, false, component);
  }

  public static MainDrawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDrawLayoutBinding)bind(component, view, 2131558914);
  }
}
