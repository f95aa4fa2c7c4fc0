package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_flash_progress: how much of a flash sale stock is sold, as a bar and a text.
 */
public abstract class ViewFlashProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    protected ViewFlashProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
