/*
 * Exposes the invite-code input of the group invite dialog and holds the dialog fragment as a
 * bound variable. The generated subclass passes the EditText in through the constructor and
 * implements setFragment.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.GroupInputInviteCodeDialogFragment;

/**
 * Views and variables of layout dialog_fragment_input_group_code (the group invite-code dialog).
 */
public abstract class GroupInviteCodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText inviteCodeInput;

    /**
     * Unlike the sibling bindings there is no getter, so only subclasses can read this field back.
     */
    @Bindable
    protected GroupInputInviteCodeDialogFragment mFragment;

    protected GroupInviteCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inviteCodeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeInput = inviteCodeInput;
    }

    public abstract void setFragment(@Nullable GroupInputInviteCodeDialogFragment fragment);
}
