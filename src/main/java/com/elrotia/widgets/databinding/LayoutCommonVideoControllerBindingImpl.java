/*
 * Binds the video controller merge layout. The public constructor has mapBindings gather the eight
 * views from the root array into slots. The private one casts each slot to its view type and
 * passes them to the superclass with root[0] as the root; it then clears the lookup tags and ties
 * the top views to this binding. Rebinding state is one flag word: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingComponent;


/**
 * layout_common_video_controller is a merge layout: its six top views are found by their tags
 * "layout/layout_common_video_controller_N" (slots 0 to 5), the two views inside ll_error by id.
 */
public class LayoutCommonVideoControllerBindingImpl extends LayoutCommonVideoControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views inside ll_error get id entries for slots 6 and 7; with the six tagged top
        // views that makes the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_error, 6);
        sViewsWithIds.put(R.id.retry, 7);
    }

    public LayoutCommonVideoControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCommonVideoControllerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.elrotia.widgets.video.VideoBottomLoadingView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[0]
            );
        // Only the six tag-found views have their tags cleared; slots 6 and 7 were found by id.
        this.ivCover.setTag(null);
        this.ivPlayer.setTag(null);
        this.llError.setTag(null);
        this.seek.setTag(null);
        this.videoLoading.setTag(null);
        this.videoPlayer.setTag(null);
        // Takes the whole array, so each top view of the merge is tied to this binding, not only
        // root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is touched only under this lock, so a call from another thread cannot
        // interleave with executeBindings.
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
