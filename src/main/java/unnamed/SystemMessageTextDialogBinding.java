/*
 * Carries a goods system message and the dialog fragment that shows it, as two bindable variables.
 * They are set through attach and bind, and read back through getters over the protected fields.
 * No view is kept in a field.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.widget.dialogfragment.SystemMessageTextDialogFragment;

/**
 * Binding of layout dialog_system_message_text: the title and content of a goods system message, with a close button.
 */
public abstract class SystemMessageTextDialogBinding extends ViewDataBinding {
    @Bindable
    protected SystemMessageTextDialogFragment mFragment;

    @Bindable
    protected GoodsSystemMessageBean mMessage;

    /**
     * Only the base arguments are passed, so callers reach any view of the dialog through
     * getRoot().
     */
    protected SystemMessageTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void attach(@Nullable SystemMessageTextDialogFragment fragment);

    @Nullable
    public SystemMessageTextDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * Takes the message shown in the dialog; getMessage returns mMessage, which is null until
     * assigned.
     */
    public abstract void bind(@Nullable GoodsSystemMessageBean message);

    @Nullable
    public GoodsSystemMessageBean getMessage() {
        return mMessage;
    }
}
