/*
 * Declares the account screen binding: final fields for the views, the included
 * MineToolbarBinding, and three variables held in protected fields. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding, then stores the views the
 * subclass passes in by position. The subclass implements the three setters, forwards the
 * variables to the toolbar binding, and reads mFragment when a click arrives.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.view.GradientColorTextView;
import com.elrotia.lite.view.NumberRunningTextView;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding of layout fragment_mine: the account tab: the header with the user, the check-in, balance and points, the order entries with their badges, the services, the tools and the settings.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBalance;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView checkInIcon;

    @NonNull
    public final ImageView ivCoins;

    @NonNull
    public final ImageView ivCouponCenter;

    @NonNull
    public final ImageView ivCustomerService;

    /**
     * The nested binding of the included toolbar. The subclass passes it fragment, userInfo and
     * loggedIn, and runs its bindings in the same pass.
     */
    @NonNull
    public final MineToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView ivFaq;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final ImageView ivGroupBuy;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMyReviews;

    @NonNull
    public final ImageView ivOrders;

    @NonNull
    public final ImageView ivPoints;

    @NonNull
    public final ImageView ivToPay;

    @NonNull
    public final ImageView ivToReceive;

    @NonNull
    public final ImageView ivToReview;

    /**
     * Set VISIBLE when logged in and GONE otherwise by the subclass.
     */
    @NonNull
    public final LinearLayout loggedInBadge;

    @NonNull
    public final FrameLayout guideContainer;

    @NonNull
    public final RelativeLayout llMyOrders;

    @NonNull
    public final LinearLayout llMyServices;

    @NonNull
    public final RelativeLayout llPoints;

    @NonNull
    public final LinearLayout llTools;

    /**
     * The layout's root, slot 0 of the subclass's bindings array.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The subclass attaches bonusClickListener to it as a debounced click on a full rebind.
     */
    @NonNull
    public final RelativeLayout settingsIcon;

    /**
     * Receives orderListClickListener as a debounced click in the subclass.
     */
    @NonNull
    public final RelativeLayout favoriteIcon;

    @NonNull
    public final FrameLayout rlContent;

    @NonNull
    public final RelativeLayout ordersIcon;

    /**
     * Shown only when logged in, and wired to coinsIconClickListener.
     */
    @NonNull
    public final RelativeLayout pointsIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout settingsLayoutMenu;

    @NonNull
    public final LinearLayout shareLayoutMenu;

    @NonNull
    public final RelativeLayout shopLayout;

    @NonNull
    public final TextView checkInLabel;

    @NonNull
    public final TextView loginTip;

    @NonNull
    public final TextViewNotPaddingView orderBadge;

    @NonNull
    public final TextViewNotPaddingView transitBadge;

    /**
     * Shows the profile's invite code. The subclass sets null text when there is no user or no
     * profile.
     */
    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final TextView bkashBindView;

    @NonNull
    public final TextViewNotPaddingView messageBadge;

    @NonNull
    public final NumberRunningTextView balanceView;

    @NonNull
    public final GradientColorTextView viewVip;

    @NonNull
    public final View bodyGuideView;

    /**
     * Read at click time by the subclass. While it is null, clicks are ignored.
     */
    @Nullable
    protected MineFragment mFragment;

    /**
     * The subclass unboxes null as false, which shows the logged-out state.
     */
    @Nullable
    protected Boolean mLoggedIn;

    /**
     * Observed as local field 0 once set. Its profile is observed separately as field 1 during
     * binding.
     */
    @Nullable
    protected UserInfo mUserInfo;

    /**
     * The subclass passes 3 as _localFieldCount: user info, profile and toolbar. Arguments are
     * positional, so their order must match the subclass's casts.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBalance, TextView titleText, ImageView checkInIcon, ImageView ivCoins, ImageView ivCouponCenter, ImageView ivCustomerService, MineToolbarBinding toolbarBinding, ImageView ivFaq, ImageView ivFeedback, ImageView ivGroupBuy, ImageView ivHelp, ImageView ivInvite, ImageView ivMessage, ImageView ivMyReviews, ImageView ivOrders, ImageView ivPoints, ImageView ivToPay, ImageView ivToReceive, ImageView ivToReview, LinearLayout loggedInBadge, FrameLayout guideContainer, RelativeLayout llMyOrders, LinearLayout llMyServices, RelativeLayout llPoints, LinearLayout llTools, LinearLayout containerLayout, RelativeLayout settingsIcon, RelativeLayout favoriteIcon, FrameLayout rlContent, RelativeLayout ordersIcon, RelativeLayout pointsIcon, NestedScrollView scrollView, LinearLayout settingsLayoutMenu, LinearLayout shareLayoutMenu, RelativeLayout shopLayout, TextView checkInLabel, TextView loginTip, TextViewNotPaddingView orderBadge, TextViewNotPaddingView transitBadge, TextView inviteCodeText, TextView bkashBindView, TextViewNotPaddingView messageBadge, NumberRunningTextView balanceView, GradientColorTextView viewVip, View bodyGuideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBalance = ivBalance;
        this.titleText = titleText;
        this.checkInIcon = checkInIcon;
        this.ivCoins = ivCoins;
        this.ivCouponCenter = ivCouponCenter;
        this.ivCustomerService = ivCustomerService;
        this.toolbarBinding = toolbarBinding;
        this.ivFaq = ivFaq;
        this.ivFeedback = ivFeedback;
        this.ivGroupBuy = ivGroupBuy;
        this.ivHelp = ivHelp;
        this.ivInvite = ivInvite;
        this.ivMessage = ivMessage;
        this.ivMyReviews = ivMyReviews;
        this.ivOrders = ivOrders;
        this.ivPoints = ivPoints;
        this.ivToPay = ivToPay;
        this.ivToReceive = ivToReceive;
        this.ivToReview = ivToReview;
        this.loggedInBadge = loggedInBadge;
        this.guideContainer = guideContainer;
        this.llMyOrders = llMyOrders;
        this.llMyServices = llMyServices;
        this.llPoints = llPoints;
        this.llTools = llTools;
        this.containerLayout = containerLayout;
        this.settingsIcon = settingsIcon;
        this.favoriteIcon = favoriteIcon;
        this.rlContent = rlContent;
        this.ordersIcon = ordersIcon;
        this.pointsIcon = pointsIcon;
        this.scrollView = scrollView;
        this.settingsLayoutMenu = settingsLayoutMenu;
        this.shareLayoutMenu = shareLayoutMenu;
        this.shopLayout = shopLayout;
        this.checkInLabel = checkInLabel;
        this.loginTip = loginTip;
        this.orderBadge = orderBadge;
        this.transitBadge = transitBadge;
        this.inviteCodeText = inviteCodeText;
        this.bkashBindView = bkashBindView;
        this.messageBadge = messageBadge;
        this.balanceView = balanceView;
        this.viewVip = viewVip;
        this.bodyGuideView = bodyGuideView;
    }

    /**
     * The subclass maps variable ids 62, 136 and 138 to these three setters, in the order declared
     * here.
     */
    public abstract void setLoggedIn(@Nullable Boolean loggedIn);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public abstract void setFragment(@Nullable MineFragment fragment);
}
