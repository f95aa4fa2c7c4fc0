/*
 * Holds the views and binding variables of one flash-sale item on the home screen: a product
 * image, a discount image, the list price and title texts, a time-shadow layout and the item's
 * outer layout. A generated subclass passes in the views it found in the inflated layout and
 * implements the three abstract setters for the sales bean, the position and the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.part.main.fragment.HomeFragment;

/**
 * Views and variables of layout item_home_flash_sales, in the order its generated binding FlashSaleItemBinding passes them.
 */
public abstract class FlashSaleBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final ImageView discountImageView;

    @NonNull
    public final TextView listPriceTextView;

    @NonNull
    public final RelativeLayout IdTimeShadowLayout;

    @NonNull
    public final LinearLayout ItemView;

    @NonNull
    public final TextView titleTextView;

    @Bindable
    protected HomeHeadFlashSalesBean.SalesBean mSalesBean;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected HomeFragment mFragment;

    /**
     * Stores each view as given, so callers must keep this parameter order: two ImageViews and two
     * TextViews share a type, and a swapped pair would still compile but bind the wrong view.
     */
    protected FlashSaleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView productImageView,
            ImageView discountImageView,
            TextView listPriceTextView,
            RelativeLayout IdTimeShadowLayout,
            LinearLayout ItemView,
            TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImageView = productImageView;
        this.discountImageView = discountImageView;
        this.listPriceTextView = listPriceTextView;
        this.IdTimeShadowLayout = IdTimeShadowLayout;
        this.ItemView = ItemView;
        this.titleTextView = titleTextView;
    }

    public abstract void setSalesBean(@Nullable HomeHeadFlashSalesBean.SalesBean salesBean);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setFragment(@Nullable HomeFragment fragment);
}
