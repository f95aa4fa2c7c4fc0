package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.view.GroupMemberListView;

/**
 * Views and variables of layout activity_group_team_details, in the order its generated binding GroupTeamDetailBinding passes them.
 */
public abstract class BaseGroupTeamDetailBinding extends ViewDataBinding {
    @NonNull
    public final GroupMemberListView memberListView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout llTeamMember;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvEditHint;

    @NonNull
    public final android.widget.TextView tvLeaderName;

    @NonNull
    public final android.widget.TextView tvGroupPrice;

    @NonNull
    public final android.widget.TextView activityPriceText;

    @NonNull
    public final android.widget.TextView tvMemberCount;

    @NonNull
    public final android.widget.TextView listPriceText;

    @NonNull
    public final android.widget.TextView tvSalePrice;

    @Bindable
    protected GroupTeamDetailsBean groupTeamDetails;

    @Bindable
    protected GroupTeamDetailsView presenter;

    protected BaseGroupTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GroupMemberListView memberListView,
            ImageView iconView,
            LinearLayout llTeamMember,
            RelativeLayout rlContent,
            NestedScrollView scrollView,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView actionText,
            android.widget.TextView tvDescription,
            android.widget.TextView tvEditHint,
            android.widget.TextView tvLeaderName,
            android.widget.TextView tvGroupPrice,
            android.widget.TextView activityPriceText,
            android.widget.TextView tvMemberCount,
            android.widget.TextView listPriceText,
            android.widget.TextView tvSalePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberListView = memberListView;
        this.iconView = iconView;
        this.llTeamMember = llTeamMember;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.actionText = actionText;
        this.tvDescription = tvDescription;
        this.tvEditHint = tvEditHint;
        this.tvLeaderName = tvLeaderName;
        this.tvGroupPrice = tvGroupPrice;
        this.activityPriceText = activityPriceText;
        this.tvMemberCount = tvMemberCount;
        this.listPriceText = listPriceText;
        this.tvSalePrice = tvSalePrice;
    }

    public abstract void setGroupTeamDetails(@Nullable GroupTeamDetailsBean groupTeamDetails);

    @Nullable
    public GroupTeamDetailsBean getGroupTeamDetails() {
        return groupTeamDetails;
    }

    public abstract void setPresenter(@Nullable GroupTeamDetailsView presenter);

    @Nullable
    public GroupTeamDetailsView getPresenter() {
        return presenter;
    }
}
