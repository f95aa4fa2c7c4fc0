/*
 * Binds an order notice layout and exposes its root linear layout and its list view as fields.
 * Every inflate and bind overload ends at the same layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingUtil;

public abstract class ViewOrderNoticeV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the root layout and the list view are kept; the text view passed in is not stored.
   */
  public ViewOrderNoticeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recycleView, TextViewNotPaddingView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // The parameter named recycleView is stored under the field name recyclerView.
    this.recyclerView = recycleView;
  }

  @NonNull
  public static ViewOrderNoticeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderNoticeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131559113, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderNoticeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderNoticeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, 2131559113, null, false, component);
  }

  public static ViewOrderNoticeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderNoticeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this
    // layout.
    return (ViewOrderNoticeV2Binding)bind(component, view, 2131559113);
  }
}
