/*
 * Holds the area chooser popup's title text, close image and area list as final fields, so callers
 * can use them without looking the views up again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pop_address_area_choose: the list of areas to choose for an address, under its title.
 */
public abstract class PopAddressAreaChooseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each view is stored once here, and the fields never change afterwards, so a caller may keep
     * them for as long as the binding lives.
     */
    protected PopAddressAreaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView closeImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
    }
}
