/*
 * Declares one promotion filter item. Its tag image, check image and root layout are final views.
 * A BigDiscountSalesBean is its bindable input, and abstract setters take the hosting
 * SearchActivity and the item position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.BigDiscountSalesBean;
import com.elrotia.lite.part.search.activity.SearchActivity;

/**
 * Views and variables of layout item_filter_promotions, in the order its generated binding BigDiscountSalesItemBinding passes them.
 */
public abstract class BigDiscountSalesItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView tagImageView;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected BigDiscountSalesBean bigDiscountSales;

    /**
     * The three views are stored once in final fields and are never replaced afterwards.
     */
    protected BigDiscountSalesItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView tagImageView,
            ImageView checkImage,
            RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagImageView = tagImageView;
        this.checkImage = checkImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setActivity(@Nullable SearchActivity activity);

    public abstract void setPosition(@Nullable Integer position);

    /**
     * The parameter bigDiscountSales1 is the value meant for the bigDiscountSales field.
     */
    public abstract void setBigDiscountSales(@Nullable BigDiscountSalesBean bigDiscountSales1);
}
