/*
 * Exposes the views of the group team details screen: the member list, an icon, the activity and
 * list price texts, a countdown split into day, hour, minute and second fields, the team status
 * and tip texts, the join button and the progress row, under a toolbar inside a scroll view. Two
 * bindable variables, the team details bean and a GroupTeamDetailsView presenter, are set through
 * abstract setters that a concrete subclass implements and are read back through getters. The
 * constructor stores each view once in a final field.
 */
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
    public final LinearLayout layoutCountdown;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView btnJoin;

    @NonNull
    public final android.widget.TextView tvCountdownDays;

    @NonNull
    public final android.widget.TextView tvCountdownHours;

    @NonNull
    public final android.widget.TextView tvCountdownMinutes;

    @NonNull
    public final android.widget.TextView tvCountdownSeconds;

    @NonNull
    public final android.widget.TextView activityPriceText;

    @NonNull
    public final android.widget.TextView tvCountdownPart;

    @NonNull
    public final android.widget.TextView listPriceText;

    @NonNull
    public final android.widget.TextView tvTeamStatus;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final LinearLayout layoutTeamProgress;

    @Bindable
    protected GroupTeamDetailsBean groupTeamDetails;

    @Bindable
    protected GroupTeamDetailsView presenter;

    /**
     * Ten of the seventeen views are TextViews and two are LinearLayouts, so the argument order
     * must match the fields exactly. Swapping tvCountdownHours and tvCountdownMinutes, for
     * example, still compiles but then shows hours where the minutes belong.
     */
    protected BaseGroupTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GroupMemberListView memberListView,
            ImageView iconView,
            LinearLayout layoutCountdown,
            RelativeLayout layoutContent,
            NestedScrollView scrollView,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView btnJoin,
            android.widget.TextView tvCountdownDays,
            android.widget.TextView tvCountdownHours,
            android.widget.TextView tvCountdownMinutes,
            android.widget.TextView tvCountdownSeconds,
            android.widget.TextView activityPriceText,
            android.widget.TextView tvCountdownPart,
            android.widget.TextView listPriceText,
            android.widget.TextView tvTeamStatus,
            android.widget.TextView tvTip,
            LinearLayout layoutTeamProgress) {
        // super receives the binding component, the root view and the count of observed local
        // fields, which ViewDataBinding keeps for tracking observable data. Java requires this
        // call to run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.memberListView = memberListView;
        this.iconView = iconView;
        this.layoutCountdown = layoutCountdown;
        this.layoutContent = layoutContent;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.btnJoin = btnJoin;
        this.tvCountdownDays = tvCountdownDays;
        this.tvCountdownHours = tvCountdownHours;
        this.tvCountdownMinutes = tvCountdownMinutes;
        this.tvCountdownSeconds = tvCountdownSeconds;
        this.activityPriceText = activityPriceText;
        this.tvCountdownPart = tvCountdownPart;
        this.listPriceText = listPriceText;
        this.tvTeamStatus = tvTeamStatus;
        this.tvTip = tvTip;
        this.layoutTeamProgress = layoutTeamProgress;
    }

    public abstract void setGroupTeamDetails(@Nullable GroupTeamDetailsBean groupTeamDetails);

    @Nullable
    public GroupTeamDetailsBean getGroupTeamDetails() {
        // Both getters return the field as it stands, which is null until a value is stored.
        return groupTeamDetails;
    }

    public abstract void setPresenter(@Nullable GroupTeamDetailsView presenter);

    @Nullable
    public GroupTeamDetailsView getPresenter() {
        return presenter;
    }
}
