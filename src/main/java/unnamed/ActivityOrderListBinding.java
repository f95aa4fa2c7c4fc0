/*
 * Declares the four views and two bindable variables that ActivityOrderListBindingImpl fills and
 * binds. The constructor stores each view once in a final field. The subclass implements both
 * setters: each stores the value, sets a dirty bit, notifies and requests a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TabViewPageLayout;

/**
 * Views and variables of layout activity_order_list, in the order its generated binding ActivityOrderListBindingImpl passes them.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TabViewPageLayout tabViewPage;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected OrderListView presenter;

    @Bindable
    protected Integer status;

    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView statusIcon,
            LinearLayout layoutTop,
            TabViewPageLayout tabViewPage,
            Toolbar toolbar) {
        // ActivityOrderListBindingImpl passes 0 here, so no variable is observed for field
        // changes; only the setters schedule rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.layoutTop = layoutTop;
        this.tabViewPage = tabViewPage;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable OrderListView presenter);

    @Nullable
    public OrderListView getPresenter() {
        return presenter;
    }

    /**
     * In the subclass, 0 or null shows statusIcon and one title; any other value, such as 3, hides
     * the icon and picks the other title.
     */
    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return status;
    }
}
