/*
 * Holds twelve views of the profile screen as final fields, along with three bindable variables:
 * an editable flag, a presenter and the profile data. The constructor stores each view once, in
 * the order its parameters list them. The getters return the stored variables, while storing them
 * is left to the abstract setters that a subclass provides.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_user_profile, in the order its generated binding ProfileEditBinding passes them.
 */
public abstract class ProfileEditBase extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final com.elrotia.lite.view.CommonRippleLayout nameView;

    @NonNull
    public final android.widget.EditText emailView;

    @NonNull
    public final android.widget.ImageView logoutView;

    @NonNull
    public final android.widget.RelativeLayout phoneView;

    @NonNull
    public final android.widget.RelativeLayout view1;

    @NonNull
    public final androidx.appcompat.widget.Toolbar container;

    @NonNull
    public final android.widget.TextView btnHeight;

    @NonNull
    public final android.widget.TextView btnFeedBack;

    @NonNull
    public final android.widget.TextView btnSex;

    @NonNull
    public final android.view.View altitude;

    @NonNull
    public final android.view.View itemNext;

    /**
     * An ObservableBoolean, so its value can change without the field being replaced. It is null
     * until set.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean editable;

    /**
     * Null until setPresenter stores one; getPresenter returns it as stored.
     */
    @Bindable
    protected UserProfileView presenter;

    /**
     * Holds the profile data; it is null until setProfile stores one.
     */
    @Bindable
    protected com.elrotia.lite.bean.UserInfo.ProfileBean profile;

    /**
     * Views of the same type, such as the three TextViews or the two RelativeLayouts, can only be
     * told apart by position. Swapping two of those arguments compiles but fills the wrong fields.
     */
    protected ProfileEditBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView,
            com.elrotia.lite.view.CommonRippleLayout nameView,
            android.widget.EditText emailView,
            android.widget.ImageView logoutView,
            android.widget.RelativeLayout phoneView,
            android.widget.RelativeLayout view1,
            androidx.appcompat.widget.Toolbar container,
            android.widget.TextView btnHeight,
            android.widget.TextView btnFeedBack,
            android.widget.TextView btnSex,
            android.view.View altitude,
            android.view.View itemNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.logoutView = logoutView;
        this.phoneView = phoneView;
        this.view1 = view1;
        this.container = container;
        this.btnHeight = btnHeight;
        this.btnFeedBack = btnFeedBack;
        this.btnSex = btnSex;
        this.altitude = altitude;
        this.itemNext = itemNext;
    }

    /**
     * Abstract, so how setting the flag leads to a rebind is up to the subclass.
     */
    public abstract void setEditable(@Nullable androidx.databinding.ObservableBoolean editable);

    @Nullable
    public androidx.databinding.ObservableBoolean getEditable() {
        return editable;
    }

    public abstract void setPresenter(@Nullable UserProfileView presenter);

    @Nullable
    public UserProfileView getPresenter() {
        return presenter;
    }

    public abstract void setProfile(@Nullable com.elrotia.lite.bean.UserInfo.ProfileBean profile);

    @Nullable
    public com.elrotia.lite.bean.UserInfo.ProfileBean getProfile() {
        return profile;
    }
}
