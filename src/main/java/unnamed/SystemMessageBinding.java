/*
 * Binds a message layout whose root is a linear layout, and carries two layout variables: the
 * hosting message view and the message data. Their abstract setters are implemented by a concrete
 * subclass. Every inflate and bind overload ends at the same layout id, and the overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.view.GoodsDetailsSystemMessageView;
import androidx.databinding.DataBindingUtil;

public abstract class SystemMessageBinding extends ViewDataBinding {
  @Bindable
  public GoodsDetailsSystemMessageView mMessageView;

  /**
   * Layout variable set through setMessage; null is accepted.
   */
  @Bindable
  public GoodsSystemMessageBean mMessage;

  @NonNull
  public final LinearLayout rootLayout;

  public SystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setMessageView(@Nullable GoodsDetailsSystemMessageView messageView);

  public abstract void setMessage(@Nullable GoodsSystemMessageBean message);

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131559086, root, attachToRoot, component);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, 2131559086, null, false, component);
  }

  public static SystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this
    // layout.
    return (SystemMessageBinding)bind(component, view, 2131559086);
  }
}
