/*
 * Gives the settings screen typed access to its toolbar, language layout, row text views and
 * version text, and carries two layout variables: the SettingActivity and a hideAddress flag. The
 * constructor stores each view after the ViewDataBinding constructor runs. Each variable is a
 * @Bindable protected field with a getter, and its abstract setter is left to a concrete subclass.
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
import com.elrotia.lite.part.mine.activity.SettingActivity;

/**
 * Binding of layout activity_mine_setting: the settings rows (language, country, address, account safety, after-sales, Facebook, privacy, about, sign in or out).
 */
public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * The language entry has both this container and its own languageRow text view, so visibility
     * and clicks may be set on either one.
     */
    @NonNull
    public final LinearLayout languageLayout;

    @NonNull
    public final TextView languageRow;

    @NonNull
    public final TextView countryRow;

    @NonNull
    public final TextView addressRow;

    @NonNull
    public final TextView accountSafetyRow;

    @NonNull
    public final TextView afterSaleRow;

    @NonNull
    public final TextView facebookRow;

    @NonNull
    public final TextView privacyRow;

    @NonNull
    public final TextView aboutRow;

    @NonNull
    public final TextView versionText;

    /**
     * Both signInRow and logoutRow are held here; which one is shown is decided outside this
     * class.
     */
    @NonNull
    public final TextView signInRow;

    @NonNull
    public final TextView logoutRow;

    /**
     * Typed as the concrete SettingActivity, so this binding pairs only with that screen.
     */
    @Bindable
    protected SettingActivity mActivity;

    /**
     * A boxed Boolean, so getHideAddress returns null when it was never set, and any code that
     * unboxes it must allow for that.
     */
    @Bindable
    protected Boolean mHideAddress;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout languageLayout, TextView languageRow, TextView countryRow, TextView addressRow, TextView accountSafetyRow, TextView afterSaleRow, TextView facebookRow, TextView privacyRow, TextView aboutRow, TextView versionText, TextView signInRow, TextView logoutRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.languageLayout = languageLayout;
        this.languageRow = languageRow;
        this.countryRow = countryRow;
        this.addressRow = addressRow;
        this.accountSafetyRow = accountSafetyRow;
        this.afterSaleRow = afterSaleRow;
        this.facebookRow = facebookRow;
        this.privacyRow = privacyRow;
        this.aboutRow = aboutRow;
        this.versionText = versionText;
        this.signInRow = signInRow;
        this.logoutRow = logoutRow;
    }

    public abstract void setActivity(@Nullable SettingActivity activity);

    @Nullable
    public SettingActivity getActivity() {
        return mActivity;
    }

    public abstract void setHideAddress(@Nullable Boolean hideAddress);

    @Nullable
    public Boolean getHideAddress() {
        return mHideAddress;
    }
}
