/*
 * Locates the parts of a single-root video controller layout (a player view, cover, centre play
 * and reload images, a bottom bar with a play image, current and total time texts, a seek bar, and
 * mute and fullscreen images) and hands them to the parent binding. Slot 0 is the root; slots 1 to
 * 11 come from the id map. The constructor clears the root's tag, links the binding to the root
 * and sets the dirty flag; afterwards only that flag changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of layout layout_details_video_palyer_controller: the player of a goods video with its cover, centre play button and bottom controls.
 */
public class LayoutDetailsVideoPalyerControllerBinding extends VideoControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_play_center, 3);
        sViewsWithIds.put(R.id.iv_reload, 4);
        sViewsWithIds.put(R.id.top_bottom_layout, 5);
        sViewsWithIds.put(R.id.iv_player, 6);
        sViewsWithIds.put(R.id.tv_current_time, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.iv_mute, 10);
        // Eleven id slots plus the root in slot 0 give the count 12 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_fullscreen, 11);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsVideoPalyerControllerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsVideoPalyerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // during construction, before any view is used.
        super(bindingComponent, root, 0
                , (PlayerView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (SeekBar) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // executeBindings only clears the flag, so the scheduled rebind leaves every view
        // untouched.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The lock covers the read and the reset together, so an invalidateAll on another thread
        // is not lost between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
