/*
 * Holds the four views of the nickname layout and a bindable presenter for a concrete binding to
 * fill. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing the views. Subclasses implement both setters, and getPresenter
 * returns whatever a subclass last stored in mPresenter.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UserInfo;

/**
 * Views and variables of layout activity_account_nickname, in the order its generated binding ActivityAccountNicknameBindingImpl passes them.
 */
public abstract class ActivityAccountNicknameBinding extends ViewDataBinding {
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView button;

    @NonNull
    public final android.widget.EditText editEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout editEmailLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar topBar;

    @Bindable
    protected AccountNicknameView mPresenter;

    protected ActivityAccountNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.elrotia.lite.view.MultiFunctionButtonView button,
            android.widget.EditText editEmail,
            com.google.android.material.textfield.TextInputLayout editEmailLayout,
            androidx.appcompat.widget.Toolbar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editEmail = editEmail;
        this.editEmailLayout = editEmailLayout;
        this.topBar = topBar;
    }

    public abstract void setPresenter(@Nullable AccountNicknameView presenter);

    @Nullable
    public AccountNicknameView getPresenter() {
        return mPresenter;
    }

    /**
     * No field backs this variable here, so whether the user info is kept is up to the subclass.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
