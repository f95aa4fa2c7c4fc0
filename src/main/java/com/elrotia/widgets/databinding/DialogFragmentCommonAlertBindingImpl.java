/*
 * Concrete binding for dialog_fragment_common_alert. It is built from a root view by collecting
 * all the id-carrying views in one mapBindings pass. The layout binds no variables or expressions.
 * Its dirty-flag cycle therefore only records that a rebind was requested, and executeBindings
 * clears that record.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingComponent;


public class DialogFragmentCommonAlertBindingImpl extends DialogFragmentCommonAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so six id slots
    // plus the root give the size of 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dialog_close, 1);
    sViewsWithIds.put(R.id.group_dialog, 2);
    sViewsWithIds.put(R.id.tv_dialog_content, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.tv_dialog_negative, 5);
    sViewsWithIds.put(R.id.tv_dialog_positive, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogFragmentCommonAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and fills an Object array indexed by the slots
    // above. The private constructor then casts each entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogFragmentCommonAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices here must match the sViewsWithIds table. For example, group_dialog was put
    // at slot 2, so bindings[2] becomes groupDialog.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
