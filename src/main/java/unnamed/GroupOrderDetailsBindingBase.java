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
    public final CheckBox activityTipsTag;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout tvInvite;

    @NonNull
    public final LinearLayout orderHeader;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar chkContact;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView arrowLayout;

    @NonNull
    public final TextView btnPagerPrev;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView btnPagerNext;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView copyLayout;

    @NonNull
    public final TextView detailLayout;

    @Bindable
    protected GroupOrderDetailsBean groupOrderDetails;

    @Bindable
    protected GroupOrderDetailsView handler;

    protected GroupOrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox activityTipsTag,
            ImageView productImage,
            LinearLayout tvInvite,
            LinearLayout orderHeader,
            LinearLayout closeLayout,
            NestedScrollView scrollView,
            Toolbar chkContact,
            TextView phoneText,
            TextView specText,
            TextView arrowLayout,
            TextView btnPagerPrev,
            TextView tvHour,
            TextView tvMinute,
            TextView tvSecond,
            TextView titleText,
            TextView btnPagerNext,
            TextView statusLabel,
            TextView copyLayout,
            TextView detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTipsTag = activityTipsTag;
        this.productImage = productImage;
        this.tvInvite = tvInvite;
        this.orderHeader = orderHeader;
        this.closeLayout = closeLayout;
        this.scrollView = scrollView;
        this.chkContact = chkContact;
        this.phoneText = phoneText;
        this.specText = specText;
        this.arrowLayout = arrowLayout;
        this.btnPagerPrev = btnPagerPrev;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.titleText = titleText;
        this.btnPagerNext = btnPagerNext;
        this.statusLabel = statusLabel;
        this.copyLayout = copyLayout;
        this.detailLayout = detailLayout;
    }

    public abstract void setGroupOrder(@Nullable GroupOrderDetailsBean groupOrder);

    @Nullable
    public GroupOrderDetailsBean getGroupOrder() {
        return groupOrderDetails;
    }

    public abstract void setHandler(@Nullable GroupOrderDetailsView handler);

    @Nullable
    public GroupOrderDetailsView getHandler() {
        return handler;
    }
}
