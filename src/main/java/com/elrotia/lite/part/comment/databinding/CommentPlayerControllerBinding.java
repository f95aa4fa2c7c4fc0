/*
 * Exposes each controller view as a non-null field that the constructor sets once. Code that
 * drives playback reaches each view directly instead of looking it up.
 */
package com.elrotia.lite.part.comment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of layout layout_comment_video_controller: a review video's player and cover with its controls (play, reload, time, seek bar).
 */
public abstract class CommentPlayerControllerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reloadView;

    /**
     * The ExoPlayer PlayerView that renders the review video.
     */
    @NonNull
    public final PlayerView controllerView;

    @NonNull
    public final ImageView playButton;

    /**
     * Text of the current play position.
     */
    @NonNull
    public final TextView currentTimeView;

    /**
     * The seek bar used to move through the video.
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * Text of the video's total length.
     */
    @NonNull
    public final TextView totalTimeView;

    @NonNull
    public final ImageView durationView;

    /**
     * _localFieldCount goes through to ViewDataBinding unchanged. The view arguments must be this
     * layout's views, in this order, because each one is stored in the field of the same position.
     */
    protected CommentPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reloadView, PlayerView controllerView, ImageView playButton, TextView currentTimeView, SeekBar seekBar, TextView totalTimeView, ImageView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadView = reloadView;
        this.controllerView = controllerView;
        this.playButton = playButton;
        this.currentTimeView = currentTimeView;
        this.seekBar = seekBar;
        this.totalTimeView = totalTimeView;
        this.durationView = durationView;
    }
}
