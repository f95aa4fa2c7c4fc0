package com.elrotia.lite.part.comment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_comment_video_controller: the controls over a review video (play, reload, time, seek bar).
 */
public abstract class CommentPlayerControllerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reloadView;

    @NonNull
    public final LinearLayout controllerView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView currentTimeView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView totalTimeView;

    @NonNull
    public final TextView durationView;

    protected CommentPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reloadView, LinearLayout controllerView, ImageView playButton, TextView currentTimeView, SeekBar seekBar, TextView totalTimeView, TextView durationView) {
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
