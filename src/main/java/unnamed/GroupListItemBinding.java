/*
 * Abstract base for a group list item binding: it keeps the item's icon and text views as final
 * fields and declares bindable presenter, group and position values for a subclass to fill and
 * bind. Static inflate and bind helpers obtain instances.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GroupListBean;
import androidx.databinding.DataBindingUtil;

public abstract class GroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tagText;

  @Bindable
  public OnListItemClickListener presenter;

  @Bindable
  public GroupListBean group;

  @Bindable
  public Integer position;

  public GroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout groupLayout, LinearLayout contentLayout, TextView tvH,
      TextView tvM, TextView oldPriceText, TextView tvS, TextView tagText) {
    // _localFieldCount goes to ViewDataBinding as the number of fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvH = tvH;
    this.tvM = tvM;
    this.oldPriceText = oldPriceText;
    this.tvS = tvS;
    this.tagText = tagText;
  }

  @Deprecated
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind helper uses this one id; the overloads without a component pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, 2131558810, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, 2131558810, null, false, component);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // layout whose id is passed here.
    return (GroupListItemBinding) ViewDataBinding.bind(component, view, 2131558810);
  }

  public static GroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
