/*
 * Exposes two views of the account safety screen, a Toolbar held in txtMobile and the phone
 * TextView, plus the screen activity as a bindable variable. A concrete subclass implements both
 * setters; only the activity has a field and a getter here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UserInfo;

/**
 * Views and variables of layout activity_account_safe_setting, in the order its generated binding AccountSafeSettingBinding passes them.
 */
public abstract class BaseAccountSafeSettingBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar txtMobile;

    @NonNull
    public final TextView txtPhone;

    @Bindable
    protected com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity mActivity;

    protected BaseAccountSafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar txtMobile,
            TextView txtPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMobile = txtMobile;
        this.txtPhone = txtPhone;
    }

    public abstract void setActivity(@Nullable com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity activity);

    @Nullable
    public com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity getActivity() {
        return mActivity;
    }

    /**
     * This class has no field or getter for userInfo, so callers cannot read the value back
     * through it.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
