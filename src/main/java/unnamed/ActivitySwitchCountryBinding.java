/*
 * Holds the four views of the switch-country layout as final fields that the protected constructor
 * sets once from the subclass's bindings array. The base ViewDataBinding constructor runs first
 * with the component, root and observed-field count.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Views and variables of layout activity_switch_country, in the order its generated binding ActivitySwitchCountryBindingImpl passes them.
 */
public abstract class ActivitySwitchCountryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView contentLayout;

    /**
     * The subclass passes 0 observed fields. contentLayout receives the TextView mapped under
     * tvDone, and rootLayout receives slot 0, the root.
     */
    protected ActivitySwitchCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            RefreshRecyclerViewLayout refreshRecyclerView,
            Toolbar toolbar,
            TextView contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }
}
