/*
 * Holds the four views of a message list screen as final references: toolbar, title, clear action
 * and refreshable list. A subclass constructor fills them once from its mapped views. No variables
 * are declared, so this type only gives callers typed access to those views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout activity_message_order_list: the list of order or system messages with its clear action.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecycler;

    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvTitle, TextView tvClear, RefreshRecyclerViewLayout refreshRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvClear = tvClear;
        this.refreshRecycler = refreshRecycler;
    }
}
