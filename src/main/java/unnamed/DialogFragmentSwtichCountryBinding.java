/*
 * Abstract binding holding the three views of the dialog_fragment_swtich_country layout: a
 * container, a loading indicator and a recycler view. They are assigned once, by constructor
 * argument position, and the class declares no binding variables.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.widgets.loading.LoadingIndicatorView;

/**
 * Binding of layout dialog_fragment_swtich_country: the list of countries, with a loading indicator until it is loaded.
 */
public abstract class DialogFragmentSwtichCountryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout listLayout;

    @NonNull
    public final LoadingIndicatorView pbLoadingItem;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass must pass the views in this order, as each is stored under the matching parameter
     * name.
     */
    protected DialogFragmentSwtichCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout listLayout, LoadingIndicatorView pbLoadingItem, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.pbLoadingItem = pbLoadingItem;
        this.recyclerView = recyclerView;
    }
}
