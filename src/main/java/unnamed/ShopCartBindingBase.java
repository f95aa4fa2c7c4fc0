/*
 * Holds the views of the cart layout as final fields and declares the three layout variables,
 * leaving their setters to a subclass. The subclass passes every view into the constructor, which
 * stores each one once, so the argument order must match the field list. The variables start null
 * and change only through setCartCount, setFragment and setShopCartBean, and no getters are
 * declared here. Several field names do not match their types, so check the type before using one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ShopCartUIBean;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.ShopCartLineView;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.DraggingButton;

/**
 * Binding of layout fragment_shopping_cart: the cart: the toolbar with its menu, the tips, the refreshing list of stores and goods, the discounts, the total with the checkout button, and the sign-in row.
 */
public abstract class ShopCartBindingBase extends ViewDataBinding {
    @NonNull
    public final DraggingButton draggingButton;

    @NonNull
    public final RelativeLayout layoutSecondMenu;

    @NonNull
    public final ImageView imageView4;

    /**
     * Despite its name this is a RelativeLayout, and so is textView9.
     */
    @NonNull
    public final RelativeLayout textView8;

    @NonNull
    public final LinearLayout checkoutLayout;

    @NonNull
    public final RelativeLayout cartLayoutEditTop;

    @NonNull
    public final LinearLayout cartLayoutTipBottom;

    @NonNull
    public final LinearLayout cartLayoutTipTop;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final RelativeLayout textView9;

    @NonNull
    public final LinearLayout loginLayout;

    /**
     * A LinearLayout, not a button view.
     */
    @NonNull
    public final LinearLayout floatingButton;

    /**
     * layoutGuaranty and secondFloatingButton are both RefreshRecyclerViewLayout.
     */
    @NonNull
    public final RefreshRecyclerViewLayout layoutGuaranty;

    @NonNull
    public final RefreshRecyclerViewLayout secondFloatingButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShopCartLineView cartTotalDiscountLayout;

    /**
     * The cart's Toolbar, under this name.
     */
    @NonNull
    public final Toolbar manageAddressSearchAbNormalList;

    @NonNull
    public final TextViewNotPaddingView shopcartMenuNumber;

    @NonNull
    public final MultiFunctionButtonView checkoutButton;

    @NonNull
    public final TextViewNotPaddingView shopcartPayNow;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final View placeholderView;

    /**
     * Boxed, so null can mean that no count is set yet, which is different from a count of 0.
     */
    @Nullable
    protected Integer mCartCount;

    @Nullable
    protected ShoppingCartFragment mFragment;

    @Nullable
    protected ShopCartUIBean mShopCartBean;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the rest are
     * the views, in field order.
     */
    protected ShopCartBindingBase(Object _bindingComponent, View _root, int _localFieldCount, DraggingButton draggingButton, RelativeLayout layoutSecondMenu, ImageView imageView4, RelativeLayout textView8, LinearLayout checkoutLayout, RelativeLayout cartLayoutEditTop, LinearLayout cartLayoutTipBottom, LinearLayout cartLayoutTipTop, LinearLayout discountLayout, RelativeLayout textView9, LinearLayout loginLayout, LinearLayout floatingButton, RefreshRecyclerViewLayout layoutGuaranty, RefreshRecyclerViewLayout secondFloatingButton, RelativeLayout rootLayout, ShopCartLineView cartTotalDiscountLayout, Toolbar manageAddressSearchAbNormalList, TextViewNotPaddingView shopcartMenuNumber, MultiFunctionButtonView checkoutButton, TextViewNotPaddingView shopcartPayNow, TextView totalPriceText, TextView linkText, TextView tipText, View placeholderView) {
        // Java runs the base constructor first, so the view fields are still unset while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.draggingButton = draggingButton;
        this.layoutSecondMenu = layoutSecondMenu;
        this.imageView4 = imageView4;
        this.textView8 = textView8;
        this.checkoutLayout = checkoutLayout;
        this.cartLayoutEditTop = cartLayoutEditTop;
        this.cartLayoutTipBottom = cartLayoutTipBottom;
        this.cartLayoutTipTop = cartLayoutTipTop;
        this.discountLayout = discountLayout;
        this.textView9 = textView9;
        this.loginLayout = loginLayout;
        this.floatingButton = floatingButton;
        this.layoutGuaranty = layoutGuaranty;
        this.secondFloatingButton = secondFloatingButton;
        this.rootLayout = rootLayout;
        this.cartTotalDiscountLayout = cartTotalDiscountLayout;
        this.manageAddressSearchAbNormalList = manageAddressSearchAbNormalList;
        this.shopcartMenuNumber = shopcartMenuNumber;
        this.checkoutButton = checkoutButton;
        this.shopcartPayNow = shopcartPayNow;
        this.totalPriceText = totalPriceText;
        this.linkText = linkText;
        this.tipText = tipText;
        this.placeholderView = placeholderView;
    }

    /**
     * Each setter is implemented in the subclass; nothing here stores the value into its field.
     */
    public abstract void setShopCartBean(@Nullable ShopCartUIBean shopCartBean);

    public abstract void setFragment(@Nullable ShoppingCartFragment fragment);

    public abstract void setCartCount(@Nullable Integer cartCount);
}
