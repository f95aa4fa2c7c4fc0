package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_verify_code: the button that asks for a verification code and shows the seconds until the next one.
 */
public abstract class ViewVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    protected ViewVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, LinearLayout container, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
