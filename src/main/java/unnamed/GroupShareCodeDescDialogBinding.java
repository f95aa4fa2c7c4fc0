/*
 * Exposes the close TextView of the share-code help dialog and holds the dialog fragment as a
 * bound variable. The generated subclass passes the view in through the constructor and implements
 * setFragment, while getFragment reads mFragment back.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.GroupShareCodeDescDialogFragment;

/**
 * Binding of layout dialog_fragment_group_share_code_desc: how a group share code is used.
 */
public abstract class GroupShareCodeDescDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;

    /**
     * Bindable, so a new fragment can be announced to observers of the binding.
     */
    @Bindable
    protected GroupShareCodeDescDialogFragment mFragment;

    protected GroupShareCodeDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setFragment(@Nullable GroupShareCodeDescDialogFragment fragment);

    @Nullable
    public GroupShareCodeDescDialogFragment getFragment() {
        return mFragment;
    }
}
