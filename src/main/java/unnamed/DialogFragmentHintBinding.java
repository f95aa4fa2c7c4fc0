package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout dialog_fragment_hint, in the order its generated binding DialogFragmentHintBindingImpl passes them.
 */
public abstract class DialogFragmentHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerTitle;

    protected DialogFragmentHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
    }
}
