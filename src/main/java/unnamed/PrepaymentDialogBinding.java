/*
 * Holds the prepayment dialog's notice text and its cancel and confirm buttons as final fields,
 * plus the dialog fragment as a bindable variable that a subclass stores through the abstract
 * setter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.PrepaymentDialogFragment;

/**
 * Binding of layout dialog_fragment_prepayment: the prepayment notice with confirm and cancel.
 */
public abstract class PrepaymentDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Null until setFragment stores a fragment; getFragment returns it as stored.
     */
    @Bindable
    protected PrepaymentDialogFragment mFragment;

    /**
     * Each view is stored once, and the fields never change after construction.
     */
    protected PrepaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setFragment(@Nullable PrepaymentDialogFragment fragment);

    @Nullable
    public PrepaymentDialogFragment getFragment() {
        return mFragment;
    }
}
