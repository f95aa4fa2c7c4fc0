/*
 * Holds the views of one alternative listing row (root layout, image and price text) and two
 * bindable variables: the listing bean and its position. The setters are abstract, so a subclass
 * decides how each change reaches the views. The getters return the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SenceSelectivesListBean;

/**
 * Binding of layout item_sence_sence_goods_list: one alternative listing of a thing (image and price) in the row under it.
 */
public abstract class AlterListingBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected SenceSelectivesListBean.ThingsBean.AlterListingsBean mItemData;

    @Bindable
    protected Integer mItemPosition;

    /**
     * The three views are stored exactly as given, so callers must pass them in the order
     * rootView, image, priceText.
     */
    protected AlterListingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, ImageView image, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.image = image;
        this.priceText = priceText;
    }

    public abstract void setItemData(@Nullable SenceSelectivesListBean.ThingsBean.AlterListingsBean itemData);

    @Nullable
    public SenceSelectivesListBean.ThingsBean.AlterListingsBean getItemData() {
        return mItemData;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
}
