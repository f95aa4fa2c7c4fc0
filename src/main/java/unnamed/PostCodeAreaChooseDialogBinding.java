/*
 * Data binding for the fragment_postcode_area_choose layout: it exposes the container, the
 * recycler view and the title text, and holds the bindable dialog fragment variable. An
 * implementing subclass supplies setDialogFragment. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which
 * call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.widget.dialogfragment.PostCodeAreaChooseDialogFragment;
import androidx.databinding.DataBindingUtil;

public abstract class PostCodeAreaChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public PostCodeAreaChooseDialogFragment mDialogFragment;

  public PostCodeAreaChooseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayout container,
      RelativeLayout mainLayout, TextView titleText) {
    // The superclass keeps the root view and the count of observable local fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's parameter order differs from the field order, so callers must pass
    // recyclerView before container.
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setDialogFragment(@Nullable PostCodeAreaChooseDialogFragment dialogFragment);

  @NonNull
  public static PostCodeAreaChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(). The deprecated ones take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostCodeAreaChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a null root needs attachToRoot
    // false.
    return ViewDataBinding.<PostCodeAreaChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_postcode_area_choose, root, attachToRoot, component);
  }

  @NonNull
  public static PostCodeAreaChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostCodeAreaChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<PostCodeAreaChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_postcode_area_choose, null, false, component);
  }

  public static PostCodeAreaChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCodeAreaChooseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_postcode_area_choose layout, because binding uses that
    // layout id and the result is cast to this type.
    return (PostCodeAreaChooseDialogBinding)bind(component, view, R.layout.fragment_postcode_area_choose);
  }
}
