/*
 * Binds each row of an album media cursor to a MediaGrid cell by rebuilding an Item at that
 * position, and reads and edits the shared SelectedItemCollection for check states. swapCursor
 * only replaces the reference and redraws. A check tap removes the item, or adds it when
 * isAcceptable allows, then redraws every cell and notifies the CheckStateListener. Thumbnail taps
 * go to the OnMediaClickListener.
 */
package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.R;
import com.elrotia.widgets.databinding.MediaGridItemBinding;
import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;
import com.elrotia.widgets.matisse.internal.ui.widget.MediaGrid;

/**
 * The grid of an album's media. A tap on the check mark picks or drops the media (within the
 * SelectionSpec's limits), a tap on the thumbnail opens the preview.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.MediaViewHolder> implements MediaGrid.OnMediaGridClickListener {
    private final Context mContext;
    private final SelectedItemCollection mSelectedCollection;
    private final RecyclerView mRecyclerView;
    private final SelectionSpec mSpec;
    private Cursor mCursor;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;
    private int mImageResize;

    public interface CheckStateListener {
        void onUpdate(Item item);
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        mContext = context;
        mSelectedCollection = selectedCollection;
        mRecyclerView = recyclerView;
        mSpec = SelectionSpec.getInstance();
    }

    public void swapCursor(Cursor cursor) {
        // The same cursor again causes no redraw.
        if (cursor == mCursor) {
            return;
        }
        mCursor = cursor;
        notifyDataSetChanged();
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor shows no cells, so onBindViewHolder is never reached with it.
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(MediaGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // valueOf reads the current row, so the cursor must be moved first.
        mCursor.moveToPosition(position);
        Item item = Item.valueOf(mCursor);
        MediaGrid grid = holder.mediaGrid;
        grid.preBindMedia(new MediaGrid.PreBindInfo(getImageResize(), ResourcesCompat.getDrawable(mContext.getResources(),
                R.mipmap.ic_placeholder_default, null), mSpec.countable, holder));
        grid.bindMedia(item);
        grid.setOnMediaGridClickListener(this);
        if (mSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            // A cell is enabled when it is already picked, so it can be dropped, or when there is
            // room. With max 2 and A, B picked, C is disabled and A shows 1.
            grid.setCheckEnabled(checkedNum != CheckView.UNCHECKED || !mSelectedCollection.maxSelectableReached());
            grid.setCheckedNum(checkedNum);
        } else {
            boolean selected = mSelectedCollection.isSelected(item);
            grid.setCheckEnabled(selected || !mSelectedCollection.maxSelectableReached());
            grid.setChecked(selected);
        }
    }

    @Override
    public void onThumbnailClicked(View thumbnail, Item item, RecyclerView.ViewHolder holder) {
        if (mOnMediaClickListener != null) {
            // No album is passed. getAdapterPosition can be NO_POSITION while the cell is being
            // removed.
            mOnMediaClickListener.onMediaClick(null, item, holder.getAdapterPosition());
        }
    }

    @Override
    public void onCheckViewClicked(CheckView checkView, Item item, RecyclerView.ViewHolder holder) {
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            String cause = mSelectedCollection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(mContext, cause, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
        }
        // Every cell is redrawn because one pick or drop can change the others' numbers and
        // enabled state.
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate(item);
        }
    }

    /**
     * Thumbnails are decoded at the cell width times the spec's thumbnail scale.
     */
    private int getImageResize() {
        // Computed on the first bind and cached. With 1080 px, 3 spans and scale 0.5: 1080/3 = 360
        // (integer division), times 0.5 gives 180. The floor of 1 keeps a positive size and stops
        // the 0 "not computed" marker from coming back.
        if (mImageResize == 0) {
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            // A layout manager that is not a grid counts as a single column.
            int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
            // Uses the full screen width, not the RecyclerView's own width.
            int availableWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            mImageResize = Math.max(1, (int) (availableWidth / spanCount * mSpec.thumbnailScale));
        }
        return mImageResize;
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final MediaGrid mediaGrid;

        MediaViewHolder(MediaGrid itemView) {
            super(itemView);
            mediaGrid = itemView;
        }
    }
}
