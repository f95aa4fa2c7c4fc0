/*
 * Concrete binding for activity_common_video_preview that finds the root, the player controller
 * and the close image in one pass, then keeps a dirty flag for the rebind cycle. The public
 * constructor maps the views into an array, and the private one casts each slot into the base
 * class fields. invalidateAll sets the flag and executeBindings clears it; no view is changed by
 * either.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;
import androidx.databinding.DataBindingComponent;


public class ActivityCommonVideoPreviewBindingImpl extends ActivityCommonVideoPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings: slot 0 is the root, slot 1
        // the controller and slot 2 the close image. The 3 passed below is that slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_controller, 1);
        sViewsWithIds.put(R.id.iv_video_preview_close, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCommonVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityCommonVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.elrotia.widgets.video.CommonPlayerControllerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones from its initializer and is narrowed to 0x1 here in
                // the constructor. It stays nonzero, which is what hasPendingBindings reports,
                // until executeBindings resets it to 0.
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
            // Returns true for every id and value and stores nothing.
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
