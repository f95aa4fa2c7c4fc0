/*
 * Data-binding holder for a layout with a refresh layout, a root RelativeLayout and a bindable
 * BrandsView. Its bind and inflate variants all go through ViewDataBinding with one layout id,
 * filling in DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import androidx.databinding.DataBindingUtil;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerViewLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public BrandsView mViewModel;

  /**
   * frameLayout and leftItemImage are taken but not kept in fields.
   */
  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RefreshRecyclerViewLayout refreshLayout,
      RelativeLayout rootLayout, ImageView leftItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable BrandsView viewModel);

  @Deprecated
  public static RefreshRecyclerBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The three-argument bind is ViewDataBinding's inherited static method, not this class's
    // one-argument bind, so there is no recursion. The cast fails if the view holds another
    // binding class.
    return (RefreshRecyclerBinding)bind(bindingComponent, view, 2131558442);
  }

  public static RefreshRecyclerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RefreshRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558442, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return (RefreshRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558442, null, false, bindingComponent);
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads only add the default component before delegating.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
