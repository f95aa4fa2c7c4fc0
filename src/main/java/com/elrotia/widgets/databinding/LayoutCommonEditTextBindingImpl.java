/*
 * Binds a layout whose top-level views each act as a root, with no variables or expressions. The
 * View[] constructor passes every root to mapBindings, which fills seven slots, while only root[0]
 * goes to the superclass as its main view. Each view's tag is cleared after lookup, and setRootTag
 * records the binding on every root. setVariable stores nothing, and executeBindings only clears
 * the dirty flag.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;


/**
 * layout_common_edit_text is a merge layout: its seven top views are the roots, each found by its
 * tag "layout/layout_common_edit_text_N" in slot N.
 */
public class LayoutCommonEditTextBindingImpl extends LayoutCommonEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is looked up by id alone.
        sViewsWithIds = null;
    }

    public LayoutCommonEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCommonEditTextBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 0 means no observable fields. Argument order follows the superclass, not the slots:
        // slot 3, the ClearEditText, comes first, and slot 0, the title, comes fifth.
        super(bindingComponent, root[0], 0
            , (com.elrotia.widgets.clearedittext.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clearing each tag removes the lookup marker, so it does not stay on the view as its tag.
        this.clearEditText.setTag(null);
        this.ivEditIcon.setTag(null);
        this.spinnerCountryNumber.setTag(null);
        this.tvEditSend.setTag(null);
        this.tvEditTitle.setTag(null);
        this.tvErrorTips.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the rebind it requests just clears it again in
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
