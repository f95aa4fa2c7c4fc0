/*
 * Exposes the hot-brands row's two views as final fields, which the subclass constructor sets once
 * from its mapped bindings array.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.BrandView;

/**
 * Binding of layout item_brands_top_hot: the hot brands at the top of the brands list.
 */
public abstract class ItemBrandsTopHotBinding extends ViewDataBinding {
    @NonNull
    public final BrandView viewLine;

    @NonNull
    public final ConstraintLayout brandRecyclerView;

    /**
     * Arguments run against slot order: the subclass passes slot 2 as viewLine and slot 1 as
     * brandRecyclerView.
     */
    protected ItemBrandsTopHotBinding(Object _bindingComponent, View _root, int _localFieldCount, BrandView viewLine, ConstraintLayout brandRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLine = viewLine;
        this.brandRecyclerView = brandRecyclerView;
    }
}
