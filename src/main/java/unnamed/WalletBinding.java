/*
 * Holds the wallet screen's toolbar, content area, account text and bind button, plus two bindable
 * values a subclass uses to fill them: the bound account data and the WalletActivity that handles
 * the layout's clicks. Each value is stored through an abstract setter and read back through its
 * getter, which returns null until something is set.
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
import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.part.mine.activity.WalletActivity;

/**
 * Binding of layout activity_wallet: the bKash wallet bound to the account.
 */
public abstract class WalletBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView bindButton;

    @Bindable
    protected BkashBindBean mBean;

    /**
     * Stored as a bindable variable like the account data, so the layout can reach the activity
     * only after setActivity has been called.
     */
    @Bindable
    protected WalletActivity mActivity;

    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout contentLayout, TextView accountText, TextView bindButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.accountText = accountText;
        this.bindButton = bindButton;
    }

    public abstract void setBean(@Nullable BkashBindBean bean);

    @Nullable
    public BkashBindBean getBean() {
        return mBean;
    }

    public abstract void setActivity(@Nullable WalletActivity activity);

    @Nullable
    public WalletActivity getActivity() {
        return mActivity;
    }
}
