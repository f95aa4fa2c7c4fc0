/*
 * Maps seven views of a review video's controls onto the parent binding: reload image, player
 * view, play button, current time, seek bar, total time and duration image. With no variables,
 * setVariable returns false for every id and executeBindings writes nothing. Pending state is just
 * one flag that the first pass clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elrotia.lite.R;
import com.elrotia.lite.part.comment.databinding.CommentPlayerControllerBinding;

/**
 * Binding of layout layout_comment_video_controller: a review video's player and cover with its controls (play, reload, time, seek bar).
 */
public class LayoutCommentVideoControllerBindingImpl extends CommentPlayerControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the constructor. For example, slot 1 must be the
        // PlayerView and slot 4 the SeekBar, or the cast throws a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reload_view, 0);
        sViewsWithIds.put(R.id.controller_view, 1);
        sViewsWithIds.put(R.id.play_button, 2);
        sViewsWithIds.put(R.id.current_time_view, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.total_time_view, 5);
        sViewsWithIds.put(R.id.duration_view, 6);
    }

    private long mDirtyFlags = -1;

    public LayoutCommentVideoControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Seven slots, one for each entry in the id map. The views are searched across every root
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCommentVideoControllerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The parent receives root[0] as its root, while every root gets tagged by setRootTag.
        super(bindingComponent, root[0], 0
                , (ImageView) bindings[0]
                , (PlayerView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (SeekBar) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings report true until a pass has run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, and no view changes.
            mDirtyFlags = 0;
        }
    }
}
