/*
 * Binds the partial-loading merge layout: four tagged views are collected from the root array,
 * cast and passed to the superclass, and setVariable routes the loading variable id to setLoading.
 * The dirty-flag word works as in the other bindings, set by invalidateAll and cleared by
 * executeBindings, which evaluates nothing.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.BR;
import androidx.databinding.DataBindingComponent;


/**
 * layout_part_loading is a merge layout: its four top views are found by their tags
 * "layout/layout_part_loading_N" in slots 0 to 3. The loading variable is held for callers; no
 * expression of the layout reads it.
 */
public class LayoutPartLoadingBindingImpl extends LayoutPartLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutPartLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 4 slots, all from tags, as the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPartLoadingBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[2]
            , (com.elrotia.widgets.loading.LoadingIndicatorView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivLoadingError.setTag(null);
        this.smallLoadingView.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTryAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only, the bit the flag table below maps to null; bit 0 for loading is
                // never set here or in setLoading, so after construction mDirtyFlags is 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.loading == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null
            // passes and clears the held reference.
            setLoading((com.elrotia.widgets.loading.LoadingPartLayout) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable com.elrotia.widgets.loading.LoadingPartLayout Loading) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mLoading = Loading;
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
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
