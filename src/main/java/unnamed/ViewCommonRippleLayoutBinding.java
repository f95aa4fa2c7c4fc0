package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_common_ripple_layout: the frame whose ripple shows when a ripple layout is pressed.
 */
public abstract class ViewCommonRippleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View rippleView;

    protected ViewCommonRippleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View rippleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rippleView = rippleView;
    }
}
