/*
 * Declares the typed binding for the fragment_city_list layout, which exposes its RecyclerView,
 * together with the static entry points that create one. The overloads that take no component
 * delegate to the deprecated ones. Those do the work through ViewDataBinding.inflateInternal or
 * bind, using the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observable objects the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads let the caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_city_list layout; bind receives the layout
    // id to pick the matching binding class.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
