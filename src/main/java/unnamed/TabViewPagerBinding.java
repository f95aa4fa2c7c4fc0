/*
 * Data-binding holder exposing a tab strip, toolbar, title text and ViewPager2 from one layout,
 * with no bindable variables. Its bind and inflate methods all pass the same layout id to
 * ViewDataBinding and use DataBindingUtil's default component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All four views are stored as passed, and the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MaterialToolbar toolbar, TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static TabViewPagerBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Overloading resolves this to the inherited three-argument ViewDataBinding.bind, not the
    // one-argument bind below. The cast throws if the view carries another binding class.
    return (TabViewPagerBinding)bind(bindingComponent, view, 2131558474);
  }

  public static TabViewPagerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabViewPagerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return (TabViewPagerBinding)ViewDataBinding.inflateInternal(inflater, 2131558474, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TabViewPagerBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TabViewPagerBinding)ViewDataBinding.inflateInternal(inflater, 2131558474, null, false, bindingComponent);
  }

  @NonNull
  public static TabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
