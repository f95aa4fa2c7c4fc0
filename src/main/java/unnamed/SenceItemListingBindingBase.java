/*
 * Gives one alternative-listing row typed access to its image and title views and carries three
 * layout variables: the listing bean, the dialog fragment that shows the list, and the row's
 * position. Each variable is a @Bindable protected field with a plain getter. Its setter is
 * abstract, so the concrete subclass decides how a new value reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SenceSelectivesListBean.ThingsBean.AlterListingsBean;
import com.elrotia.lite.widget.dialogfragment.SenceItemListingListDialogFragment;

/**
 * Binding parent of layout item_sence_item_listing: one alternative listing of a scene thing, image and title.
 */
public abstract class SenceItemListingBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected AlterListingsBean listing;

    @Bindable
    protected SenceItemListingListDialogFragment fragment;

    /**
     * A boxed Integer, so getPosition returns null rather than 0 until a position has been set.
     */
    @Bindable
    protected Integer position;

    protected SenceItemListingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleView = titleView;
    }

    public abstract void setListing(@Nullable AlterListingsBean listing);

    @Nullable
    public AlterListingsBean getListing() {
        return listing;
    }

    public abstract void setFragment(@Nullable SenceItemListingListDialogFragment fragment);

    @Nullable
    public SenceItemListingListDialogFragment getFragment() {
        return fragment;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
