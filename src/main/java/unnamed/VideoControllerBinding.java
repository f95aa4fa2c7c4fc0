/*
 * Holds the eleven views of the goods video player controller for its binding subclass: the
 * player, the cover, the centre play and reload icons, the bottom control row with its seek bar
 * and two time texts, and the mute and fullscreen icons. It declares no bindable variables, and
 * the constructor stores each view as it is passed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of layout layout_details_video_palyer_controller: the player of a goods video with its cover, centre play button and bottom controls.
 */
public abstract class VideoControllerBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPlayCenter;

    @NonNull
    public final ImageView ivReload;

    @NonNull
    public final LinearLayout topBottomLayout;

    @NonNull
    public final ImageView ivPlayer;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivFullscreen;

    /**
     * The subclass passes views in this parameter order, so reordering the parameters without
     * changing that caller would put a view into the wrong typed field or fail its cast.
     */
    protected VideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, ImageView ivCover, ImageView ivPlayCenter, ImageView ivReload, LinearLayout topBottomLayout, ImageView ivPlayer, TextView tvCurrentTime, SeekBar seekBar, TextView tvTotalTime, ImageView ivMute, ImageView ivFullscreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.ivCover = ivCover;
        this.ivPlayCenter = ivPlayCenter;
        this.ivReload = ivReload;
        this.topBottomLayout = topBottomLayout;
        this.ivPlayer = ivPlayer;
        this.tvCurrentTime = tvCurrentTime;
        this.seekBar = seekBar;
        this.tvTotalTime = tvTotalTime;
        this.ivMute = ivMute;
        this.ivFullscreen = ivFullscreen;
    }
}
