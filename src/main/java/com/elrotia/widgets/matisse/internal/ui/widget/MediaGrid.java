/*
 * A square grid cell that the adapter fills in two steps. preBindMedia first stores the
 * PreBindInfo. bindMedia then fills the cell from an Item, reading that info for the thumbnail
 * size, the placeholder and the numbering mode. Taps on the thumbnail and on the check mark go to
 * the OnMediaGridClickListener together with the item and the info's view holder. The set methods
 * pass selection state straight to the CheckView.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.elrotia.widgets.databinding.MediaGridContentBinding;
import com.elrotia.widgets.matisse.internal.entity.Item;

/**
 * Square cell of the media grid: the thumbnail, a GIF badge, a video's duration and the check
 * mark. Taps on the thumbnail and on the check mark go to OnMediaGridClickListener.
 */
public class MediaGrid extends FrameLayout implements View.OnClickListener {
    public MediaGridContentBinding binding;
    public Item media;
    public PreBindInfo preBindInfo;
    public OnMediaGridClickListener listener;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this FrameLayout as parent, so the cell content becomes its children.
        binding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this);
        binding.mediaThumbnail.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the cell is always as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped.
        if (listener == null) {
            return;
        }
        if (v == binding.mediaThumbnail) {
            // preBindMedia must have set preBindInfo before any tap reaches here.
            listener.onThumbnailClicked(binding.mediaThumbnail, media, preBindInfo.viewHolder);
        } else if (v == binding.checkView) {
            listener.onCheckViewClicked(binding.checkView, media, preBindInfo.viewHolder);
        }
    }

    public void preBindMedia(PreBindInfo info) {
        preBindInfo = info;
    }

    public void bindMedia(Item item) {
        media = item;
        binding.gif.setVisibility(item.isGif() ? VISIBLE : GONE);
        // Each bind sets the mode again, so a recycled cell takes the current info's mode.
        binding.checkView.setCountable(preBindInfo.checkViewCountable);
        // override makes Glide load the image at resize by resize pixels, and centerCrop then
        // fills the square.
        Glide.with(getContext()).load(item.getContentUri()).override(preBindInfo.resize).centerCrop()
                .placeholder(preBindInfo.placeholder).into(binding.mediaThumbnail);
        if (item.isVideo()) {
            binding.videoDuration.setVisibility(VISIBLE);
            // duration is in milliseconds and formatElapsedTime takes seconds, so 75000 ms shows
            // as 01:15.
            binding.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            binding.videoDuration.setVisibility(GONE);
        }
    }

    public Item getMedia() {
        return media;
    }

    public void setCheckEnabled(boolean enabled) {
        binding.checkView.setEnabled(enabled);
    }

    public void setCheckedNum(int checkedNum) {
        binding.checkView.setCheckedNum(checkedNum);
    }

    public void setChecked(boolean checked) {
        binding.checkView.setChecked(checked);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the grid's owner. Each call passes the tapped view, the bound Item and the
     * cell's view holder.
     */
    public interface OnMediaGridClickListener {
        void onThumbnailClicked(View thumbnail, Item item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder);

        void onCheckViewClicked(CheckView checkView, Item item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder);
    }

    /**
     * What the grid's adapter knows before binding: the thumbnail size, its placeholder, whether
     * selections are numbered, and the cell's view holder.
     */
    public static class PreBindInfo {
        /**
         * Thumbnail side in pixels, used for both width and height.
         */
        public int resize;
        public android.graphics.drawable.Drawable placeholder;
        public boolean checkViewCountable;
        public androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;

        public PreBindInfo(int resize, android.graphics.drawable.Drawable placeholder, boolean checkViewCountable,
                           androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
            this.resize = resize;
            this.placeholder = placeholder;
            this.checkViewCountable = checkViewCountable;
            this.viewHolder = viewHolder;
        }
    }
}
