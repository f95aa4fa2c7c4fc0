/*
 * Exposes the brand block's recycler, title and more-entry views to callers, and holds the
 * HomeBrandView that handles the block. setBrandView is abstract, so a subclass stores the view
 * and decides how clicks reach it. There is no getter, so the field is read only from this package
 * or from subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.view.HomeBrandView;

/**
 * Binding of layout home_brand_view_layout: the brands block of the home list: its title with the more entry, and the grid of brands.
 */
public abstract class HomeBrandViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView brandRecyclerView;

    @NonNull
    public final TextView titleLayout;

    @NonNull
    public final LinearLayout moreLayout;

    @Nullable
    protected HomeBrandView brandView;

    protected HomeBrandViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView brandRecyclerView, TextView titleLayout, LinearLayout moreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandRecyclerView = brandRecyclerView;
        this.titleLayout = titleLayout;
        this.moreLayout = moreLayout;
    }

    public abstract void setBrandView(@Nullable HomeBrandView brandView);
}
