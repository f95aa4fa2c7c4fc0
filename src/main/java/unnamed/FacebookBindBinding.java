/*
 * Abstract base for the Facebook bind screen. It holds the toolbar, a container, the account text
 * and the bind button, plus two bindable variables: the bound account bean and the
 * FacebookBindView presenter. The subclass implements both setters, and the getters return the
 * stored values, which are null until set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.FacebookBindBean;

/**
 * Binding of layout activity_facebook_bind: the Facebook account bound to the user, with the bind action.
 */
public abstract class FacebookBindBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout vsContainer;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView bindButton;

    @Bindable
    protected FacebookBindBean mBean;

    @Bindable
    protected FacebookBindView mPresenter;

    /**
     * The views are stored exactly as the subclass passes them, and _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    protected FacebookBindBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout vsContainer, TextView accountText, TextView bindButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.vsContainer = vsContainer;
        this.accountText = accountText;
        this.bindButton = bindButton;
    }

    public abstract void setBean(@Nullable FacebookBindBean bean);

    @Nullable
    public FacebookBindBean getBean() {
        return mBean;
    }

    public abstract void setPresenter(@Nullable FacebookBindView presenter);

    @Nullable
    public FacebookBindView getPresenter() {
        return mPresenter;
    }
}
