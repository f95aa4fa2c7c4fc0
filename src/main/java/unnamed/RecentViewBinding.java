/*
 * Data-binding holder for a layout with a toolbar and a bindable activity. Every bind and inflate
 * variant ends in ViewDataBinding with the same layout id, using DataBindingUtil's default
 * component when the caller passes none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.part.mine.activity.RecentViewActivity;
import androidx.databinding.DataBindingUtil;

public abstract class RecentViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public RecentViewActivity mActivity;

  /**
   * frameLayout is accepted but not stored; only the toolbar is kept.
   */
  public RecentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable RecentViewActivity activity);

  @Deprecated
  public static RecentViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view's binding is another class. This id must stay
    // equal to the one in the inflate methods.
    return (RecentViewBinding)ViewDataBinding.bind(bindingComponent, view, 2131558487);
  }

  public static RecentViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot works as in LayoutInflater: with true, the inflated layout is added to root.
    return (RecentViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558487, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecentViewBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, so the returned views belong to no parent.
    return (RecentViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558487, null, false, bindingComponent);
  }

  @NonNull
  public static RecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
