/*
 * Declares the seven views and three bindable variables that ActivityOrderPrePhoneBindingImpl
 * fills and binds. The variables sit in m-prefixed protected fields behind unprefixed getters,
 * with abstract setters the subclass implements. In that subclass only the address info is
 * observed, so its property changes trigger rebinds, while the presenter is read only when a click
 * happens.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ShoppingAddressInfo;

/**
 * Views and variables of layout activity_order_pre_phone, in the order its generated binding ActivityOrderPrePhoneBindingImpl passes them.
 */
public abstract class ActivityOrderPrePhoneBinding extends ViewDataBinding {
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView btnNext;

    @NonNull
    public final android.widget.EditText etAccount;

    @NonNull
    public final android.view.View etVerifyCodeLine;

    @NonNull
    public final com.elrotia.lite.view.SwitchCountryView bottomView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @Bindable
    protected ShoppingAddressInfo mAddressInfo;

    @Bindable
    protected OrderPreAccountView mPresenter;

    @Bindable
    protected Integer mType;

    protected ActivityOrderPrePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.elrotia.lite.view.MultiFunctionButtonView btnNext,
            android.widget.EditText etAccount,
            android.view.View etVerifyCodeLine,
            com.elrotia.lite.view.SwitchCountryView bottomView,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView firstText,
            android.widget.TextView secondText) {
        // ActivityOrderPrePhoneBindingImpl passes 1 here, giving one observer slot, which
        // setAddressInfo uses to watch the address info object.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etAccount = etAccount;
        this.etVerifyCodeLine = etVerifyCodeLine;
        this.bottomView = bottomView;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The subclass registers the new object for observation before storing it, so a later account
     * change on it refreshes etAccount.
     */
    public abstract void setAddressInfo(@Nullable ShoppingAddressInfo addressInfo);

    @Nullable
    public ShoppingAddressInfo getAddressInfo() {
        return mAddressInfo;
    }

    public abstract void setPresenter(@Nullable OrderPreAccountView presenter);

    @Nullable
    public OrderPreAccountView getPresenter() {
        return mPresenter;
    }

    /**
     * In the subclass, a type of 1 picks the account texts and shows bottomView; null or any other
     * value picks the other texts and hides it.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }
}
