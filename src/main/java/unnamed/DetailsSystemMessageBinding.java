package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_details_system_message: the system message of a goods and the link to read more.
 */
public abstract class DetailsSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvMessageMore;

    protected DetailsSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessageTitle, TextView tvMessageMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageMore = tvMessageMore;
    }
}
