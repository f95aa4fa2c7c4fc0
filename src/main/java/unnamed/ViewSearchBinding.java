package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_search: the search box of a title bar, with its icon and hint.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView searchText;

    protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchIcon, TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }
}
