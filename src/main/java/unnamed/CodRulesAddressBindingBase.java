package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CodRulesBean;
import com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment;

/**
 * Binding of layout item_cod_rules_city: one area where cash on delivery is offered: its city and area (or a title row).
 */
public abstract class CodRulesAddressBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCity;

    @Nullable
    protected CodRulesBean.CodAddressesBean mAddress;

    @Nullable
    protected CodRulesDialogFragment mFragment;

    @Nullable
    protected Integer mPosition;

    protected CodRulesAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArea = tvArea;
        this.tvCity = tvCity;
    }
}
