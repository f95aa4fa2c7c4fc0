/*
 * Abstract binding parent that stores twelve dialog views as public final fields and offers static
 * inflate helpers. inflate hands the layout to ViewDataBinding.inflateInternal with the default
 * binding component. That call builds whichever binding the data-binding mapper registers for this
 * layout, and the result is cast to this type. The shorter inflate delegates with no parent and no
 * attaching, so the caller is responsible for adding the returned root view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout dialog_fragment_details_spec_list_select: the specification list of a product with quantity, price and the cart and buy buttons.
 */
public abstract class DetailsSpecListSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSkuImage;

    @NonNull
    public final TextView tvSkuGoodsPrice;

    @NonNull
    public final TextView tvSkuGoodsInstock;

    @NonNull
    public final RecyclerView rvSpecList;

    @NonNull
    public final EditText etSkuQuantity;

    @NonNull
    public final LinearLayout llDetailsOperation;

    @NonNull
    public final TextView btDetailsDialogAddCart;

    @NonNull
    public final TextView btDetailsDialogBuyNow;

    @NonNull
    public final TextView btnDialogSpecSelectConfirm;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView btnSkuCountMinus;

    @NonNull
    public final TextView btnSkuCountPlus;

    protected DetailsSpecListSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSkuImage, TextView tvSkuGoodsPrice, TextView tvSkuGoodsInstock, RecyclerView rvSpecList, EditText etSkuQuantity, LinearLayout llDetailsOperation, TextView btDetailsDialogAddCart, TextView btDetailsDialogBuyNow, TextView btnDialogSpecSelectConfirm, ImageView ivDialogClose, TextView btnSkuCountMinus, TextView btnSkuCountPlus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkuImage = ivSkuImage;
        this.tvSkuGoodsPrice = tvSkuGoodsPrice;
        this.tvSkuGoodsInstock = tvSkuGoodsInstock;
        this.rvSpecList = rvSpecList;
        this.etSkuQuantity = etSkuQuantity;
        this.llDetailsOperation = llDetailsOperation;
        this.btDetailsDialogAddCart = btDetailsDialogAddCart;
        this.btDetailsDialogBuyNow = btDetailsDialogBuyNow;
        this.btnDialogSpecSelectConfirm = btnDialogSpecSelectConfirm;
        this.ivDialogClose = ivDialogClose;
        this.btnSkuCountMinus = btnSkuCountMinus;
        this.btnSkuCountPlus = btnSkuCountPlus;
    }

    /**
     * The cast succeeds only if the mapper's binding for this layout extends this class. With
     * attachToRoot true, the inflated root is added to root. With root null, the inflated root's
     * layout params have no parent to be resolved against.
     */
    @NonNull
    public static DetailsSpecListSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DetailsSpecListSelectDialogBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.dialog_fragment_details_spec_list_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view comes back detached, so the caller must add binding.getRoot() to a parent or window
     * itself.
     */
    @NonNull
    public static DetailsSpecListSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
