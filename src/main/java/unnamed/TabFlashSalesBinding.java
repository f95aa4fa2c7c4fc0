package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout tab_flash_sales: one session tab of the flash sales: its hours and its state.
 */
public abstract class TabFlashSalesBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    protected TabFlashSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
