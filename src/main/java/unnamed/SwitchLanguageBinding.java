/*
 * Holds the two views of the language screen, the toolbar and the refreshable list. They are fixed
 * by the constructor, and there are no bindable variables.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout activity_switch_language: a toolbar over the list of languages.
 */
public abstract class SwitchLanguageBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;

    /**
     * Both views are stored as given; the list is the RefreshRecyclerViewLayout wrapper, not a
     * bare RecyclerView.
     */
    protected SwitchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RefreshRecyclerViewLayout recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
