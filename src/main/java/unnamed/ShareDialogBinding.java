/*
 * Gives the share dialog typed access to its four share buttons and carries the dialog fragment as
 * its one layout variable, marked @Bindable so layout expressions may read it. setFragment is
 * abstract for a concrete subclass to implement. getFragment returns mFragment directly, null
 * until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.ShareDialogFragment;

/**
 * Binding of layout dialog_fragment_share: the share targets (Messenger, SMS, copy link, others).
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView messengerButton;

    @NonNull
    public final TextView smsButton;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView otherButton;

    @Bindable
    protected ShareDialogFragment mFragment;

    /**
     * Takes four buttons, one fewer than ShareArticleDialogBinding, which also has a
     * facebookButton.
     */
    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messengerButton, TextView smsButton, TextView copyButton, TextView otherButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messengerButton = messengerButton;
        this.smsButton = smsButton;
        this.copyButton = copyButton;
        this.otherButton = otherButton;
    }

    public abstract void setFragment(@Nullable ShareDialogFragment fragment);

    @Nullable
    public ShareDialogFragment getFragment() {
        return mFragment;
    }
}
