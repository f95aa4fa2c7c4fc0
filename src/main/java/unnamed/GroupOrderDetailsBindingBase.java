/*
 * Gathers the views and two bound variables of the group order details screen: the order bean to
 * display and a GroupOrderDetailsView handler whose methods the layout can call for clicks and
 * reloads. A generated subclass passes every view in through the constructor and implements the
 * two setters, while the getters just read the protected fields back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GroupOrderDetailsBean;

/**
 * Views and variables of layout activity_group_order_details, in the order its generated binding GroupOrderDetailsBinding passes them.
 */
public abstract class GroupOrderDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox phoneSwitch;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout tvInvite;

    @NonNull
    public final LinearLayout orderHeader;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView payHours;

    @NonNull
    public final TextView payMinutes;

    @NonNull
    public final TextView groupHours;

    @NonNull
    public final TextView groupMinutes;

    @NonNull
    public final TextView groupSeconds;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView paySeconds;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView copyLayout;

    @NonNull
    public final TextView detailLayout;

    /**
     * Read by getGroupOrder and written by the subclass's setGroupOrder; the field name differs
     * from the accessor names, so search for both when renaming.
     */
    @Bindable
    protected GroupOrderDetailsBean groupOrderDetails;

    /**
     * Typed as the interface, so any implementation of GroupOrderDetailsView can receive the
     * layout's callbacks.
     */
    @Bindable
    protected GroupOrderDetailsView handler;

    /**
     * Arguments are matched by position only, and twelve of them are TextViews, so swapping two
     * TextView parameters here or in the subclass call still compiles but stores the wrong view in
     * a field.
     */
    protected GroupOrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox phoneSwitch,
            ImageView productImage,
            LinearLayout tvInvite,
            LinearLayout orderHeader,
            LinearLayout closeLayout,
            NestedScrollView contentView,
            Toolbar toolbar,
            TextView phoneText,
            TextView specText,
            TextView payHours,
            TextView payMinutes,
            TextView groupHours,
            TextView groupMinutes,
            TextView groupSeconds,
            TextView titleText,
            TextView paySeconds,
            TextView statusLabel,
            TextView copyLayout,
            TextView detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneSwitch = phoneSwitch;
        this.productImage = productImage;
        this.tvInvite = tvInvite;
        this.orderHeader = orderHeader;
        this.closeLayout = closeLayout;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.phoneText = phoneText;
        this.specText = specText;
        this.payHours = payHours;
        this.payMinutes = payMinutes;
        this.groupHours = groupHours;
        this.groupMinutes = groupMinutes;
        this.groupSeconds = groupSeconds;
        this.titleText = titleText;
        this.paySeconds = paySeconds;
        this.statusLabel = statusLabel;
        this.copyLayout = copyLayout;
        this.detailLayout = detailLayout;
    }

    /**
     * Implemented by the generated subclass, which is where groupOrderDetails gets its value; the
     * annotation allows null.
     */
    public abstract void setGroupOrder(@Nullable GroupOrderDetailsBean groupOrder);

    @Nullable
    public GroupOrderDetailsBean getGroupOrder() {
        return groupOrderDetails;
    }

    /**
     * Same contract as setGroupOrder, for the handler field.
     */
    public abstract void setHandler(@Nullable GroupOrderDetailsView handler);

    @Nullable
    public GroupOrderDetailsView getHandler() {
        return handler;
    }
}
