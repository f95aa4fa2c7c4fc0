/*
 * Declares the bindable variables of one profile-edit row: the user age item, its position and a
 * click handler. The setters are abstract and no getters are offered. The constructor keeps no
 * view.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UserAgeBean;

/**
 * Views and variables of layout item_profile_edit, in the order its generated binding UserAgeItemBinding passes them.
 */
public abstract class UserAgeBindingBase extends ViewDataBinding {
    /**
     * Named without the m prefix, so subclasses write this.userAge, this.position and this.handler
     * directly.
     */
    @Bindable
    protected UserAgeBean userAge;

    @Bindable
    protected Integer position;

    @Bindable
    protected OnListItemClickListener handler;

    /**
     * Only the base arguments are passed, so any view of the row is reachable only through
     * getRoot().
     */
    protected UserAgeBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserAge(@Nullable UserAgeBean userAge);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setHandler(@Nullable OnListItemClickListener handler);
}
