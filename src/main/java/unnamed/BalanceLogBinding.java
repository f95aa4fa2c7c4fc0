package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.MineBalanceLogBean;
import androidx.databinding.DataBindingUtil;

/**
 * A {@link ViewDataBinding} for a balance log item.
 */
public abstract class BalanceLogBinding extends ViewDataBinding {
  /**
   * Bindable variables that the binding subclass sets and reads.
   */
  @Bindable
  public OnListItemClickListener mHandler;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView titleText;
  @Bindable
  public MineBalanceLogBean mItem;

  /**
   * localFieldCount is the number of observed fields passed on to the base class.
   */
  public BalanceLogBinding(Object mComponent, View root, int localFieldCount,
                           TextView amountText, TextView timeText, TextView titleText) {
    super(mComponent, root, localFieldCount);
    this.amountText = amountText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Binds an already inflated root view using the given component.
   */
  @Deprecated
  public static BalanceLogBinding bindWith(@NonNull View root, @Nullable Object mComponent) {
    // The same layout id is used in all three calls and they must stay equal. The cast fails if
    // root belongs to another layout.
    return (BalanceLogBinding) ViewDataBinding.bind(mComponent, root, 2131558809);
  }

  /**
   * Binds an already inflated root view using the default component.
   */
  public static BalanceLogBinding bind(@NonNull View root) {
    // Uses the component from DataBindingUtil.
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent and returns the binding.
   */
  @NonNull
  @Deprecated
  public static BalanceLogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup component,
                                                   boolean attachToParent,
                                                   @Nullable Object mComponent) {
    // With attachToParent true, the inflated root is added to component.
    return (BalanceLogBinding) ViewDataBinding.inflateInternal(inflater, 2131558809, component, attachToParent, mComponent);
  }

  /**
   * Inflates the layout without a parent and returns the binding.
   */
  @NonNull
  @Deprecated
  public static BalanceLogBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
                                                      @Nullable Object mComponent) {
    // Without a parent, the root's layout params are not resolved against any container.
    return (BalanceLogBinding) ViewDataBinding.inflateInternal(inflater, 2131558809, null, false, mComponent);
  }

  /**
   * Inflates the binding with no parent ViewGroup and with the default component.
   */
  @NonNull
  public static BalanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the binding with a parent ViewGroup and the default component.
   */
  @NonNull
  public static BalanceLogBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
