/*
 * Declares the views of the home list's new-arrival header as final fields, together with the
 * presenter variable. A subclass fills the fields through the protected constructor, with each
 * argument going to the field of the same name. The subclass also implements setPresenter to store
 * the presenter and schedule a rebind. getPresenter only reads the stored field, so it returns
 * null until a presenter is set.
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
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.elrotia.lite.view.HomeSortView;

/**
 * Binding of layout head_home_new_arrival: the last head of the home list: the group-buy goods, the sorted sections (deals, new arrivals, brands) and the title of the goods you may like.
 */
public abstract class HeadHomeNewArrivalBinding extends ViewDataBinding {
    /**
     * This container is the one that receives the group click that the subclass wires to the
     * presenter.
     */
    @NonNull
    public final LinearLayout groupBuyLayout;

    @NonNull
    public final LinearLayout groupBuyItem1;

    @NonNull
    public final ImageView groupBuyImage1;

    @NonNull
    public final TextView groupBuyPrice1;

    @NonNull
    public final LinearLayout groupBuyItem2;

    @NonNull
    public final ImageView groupBuyImage2;

    @NonNull
    public final TextView groupBuyPrice2;

    @NonNull
    public final LinearLayout groupBuyItem3;

    @NonNull
    public final ImageView groupBuyImage3;

    @NonNull
    public final TextView groupBuyPrice3;

    @NonNull
    public final HomeSortView brandsView;

    @NonNull
    public final TextView mayLikeTitle;

    /**
     * Protected so that the subclass setter can assign it before it reports the change under the
     * presenter property id.
     */
    @Bindable
    protected HomeFragment mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, because it
     * observes no fields.
     */
    protected HeadHomeNewArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout groupBuyLayout, LinearLayout groupBuyItem1, ImageView groupBuyImage1, TextView groupBuyPrice1, LinearLayout groupBuyItem2, ImageView groupBuyImage2, TextView groupBuyPrice2, LinearLayout groupBuyItem3, ImageView groupBuyImage3, TextView groupBuyPrice3, HomeSortView brandsView, TextView mayLikeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBuyLayout = groupBuyLayout;
        this.groupBuyItem1 = groupBuyItem1;
        this.groupBuyImage1 = groupBuyImage1;
        this.groupBuyPrice1 = groupBuyPrice1;
        this.groupBuyItem2 = groupBuyItem2;
        this.groupBuyImage2 = groupBuyImage2;
        this.groupBuyPrice2 = groupBuyPrice2;
        this.groupBuyItem3 = groupBuyItem3;
        this.groupBuyImage3 = groupBuyImage3;
        this.groupBuyPrice3 = groupBuyPrice3;
        this.brandsView = brandsView;
        this.mayLikeTitle = mayLikeTitle;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the click wiring
     * follows the new presenter.
     */
    public abstract void setPresenter(@Nullable HomeFragment presenter);

    @Nullable
    public HomeFragment getPresenter() {
        return mPresenter;
    }
}
