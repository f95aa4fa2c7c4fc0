/*
 * Abstract base holding the update dialog's text view and the fragment that setDialog stores.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.UpdateApkDialogFragment;

/**
 * Binding of layout dialog_update_apk: the prompt to install a downloaded update, with its button.
 */
public abstract class DialogUpdateApkBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * DialogUpdateApkBindingImpl's onClick reads this when the text view is tapped and does
     * nothing while it is null.
     */
    @Nullable
    protected UpdateApkDialogFragment dialogFragment;

    protected DialogUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setDialog(@Nullable UpdateApkDialogFragment dialog);
}
