/*
 * Abstract binding parent keeping seven title-bar views as public final fields, passed once by a
 * subclass through the constructor. It has no variables or binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_details_title_bar: back, the search box or icon, share and menu over the goods details.
 */
public abstract class DetailsTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout viewDetailsNavSearch;

    @NonNull
    public final ImageView ivDetailsNavSearchIcon;

    @NonNull
    public final TextView tvDetailsNavSearch;

    /**
     * This is distinct from ivDetailsNavSearchIcon. Both are ImageViews, so which view each field
     * gets depends only on argument order in the constructor.
     */
    @NonNull
    public final ImageView ivDetailsNavSearch;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView ivDetailsNavMenu;

    /**
     * Five of the seven arguments are ImageViews, so their order must match the field assignments
     * exactly.
     */
    protected DetailsTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout viewDetailsNavSearch, ImageView ivDetailsNavSearchIcon, TextView tvDetailsNavSearch, ImageView ivDetailsNavSearch, ImageView shareButton, ImageView ivDetailsNavMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.viewDetailsNavSearch = viewDetailsNavSearch;
        this.ivDetailsNavSearchIcon = ivDetailsNavSearchIcon;
        this.tvDetailsNavSearch = tvDetailsNavSearch;
        this.ivDetailsNavSearch = ivDetailsNavSearch;
        this.shareButton = shareButton;
        this.ivDetailsNavMenu = ivDetailsNavMenu;
    }
}
