/*
 * Declares the data-binding class for the advert dialog layout. The static bind and inflate
 * methods pass the view or the layout id to the ViewDataBinding helpers and cast the result to
 * this type. Concrete subclasses implement the setters that push an AdvertDialogFragment and an
 * AdvertImageBean into the bound views. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.widget.dialogfragment.AdvertDialogFragment;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the R.layout.dialog_fragment_advert layout, keeping only the advert image view.
 */
public abstract class AdvertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertImage;

  @Bindable
  public AdvertDialogFragment mAdvertDialogFragment;

  /**
   * Stores the image view taken from the inflated layout; the other three arguments go unchanged
   * to ViewDataBinding.
   */
  public AdvertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
  }

  public abstract void setAdvertDialogFragment(@Nullable AdvertDialogFragment advertDialogFragment);

  /**
   * Receives the advert image data; how that data reaches advertImage is decided by the subclass
   * that implements this method.
   */
  public abstract void setAdvertImage(@Nullable AdvertImageBean advertImage);

  @Deprecated
  public static AdvertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result. A view not inflated from R.layout.dialog_fragment_advert fails here or
    // inside bind.
    return (AdvertDialogBinding)bind(component, view, R.layout.dialog_fragment_advert);
  }

  public static AdvertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned root is not added to root, and root only supplies
    // layout parameters, as with LayoutInflater.
    return (AdvertDialogBinding)inflateInternal(inflater, R.layout.dialog_fragment_advert, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return (AdvertDialogBinding)inflateInternal(inflater, R.layout.dialog_fragment_advert, null, false, component);
  }

  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
