/*
 * Exposes the dialog's close button and builds the binding through a static inflate method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout dialog_fragment_how_cod: how cash on delivery works, with a close button.
 */
public abstract class HowCodDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;

    protected HowCodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
    }

    @NonNull
    public static HowCodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // Inflates the fixed layout with the default binding component. When attach is true and
        // root is non-null, the inflated view is added to root. The cast expects the binding
        // created for this layout to be of this type.
        return (HowCodDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_how_cod, root, attach, DataBindingUtil.getDefaultComponent());
    }
}
