/*
 * Holds the loading indicator and player view of the video screen as public final fields, assigned
 * once by the constructor.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_play_video, in the order its generated binding ActivityPlayVideoBindingImpl passes them.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.elrotia.widgets.loading.LoadingIndicatorView loading;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    /**
     * Parameters are positional: ActivityPlayVideoBindingImpl passes slot 2 as loading and slot 1
     * as playerView.
     */
    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.elrotia.widgets.loading.LoadingIndicatorView loading,
            com.google.android.exoplayer2.ui.PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.playerView = playerView;
    }
}
