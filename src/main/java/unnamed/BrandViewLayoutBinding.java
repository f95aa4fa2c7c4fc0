/*
 * Declares the brand list binding along with static factories that bind an existing view or
 * inflate the layout, each one through R.layout.brand_view_layout. The non-deprecated bind and
 * inflate methods delegate to the deprecated variants, passing the default binding component.
 * BrandViewLayoutBindingImpl implements setBrandView and handles the container click.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.view.BrandView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the brand_view_layout layout; the final view fields are fixed at construction and
 * brandView is the bindable variable.
 */
public abstract class BrandViewLayoutBinding extends ViewDataBinding {
  /**
   * Public and mutable. BrandViewLayoutBindingImpl reads it at click time and calls onMoreClick
   * only when it is not null.
   */
  @Bindable
  public BrandView brandView;

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LinearLayout container;

  /**
   * BrandViewLayoutBindingImpl passes localFieldCount 0 because it observes no fields, and its
   * onFieldChange always returns false.
   */
  public BrandViewLayoutBinding(Object o, View root, int localFieldCount
      , RecyclerView recyclerView
      , TextView titleView
      , LinearLayout container) {
    super(o, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.container = container;
  }

  @Deprecated
  public static BrandViewLayoutBinding bindWithTag(@NonNull View root, @Nullable Object tag) {
    // The tag is passed to ViewDataBinding as its binding component.
    return (BrandViewLayoutBinding) ViewDataBinding.bind(tag, root, R.layout.brand_view_layout);
  }

  public static BrandViewLayoutBinding bind(@NonNull View root) {
    // Binds with the default binding component.
    return bindWithTag(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attach true, the inflated views are added to root. The binding still refers to the
   * layout's own root view.
   */
  @NonNull
  @Deprecated
  public static BrandViewLayoutBinding inflateWithParent(@NonNull LayoutInflater inflate, @Nullable ViewGroup root
      , boolean attach, @Nullable Object tag) {
    return (BrandViewLayoutBinding) ViewDataBinding.inflateInternal(inflate, R.layout.brand_view_layout, root, attach, tag);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static BrandViewLayoutBinding inflateDeprecated(@NonNull LayoutInflater inflate, @Nullable Object tag) {
    return (BrandViewLayoutBinding) ViewDataBinding.inflateInternal(inflate, R.layout.brand_view_layout, null, false, tag);
  }

  @NonNull
  public static BrandViewLayoutBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root
      , boolean attach) {
    // The non-deprecated inflate overloads route to the deprecated ones, passing the default
    // component.
    return inflateWithParent(inflate, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component and no parent.
   */
  @NonNull
  public static BrandViewLayoutBinding inflate(@NonNull LayoutInflater inflate) {
    return inflateDeprecated(inflate, DataBindingUtil.getDefaultComponent());
  }

  /**
   * BrandViewLayoutBindingImpl stores the value, sets dirty bit 0x1, notifies property id 138 and
   * requests a rebind.
   */
  public abstract void setBrandView(@Nullable BrandView brandView);
}
