/*
 * Holds the six views of the base list layout as final fields, each set once by the protected
 * constructor from what the subclass passes. It leaves setActivity abstract for the subclass to
 * implement. The local field count is forwarded unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Views and variables of layout activity_base_list, in the order its generated binding ListActivityBinding passes them.
 */
public abstract class ActivityBaseListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;

    @NonNull
    public final RelativeLayout tvEmpty;

    @NonNull
    public final LinearLayout llSortRoot;

    @NonNull
    public final RelativeLayout rlRootColumn;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Argument order matters. tvEmpty and rlRootColumn are both RelativeLayout, so swapping them
     * still compiles but assigns the wrong views.
     */
    protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RefreshRecyclerViewLayout recyclerView,
            RelativeLayout tvEmpty,
            LinearLayout llSortRoot,
            RelativeLayout rlRootColumn,
            Toolbar toolbar,
            TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.llSortRoot = llSortRoot;
        this.rlRootColumn = rlRootColumn;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Implementations decide how the activity is stored and bound.
     */
    public abstract void setActivity(@Nullable BaseListActivity activity);
}
