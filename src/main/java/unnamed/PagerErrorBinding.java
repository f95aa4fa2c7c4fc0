package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pager_error: the error state of a page or of the foot of a list, centred.
 */
public abstract class PagerErrorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageView;

    protected PagerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ImageView iconView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.messageView = messageView;
    }
}
