package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.HomeBrandView;

/**
 * Binding of layout home_item_brand: the home brands block as one row of a list.
 */
public abstract class HomeItemBrandBinding extends ViewDataBinding {
    @NonNull
    public final HomeBrandView brandView;

    protected HomeItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeBrandView brandView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandView = brandView;
    }
}
