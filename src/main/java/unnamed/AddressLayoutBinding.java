package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_goods_details_spec_dialog_address: the delivery address line at the top of the spec dialog.
 */
public abstract class AddressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final TextView tvReceiveAddress;

    protected AddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddressIcon, TextView tvReceiveAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressIcon = ivAddressIcon;
        this.tvReceiveAddress = tvReceiveAddress;
    }
}
