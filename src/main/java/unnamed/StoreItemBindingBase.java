/*
 * Holds the views of the store header above a group of cart goods, plus the two bindable variables
 * that drive it. The constructor takes ten views and keeps them in final fields. The store and the
 * cart fragment are read back through getters over fields named without the m prefix. The position
 * setter is abstract, like the other two setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;

/**
 * Binding parent of layout item_shopping_cart_goods: the store header of a group of goods in the cart.
 */
public abstract class StoreItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStoreLottie;

    @NonNull
    public final ImageView ivBgLottie;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final RecyclerView cbStore;

    @NonNull
    public final RecyclerView vTopDivider;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView tvDownCount;

    @NonNull
    public final TextView tvValueAdd;

    /**
     * Named without the usual m prefix, so subclasses write this.store and this.cartFragment
     * directly.
     */
    @Bindable
    protected com.elrotia.lite.bean.StoresBean store;

    @Bindable
    protected ShoppingCartFragment cartFragment;

    /**
     * The order of the ten parameters decides which view lands in which field, so callers must
     * keep it.
     */
    protected StoreItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flStoreLottie,
            ImageView ivBgLottie,
            ImageView actionImage,
            RelativeLayout topLayout,
            LinearLayout storeLayout,
            RecyclerView cbStore,
            RecyclerView vTopDivider,
            TextView nameView,
            TextView tvDownCount,
            TextView tvValueAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStoreLottie = flStoreLottie;
        this.ivBgLottie = ivBgLottie;
        this.actionImage = actionImage;
        this.topLayout = topLayout;
        this.storeLayout = storeLayout;
        this.cbStore = cbStore;
        this.vTopDivider = vTopDivider;
        this.nameView = nameView;
        this.tvDownCount = tvDownCount;
        this.tvValueAdd = tvValueAdd;
    }

    public abstract void setStore(@Nullable com.elrotia.lite.bean.StoresBean store);

    @Nullable
    public com.elrotia.lite.bean.StoresBean getStore() {
        return store;
    }

    public abstract void setCartFragment(@Nullable ShoppingCartFragment cartFragment);

    @Nullable
    public ShoppingCartFragment getCartFragment() {
        return cartFragment;
    }

    /**
     * Unlike store and cartFragment, the position has no field or getter in this class, so it
     * cannot be read back through this type.
     */
    public abstract void setPosition(@Nullable Integer position);
}
