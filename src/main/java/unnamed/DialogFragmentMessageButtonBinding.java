/*
 * Base for the message-and-buttons dialog binding: a message text, negative and positive buttons,
 * a title and the dialog fragment as the one bindable value. The generated subclass passes the
 * four TextViews in constructor order and implements setFragment; getFragment returns only the
 * value the subclass last stored, null until then.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout dialog_fragment_message_button, in the order its generated binding MessageButtonDialogBinding passes them.
 */
public abstract class DialogFragmentMessageButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Both buttons are plain TextViews, so any click handling for them is attached elsewhere, not
     * by this class.
     */
    @NonNull
    public final android.widget.TextView negativeButton;

    @NonNull
    public final android.widget.TextView positiveButton;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment fragment;

    /**
     * The parameter order is the one the subclass must follow when passing its mapped views.
     */
    protected DialogFragmentMessageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvConfirm,
            android.widget.TextView negativeButton,
            android.widget.TextView positiveButton,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can also mark itself dirty and request a rebind after storing the
     * fragment.
     */
    public abstract void setFragment(@Nullable com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment fragment);

    @Nullable
    public com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment getFragment() {
        return fragment;
    }
}
