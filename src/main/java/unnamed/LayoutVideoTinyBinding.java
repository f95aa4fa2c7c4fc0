package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_video_tiny: the small floating window of a goods video and its close button.
 */
public abstract class LayoutVideoTinyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final ImageView closeButton;

    protected LayoutVideoTinyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout videoContainer, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.closeButton = closeButton;
    }
}
