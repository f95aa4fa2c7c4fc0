/*
 * Abstract binding base for the cash-on-delivery rules dialog, holding the list view and the
 * dialog fragment the layout calls into. The generated subclass implements setFragment, while
 * getFragment returns the stored field.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout dialog_fragment_cod_rules, in the order its generated binding CodRulesDialogBinding passes them.
 */
public abstract class CodRulesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable property, null until a fragment is stored.
     */
    @Bindable
    protected com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment mFragment;

    protected CodRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation has to set mFragment for getFragment to return it.
     */
    public abstract void setFragment(@Nullable com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment fragment);

    @Nullable
    public com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment getFragment() {
        return mFragment;
    }
}
