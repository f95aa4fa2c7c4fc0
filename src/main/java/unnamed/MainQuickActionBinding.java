/*
 * Keeps the toolbar and shortcut grid that a generated subclass finds, and exposes them as final
 * fields after ViewDataBinding's base setup.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_main_quick_action: a toolbar over the grid of shortcuts.
 */
public abstract class MainQuickActionBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already found by the subclass, and _localFieldCount sizes the slots for
     * observed objects.
     */
    protected MainQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
