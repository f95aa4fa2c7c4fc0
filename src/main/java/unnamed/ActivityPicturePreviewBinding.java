/*
 * Typed binding for a layout whose one named view is a PhotoView. Every static `bind` and
 * `inflate` overload calls ViewDataBinding's `bind` or `inflateInternal` with one fixed layout id
 * and casts the result to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component and then call the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public ActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @Deprecated
  public static ActivityPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the layout with this same id. All the
    // inflate overloads below use that id too, so the ids must stay in step.
    return (ActivityPicturePreviewBinding)bind(component, view, 2131558485);
  }

  public static ActivityPicturePreviewBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil. Both `bind` paths therefore end in the
    // same layout-id lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` decides whether the inflated root is added to `root` or only uses it for
    // layout parameters.
    return (ActivityPicturePreviewBinding)ViewDataBinding.inflateInternal(inflater, 2131558485, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false leaves the inflated root unattached, so the caller
    // must add it to a view hierarchy itself.
    return (ActivityPicturePreviewBinding)ViewDataBinding.inflateInternal(inflater, 2131558485, null, false, component);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
