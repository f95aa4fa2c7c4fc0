/*
 * Exposes the store section's views (icon, name, goods count, rating bar and an enter label) and
 * two bindable variables: the store data and the GoodsDetailsStoreView bound to the layout. The
 * constructor just keeps the view references it is passed. The setters are abstract, so the
 * concrete binding decides how a new value reaches the views. Each getter returns its protected
 * field unchanged, null included.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.GoodsDetailsStoreView;

/**
 * Binding of layout view_goods_details_store: the store of a goods: icon, name, goods count and rating.
 */
public abstract class GoodsDetailsStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView storeIconView;

    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final TextView productsText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView enterText;

    @Bindable
    protected GoodsDetailsInfo.StoreBean mStore;

    @Bindable
    protected GoodsDetailsStoreView mStoreView;

    /**
     * Views are assigned by position and three of them are TextViews, so arguments swapped among
     * those still compile but show text in the wrong view.
     */
    protected GoodsDetailsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView storeIconView, TextView storeNameText, TextView productsText, RatingBar ratingBar, TextView enterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeIconView = storeIconView;
        this.storeNameText = storeNameText;
        this.productsText = productsText;
        this.ratingBar = ratingBar;
        this.enterText = enterText;
    }

    public abstract void setStore(@Nullable GoodsDetailsInfo.StoreBean store);

    @Nullable
    public GoodsDetailsInfo.StoreBean getStore() {
        return mStore;
    }

    public abstract void setStoreView(@Nullable GoodsDetailsStoreView storeView);

    @Nullable
    public GoodsDetailsStoreView getStoreView() {
        return mStoreView;
    }
}
