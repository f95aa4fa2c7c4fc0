/*
 * Holds the RecyclerView of a multi-picture chooser layout, with an adapter and a layout manager
 * set through abstract setters. Its static factories inflate the layout or bind an already
 * inflated view of it. The factories without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated ones, which alone hand the layout id to
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class ViewMultiPicChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  public ViewMultiPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Deprecated
  public static ViewMultiPicChooseBinding bindWithObject(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast expects root to have been inflated from this binding's layout.
    return (ViewMultiPicChooseBinding)ViewDataBinding.bind(bindingComponent, root, 2131559105);
  }

  public static ViewMultiPicChooseBinding bind(@NonNull View root) {
    return bindWithObject(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131559105, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached, so the caller adds the returned root view where it needs it.
    return ViewDataBinding.inflateInternal(inflater, 2131559105, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the result is never attached to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
