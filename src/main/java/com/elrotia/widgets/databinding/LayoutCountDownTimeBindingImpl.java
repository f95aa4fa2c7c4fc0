/*
 * Binds the count-down merge layout: mapBindings collects the three tagged text views from the
 * root array, and the private constructor casts them and hands them to the superclass with root[0]
 * as the root. It then clears their tags and ties all top views to this binding. The layout has no
 * expressions, so a rebind is only the dirty flag going from 0x1, set by invalidateAll, back to 0
 * in executeBindings.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;


/**
 * layout_count_down_time is a merge layout: hour, minute and second are top views found by their
 * tags "layout/layout_count_down_time_N" in slots 0 to 2; the separators between them are unbound.
 */
public class LayoutCountDownTimeBindingImpl extends LayoutCountDownTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so the id table stays null and all 3 slots come from tags.
        sViewsWithIds = null;
    }

    public LayoutCountDownTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCountDownTimeBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvTimeHour.setTag(null);
        this.tvTimeMin.setTag(null);
        this.tvTimeSec.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1, so hasPendingBindings is true until the
        // first executeBindings.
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
