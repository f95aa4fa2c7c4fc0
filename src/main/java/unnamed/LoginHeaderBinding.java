package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout user_sub_third_login: the Google and Facebook sign-in buttons under the login screens.
 */
public abstract class LoginHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFacebook;

    @NonNull
    public final LinearLayout llGoogle;

    protected LoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFacebook, LinearLayout llGoogle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFacebook = llFacebook;
        this.llGoogle = llGoogle;
    }
}
