/*
 * Abstract data-binding holder for the view_tab_view_page layout. It exposes the app bar, the
 * container LinearLayout and the SlidingControlledViewPage as final fields that the constructor
 * sets, and it declares no bindable variables. The inflate overloads lead into
 * ViewDataBinding.inflateInternal with that layout, bind wraps an existing view through
 * ViewDataBinding.bind, and overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elrotia.lite.view.SlidingControlledViewPage;
import androidx.databinding.DataBindingUtil;

/**
 * Data-binding class for the view_tab_view_page layout. It exposes the app bar, the container and
 * the view pager by id.
 */
public abstract class SlidingPageLayoutBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction; these fields are never reassigned.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SlidingControlledViewPage viewPager;

  public SlidingPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout containerLayout, SlidingControlledViewPage viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SlidingPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlidingPageLayoutBinding>inflateInternal(inflater, R.layout.view_tab_view_page, null, false, component);
  }

  @NonNull
  public static SlidingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlidingPageLayoutBinding>inflateInternal(inflater, R.layout.view_tab_view_page, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view_tab_view_page view instead of inflating a new one. The view
   * must come from that layout.
   */
  public static SlidingPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (SlidingPageLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_tab_view_page);
  }
}
