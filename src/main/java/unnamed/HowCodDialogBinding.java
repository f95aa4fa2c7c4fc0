package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
