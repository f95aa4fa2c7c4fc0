package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_multi_function_button: one button whose text, colours and state its view sets.
 */
public abstract class MultiFunctionButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;

    protected MultiFunctionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
