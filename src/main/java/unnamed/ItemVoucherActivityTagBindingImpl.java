/*
 * Binds one voucher activity tag: a single text view inside a layout, filled from a string
 * variable. setText stores the string, sets bit 1 and requests a rebind. executeBindings swaps the
 * flags out and sets the text when bit 1 or the full-refresh bit 8 is present. The listener and
 * position are accepted by setVariable but change nothing on screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoucherActivityTagBindingImpl extends ItemVoucherActivityTagBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView textView;

  // properties
  public long mDirtyFlags = -1L;


  public ItemVoucherActivityTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged views: the root layout at index 0 and the text view at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemVoucherActivityTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Sets the flags to 8, so the first pass writes the text even before setText is called,
    // leaving the text null.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (77 == variableId) {
      setText((String) variable);
    } else if (106 == variableId) {
      setListener((OnListItemClickListener) variable);
    } else if (78 == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(@Nullable String text) {
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  /**
   * Stored only; no flag is set and no rebind follows.
   */
  public void setListener(@Nullable OnListItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * The position is accepted and discarded.
   */
  public void setPosition(@Nullable Integer position) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = null;
    // The field is read outside the lock; a setText that races this pass sets bit 1 again for the
    // next pass.
    text = this.text;

    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
