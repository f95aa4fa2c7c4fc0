/*
 * Holds the fee list's RecyclerView and the dialog fragment that the layout binds. The fragment is
 * passed in through bind, which a subclass implements. It is read back through getFragment, which
 * returns null until mFragment holds a value.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.dialogfragment.ShoppingFeeDetailsDialogFragment;

/**
 * Binding of layout dialog_fragment_shopping_fee_details: the lines that explain the shipping fee, with an OK button.
 */
public abstract class ShoppingFeeDetailsDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ShoppingFeeDetailsDialogFragment mFragment;

    protected ShoppingFeeDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Named bind rather than setFragment; it is the only way declared here to pass the fragment
     * in.
     */
    public abstract void bind(@Nullable ShoppingFeeDetailsDialogFragment fragment);

    @Nullable
    public ShoppingFeeDetailsDialogFragment getFragment() {
        return mFragment;
    }
}
