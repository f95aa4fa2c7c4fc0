/*
 * Keeps the four views of the delivery block of a goods page as final fields, which the protected
 * constructor of a concrete subclass sets once, while ViewDataBinding keeps the root view and the
 * binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout layout_details_delivery_info: the default delivery address and the logistics options of a goods.
 */
public abstract class DeliveryInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogisticsIcon;

    @NonNull
    public final TextView tvLogisticsDefaultAddress;

    @NonNull
    public final RecyclerView rvLogistics;

    @NonNull
    public final ProgressBar logisticsLoading;

    /**
     * The three leading arguments go straight to ViewDataBinding, and the four views follow in
     * field order, each stored as given.
     */
    protected DeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogisticsIcon, TextView tvLogisticsDefaultAddress, RecyclerView rvLogistics, ProgressBar logisticsLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogisticsIcon = ivLogisticsIcon;
        this.tvLogisticsDefaultAddress = tvLogisticsDefaultAddress;
        this.rvLogistics = rvLogistics;
        this.logisticsLoading = logisticsLoading;
    }
}
