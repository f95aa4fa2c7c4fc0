/*
 * Abstract base of MineToolbarBindingImpl, which maps seven views, hands four to this constructor
 * and keeps the root and two text views itself. Its setters store each variable, set a dirty bit,
 * notify the property id and request a rebind, and the getters here return the stored fields
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.AvatarView;

/**
 * Binding parent of layout mine_toolbar: the user part at the top of the account tab (avatar, login state, edit) in its toolbar.
 */
public abstract class MineToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView loggedInIcon;

    @NonNull
    public final ImageView avatarEdit;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected Boolean loggedIn;

    @Bindable
    protected com.elrotia.lite.bean.UserInfo userInfo;

    @Bindable
    protected com.elrotia.lite.part.main.fragment.MineFragment fragment;

    /**
     * MineToolbarBindingImpl passes 2 observed slots (the user info and its profile) and the views
     * at binding indices 2, 3, 6 and 1, in that order.
     */
    protected MineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatarView,
            ImageView loggedInIcon,
            ImageView avatarEdit,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.loggedInIcon = loggedInIcon;
        this.avatarEdit = avatarEdit;
        this.toolbar = toolbar;
    }

    public abstract void setLoggedIn(@Nullable Boolean loggedIn);

    /**
     * May return null: the binding shows the logged-out state for null, but this getter does not
     * convert it.
     */
    @Nullable
    public Boolean getLoggedIn() {
        return loggedIn;
    }

    public abstract void setUserInfo(@Nullable com.elrotia.lite.bean.UserInfo userInfo);

    @Nullable
    public com.elrotia.lite.bean.UserInfo getUserInfo() {
        return userInfo;
    }

    public abstract void setFragment(@Nullable com.elrotia.lite.part.main.fragment.MineFragment fragment);

    @Nullable
    public com.elrotia.lite.part.main.fragment.MineFragment getFragment() {
        return fragment;
    }
}
