/*
 * Holds typed references to the four views of a selective's listing cell and declares three
 * variables: the listing, the activity and the cell's position. The constructor stores the views
 * once the ViewDataBinding constructor has run. Each setter is abstract, so a concrete subclass
 * applies the value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SenceSelectivesListBean;
import com.elrotia.lite.part.sence.activity.SenceActivity;

/**
 * Binding base of a listing cell of a selective (item_sence_goods_list): its picture, title and
 * price; a tap opens the listing from the selectives screen.
 */
public abstract class SenceItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @Nullable
    protected SenceSelectivesListBean.ListingsBean mListing;
    @Nullable
    protected SenceActivity mActivity;
    /**
     * A boxed Integer, so the position stays null rather than 0 until it is set.
     */
    @Nullable
    protected Integer mPosition;

    protected SenceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout rootLayout, TextView priceText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public abstract void setListing(@Nullable SenceSelectivesListBean.ListingsBean listing);

    public abstract void setActivity(@Nullable SenceActivity activity);

    public abstract void setPosition(@Nullable Integer position);
}
