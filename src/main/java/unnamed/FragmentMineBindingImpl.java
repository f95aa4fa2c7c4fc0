/*
 * Binds the account screen to three variables (a logged-in Boolean, a UserInfo and a MineFragment)
 * and drives an included toolbar binding with the same values. Setters and observed changes set
 * bits in mDirtyFlags: 0x1 user info, 0x2 profile content, 0x4 toolbar, 0x8 logged-in, 0x10
 * fragment and 0x20 full rebind. executeBindings reads these bits to update visibilities, the
 * invite code and the toolbar, and on a full rebind the click listeners. Each listener carries a
 * source id that onClick maps to a MineFragment method, and the fragment is read at click time.
 * The toolbar is a contained binding, so invalidation, pending checks and the lifecycle owner are
 * all forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.view.GradientColorTextView;
import com.elrotia.lite.view.NumberRunningTextView;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickListener.ClickCallback {

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 slots: 0 to 28 are cast in the next constructor and 30 to 65 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Local field count 3 reserves observation slots 0 for the UserInfo, 1 for its profile and
        // 2 for the toolbar binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 3 
            , (ImageView) bindings[36]
            , (TextView) bindings[5]
            , (ImageView) bindings[42]
            , (ImageView) bindings[40]
            , (ImageView) bindings[46]
            , (ImageView) bindings[45]
            , (MineToolbarBinding) bindings[29]
            , (ImageView) bindings[60]
            , (ImageView) bindings[61]
            , (ImageView) bindings[65]
            , (ImageView) bindings[62]
            , (ImageView) bindings[55]
            , (ImageView) bindings[64]
            , (ImageView) bindings[59]
            , (ImageView) bindings[38]
            , (ImageView) bindings[43]
            , (ImageView) bindings[56]
            , (ImageView) bindings[57]
            , (ImageView) bindings[54]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[37]
            , (RelativeLayout) bindings[47]
            , (LinearLayout) bindings[53]
            , (RelativeLayout) bindings[51]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[18]
            , (FrameLayout) bindings[30]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[13]
            , (NestedScrollView) bindings[31]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[63]
            , (RelativeLayout) bindings[52]
            , (TextView) bindings[34]
            , (TextView) bindings[49]
            , (TextViewNotPaddingView) bindings[41]
            , (TextViewNotPaddingView) bindings[39]
            , (TextView) bindings[14]
            , (TextView) bindings[50]
            , (TextViewNotPaddingView) bindings[44]
            , (NumberRunningTextView) bindings[35]
            , (GradientColorTextView) bindings[32]
            , (View) bindings[33]
            );
        // Each setTag(null) clears the binding tag a view carried in the inflated layout, once
        // mapBindings has used it to fill the array.
        this.settingsIcon.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this one.
        setContainedBinding(this.toolbarBinding);
        this.titleText.setTag(null);
        this.settingsLayout = (RelativeLayout) bindings[1];
        this.settingsLayout.setTag(null);
        this.orderLayout = (RelativeLayout) bindings[10];
        this.orderLayout.setTag(null);
        this.wishlistLayout = (RelativeLayout) bindings[11];
        this.wishlistLayout.setTag(null);
        this.couponLayout = (RelativeLayout) bindings[12];
        this.couponLayout.setTag(null);
        this.profileLayout = (ConstraintLayout) bindings[15];
        this.profileLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[16];
        this.avatarImage.setTag(null);
        this.vipImage = (ImageView) bindings[17];
        this.vipImage.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[19];
        this.addressLayout.setTag(null);
        this.favoriteLayout = (RelativeLayout) bindings[20];
        this.favoriteLayout.setTag(null);
        this.historyLayout = (RelativeLayout) bindings[21];
        this.historyLayout.setTag(null);
        this.reviewLayout = (RelativeLayout) bindings[22];
        this.reviewLayout.setTag(null);
        this.walletLayout = (RelativeLayout) bindings[23];
        this.walletLayout.setTag(null);
        this.pointsLayout = (RelativeLayout) bindings[24];
        this.pointsLayout.setTag(null);
        this.inviteLayout = (RelativeLayout) bindings[25];
        this.inviteLayout.setTag(null);
        this.sellerLayout = (RelativeLayout) bindings[26];
        this.sellerLayout.setTag(null);
        this.supportLayout = (RelativeLayout) bindings[27];
        this.supportLayout.setTag(null);
        this.aboutLayout = (RelativeLayout) bindings[28];
        this.aboutLayout.setTag(null);
        this.menuLayout = (LinearLayout) bindings[3];
        this.menuLayout.setTag(null);
        this.menuEntryLayout = (RelativeLayout) bindings[7];
        this.menuEntryLayout.setTag(null);
        this.logoutLayout = (RelativeLayout) bindings[8];
        this.logoutLayout.setTag(null);
        this.shareLayout = (RelativeLayout) bindings[9];
        this.shareLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.ordersIcon.setTag(null);
        this.pointsIcon.setTag(null);
        this.loggedInBadge.setTag(null);
        this.inviteCodeText.setTag(null);
        setRootTag(root);
        // Each listener's number is the source id onClick switches on; changing a number here
        // changes which fragment method its view calls.
        loginRedirectListener = new BindingClickListener(this, 1);
        wishClickListener = new BindingClickListener(this, 13);
        supportClickListener = new BindingClickListener(this, 21);
        orderStatus3Listener = new BindingClickListener(this, 8);
        freshchatClickListener = new BindingClickListener(this, 20);
        bonusClickListener = new BindingClickListener(this, 4);
        voucherClickListener = new BindingClickListener(this, 16);
        coinsClickListener = new BindingClickListener(this, 2);
        afterSaleClickListener = new BindingClickListener(this, 10);
        countryClickListener = new BindingClickListener(this, 22);
        reviewsClickListener = new BindingClickListener(this, 9);
        walletClickListener = new BindingClickListener(this, 17);
        orderListClickListener = new BindingClickListener(this, 5);
        coinsIconClickListener = new BindingClickListener(this, 3);
        aboutClickListener = new BindingClickListener(this, 23);
        shareClickListener = new BindingClickListener(this, 11);
        orderStatus0Listener = new BindingClickListener(this, 6);
        addressClickListener = new BindingClickListener(this, 18);
        followStoreClickListener = new BindingClickListener(this, 14);
        paymentMethodClickListener = new BindingClickListener(this, 12);
        bindSocialClickListener = new BindingClickListener(this, 19);
        orderStatus2Listener = new BindingClickListener(this, 7);
        recentViewClickListener = new BindingClickListener(this, 15);
        // Replaces the -1 start value with 0x20, which passes every mask in executeBindings, so
        // the first pass takes every branch.
        invalidateAll();
    }


    /**
     * Static, so it is built when the class is initialised, before any instance, even though it is
     * declared after the constructors.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(66);
    static {
        // the toolbar layout is included into view 2 as binding 29
        sIncludes.setIncludes(2, new String[]{"mine_toolbar"}, new int[]{29}, new int[]{2131558937});
    }
    /**
     * Maps each listed view id to slots 30 to 65 of the bindings array, from which the constructor
     * casts the superclass's views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363047, 30);
        sViewsWithIds.put(2131363116, 31);
        sViewsWithIds.put(2131363761, 32);
        sViewsWithIds.put(2131363762, 33);
        sViewsWithIds.put(2131363361, 34);
        sViewsWithIds.put(2131363619, 35);
        sViewsWithIds.put(2131362392, 36);
        sViewsWithIds.put(2131362715, 37);
        sViewsWithIds.put(2131362567, 38);
        sViewsWithIds.put(2131363566, 39);
        sViewsWithIds.put(2131362395, 40);
        sViewsWithIds.put(2131363491, 41);
        sViewsWithIds.put(2131362394, 42);
        sViewsWithIds.put(2131362579, 43);
        sViewsWithIds.put(2131363615, 44);
        sViewsWithIds.put(2131362399, 45);
        sViewsWithIds.put(2131362397, 46);
        sViewsWithIds.put(2131362735, 47);
        sViewsWithIds.put(2131362766, 48);
        sViewsWithIds.put(2131363378, 49);
        sViewsWithIds.put(2131363604, 50);
        sViewsWithIds.put(2131362748, 51);
        sViewsWithIds.put(2131363173, 52);
        sViewsWithIds.put(2131362741, 53);
        sViewsWithIds.put(2131362625, 54);
        sViewsWithIds.put(2131362517, 55);
        sViewsWithIds.put(2131362622, 56);
        sViewsWithIds.put(2131362623, 57);
        sViewsWithIds.put(2131363171, 58);
        sViewsWithIds.put(2131362558, 59);
        sViewsWithIds.put(2131362458, 60);
        sViewsWithIds.put(2131362470, 61);
        sViewsWithIds.put(2131362492, 62);
        sViewsWithIds.put(2131363172, 63);
        sViewsWithIds.put(2131362557, 64);
        sViewsWithIds.put(2131362488, 65);
    }
    /**
     * Holds -1, with every bit set, from field initialisation until invalidateAll in the
     * constructor narrows it to 0x20. Bits 0x40 to 0x800 only ever appear on the local copy in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views this class holds itself, cast from slots 1, 3, 7 to 12, 15 to 17 and 19 to 28;
     * executeBindings gives each of them a click listener or a visibility.
     */
    @NonNull
    public final RelativeLayout settingsLayout;
    @NonNull
    public final RelativeLayout orderLayout;
    @NonNull
    public final RelativeLayout wishlistLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout favoriteLayout;
    @NonNull
    public final RelativeLayout historyLayout;
    @NonNull
    public final RelativeLayout reviewLayout;
    @NonNull
    public final RelativeLayout walletLayout;
    @NonNull
    public final RelativeLayout pointsLayout;
    @NonNull
    public final RelativeLayout inviteLayout;
    @NonNull
    public final RelativeLayout sellerLayout;
    @NonNull
    public final RelativeLayout supportLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final RelativeLayout menuEntryLayout;
    @NonNull
    public final RelativeLayout logoutLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    /**
     * Twenty-three listeners, one for each source id from 1 to 23; all are created in the
     * constructor and attached in executeBindings.
     */
    @Nullable
    public final View.OnClickListener loginRedirectListener;
    @Nullable
    public final View.OnClickListener wishClickListener;
    @Nullable
    public final View.OnClickListener supportClickListener;
    @Nullable
    public final View.OnClickListener orderStatus3Listener;
    @Nullable
    public final View.OnClickListener freshchatClickListener;
    @Nullable
    public final View.OnClickListener bonusClickListener;
    @Nullable
    public final View.OnClickListener voucherClickListener;
    @Nullable
    public final View.OnClickListener coinsClickListener;
    @Nullable
    public final View.OnClickListener afterSaleClickListener;
    @Nullable
    public final View.OnClickListener countryClickListener;
    @Nullable
    public final View.OnClickListener reviewsClickListener;
    @Nullable
    public final View.OnClickListener walletClickListener;
    @Nullable
    public final View.OnClickListener orderListClickListener;
    @Nullable
    public final View.OnClickListener coinsIconClickListener;
    @Nullable
    public final View.OnClickListener aboutClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener orderStatus0Listener;
    @Nullable
    public final View.OnClickListener addressClickListener;
    @Nullable
    public final View.OnClickListener followStoreClickListener;
    @Nullable
    public final View.OnClickListener paymentMethodClickListener;
    @Nullable
    public final View.OnClickListener bindSocialClickListener;
    @Nullable
    public final View.OnClickListener orderStatus2Listener;
    @Nullable
    public final View.OnClickListener recentViewClickListener;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits a setter sets during this pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works with a single set of values
        // even if a setter runs meanwhile.
        java.lang.Boolean loggedIn = mLoggedIn;
        com.elrotia.lite.bean.UserInfo userInfo = mUserInfo;
        com.elrotia.lite.part.main.fragment.MineFragment fragment = mFragment;
        // These defaults only matter when a mask is unset, and the later blocks test the same
        // masks, so they never apply a value that was not recomputed.
        java.lang.String userInfoProfileInviteCode = null;
        int loggedOutVisibility = 0;
        com.elrotia.lite.bean.UserInfo.ProfileBean userInfoProfile = null;
        int loggedInVisibility = 0;
        boolean loggedInBoolean = false;

        // Mask 0x28 means logged-in changed or a full rebind is due. safeUnbox turns a null
        // Boolean into false, so null is treated as logged out.
        if ((dirtyFlags & 0x28L) != 0) {
                loggedInBoolean = ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0x28L) != 0) {
                if(loggedInBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // For loggedIn = TRUE, the avatar, points icon and badge get VISIBLE and vipImage
                // gets GONE; FALSE or null swaps them.
                loggedInVisibility = ((loggedInBoolean) ? (View.VISIBLE) : (View.GONE));
                loggedOutVisibility = ((loggedInBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x23 means user info was replaced, its profile changed or a full rebind is due. The
        // profile is fetched again each time, so a new UserInfo brings its own profile.
        if ((dirtyFlags & 0x23L) != 0) {
                if (userInfo != null) {
                    userInfoProfile = userInfo.getProfile();
                }
                // Moves observation slot 1 to the current profile, so changes inside it arrive
                // through onChangeUserInfoProfile even after UserInfo was replaced.
                updateRegistration(1, userInfoProfile);
                if (userInfoProfile != null) {
                    // With no user info or no profile, the invite code stays null and the text is
                    // set to null.
                    userInfoProfileInviteCode = userInfoProfile.inviteCode;
                }
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are matched to views by reference, not by field name: settingsIcon gets
            // bonusClickListener (id 4) and settingsLayout gets loginRedirectListener (id 1).
            BindingAdapters.setDebouncedClick(this.settingsIcon, bonusClickListener);
            BindingAdapters.setDebouncedClick(this.settingsLayout, loginRedirectListener);
            BindingAdapters.setDebouncedClick(this.orderLayout, reviewsClickListener);
            BindingAdapters.setDebouncedClick(this.wishlistLayout, afterSaleClickListener);
            BindingAdapters.setDebouncedClick(this.couponLayout, shareClickListener);
            BindingAdapters.setDebouncedClick(this.addressLayout, followStoreClickListener);
            BindingAdapters.setDebouncedClick(this.favoriteLayout, recentViewClickListener);
            BindingAdapters.setDebouncedClick(this.historyLayout, voucherClickListener);
            BindingAdapters.setDebouncedClick(this.reviewLayout, walletClickListener);
            BindingAdapters.setDebouncedClick(this.walletLayout, addressClickListener);
            BindingAdapters.setDebouncedClick(this.pointsLayout, bindSocialClickListener);
            BindingAdapters.setDebouncedClick(this.inviteLayout, freshchatClickListener);
            BindingAdapters.setDebouncedClick(this.sellerLayout, supportClickListener);
            BindingAdapters.setDebouncedClick(this.supportLayout, countryClickListener);
            BindingAdapters.setDebouncedClick(this.aboutLayout, aboutClickListener);
            BindingAdapters.setDebouncedClick(this.menuLayout, coinsClickListener);
            BindingAdapters.setDebouncedClick(this.menuEntryLayout, orderStatus0Listener);
            BindingAdapters.setDebouncedClick(this.logoutLayout, orderStatus2Listener);
            BindingAdapters.setDebouncedClick(this.shareLayout, orderStatus3Listener);
            BindingAdapters.setDebouncedClick(this.favoriteIcon, orderListClickListener);
            BindingAdapters.setDebouncedClick(this.ordersIcon, wishClickListener);
            BindingAdapters.setDebouncedClick(this.pointsIcon, coinsIconClickListener);
        }
        // Mask 0x30 means the fragment was set or a full rebind is due; the toolbar gets the same
        // fragment as this binding.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setFragment(fragment);
        }
        // Mask 0x21 leaves out 0x2, so a profile change updates the invite code below but does not
        // hand UserInfo to the toolbar again.
        if ((dirtyFlags & 0x21L) != 0) {
            this.toolbarBinding.setUserInfo(userInfo);
        }
        // Uses the same 0x28 mask as the first block, so loggedInBoolean and both visibilities
        // were computed above whenever this runs.
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarBinding.setLoggedIn(loggedIn);
            // The profile area is rebound on each logged-in change with its click listener (id
            // 12), and it is clickable only while logged in.
            BindingAdapters.setClickListenerAndClickable(this.profileLayout, paymentMethodClickListener, loggedInBoolean);
            this.avatarImage.setVisibility(loggedInVisibility);
            this.vipImage.setVisibility(loggedOutVisibility);
            this.pointsIcon.setVisibility(loggedInVisibility);
            this.loggedInBadge.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs on user info, profile or full-rebind changes, using the code read in the 0x23
            // block above.
            TextViewBindingAdapter.setText(this.inviteCodeText, userInfoProfileInviteCode);
        }
        // Runs the toolbar's pending bindings now, after its variables were set above, so its
        // views reflect those values before this pass ends.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is the number given to each BindingClickListener in the constructor. The
        // fragment is read at click time, so a click while no fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 1 is attached to settingsLayout.
                    fragment.redirectToLoginIfNeeded();
                }
                break;
            }
            case 2: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Ids 2 and 3 (coinsClickListener on menuLayout and coinsIconClickListener on
                    // pointsIcon) lead to the same call with argument 2.
                    fragment.onCoinsClick(2);
                }
                break;
            }
            case 3: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onCoinsClick(2);
                }
                break;
            }
            case 4: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 4 is attached to settingsIcon.
                    fragment.onBonusClick();
                }
                break;
            }
            case 5: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 5 is attached to favoriteIcon.
                    fragment.onOrderListClick();
                }
                break;
            }
            case 6: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Ids 6, 7 and 8 pass order statuses 0, 2 and 3 to one handler; they are
                    // attached to menuEntryLayout, logoutLayout and shareLayout.
                    fragment.onOrderStatusClick(0);
                }
                break;
            }
            case 7: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onOrderStatusClick(2);
                }
                break;
            }
            case 8: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onOrderStatusClick(3);
                }
                break;
            }
            case 9: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 9 is attached to orderLayout.
                    fragment.onReviewsClick();
                }
                break;
            }
            case 10: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onAfterSaleClick();
                }
                break;
            }
            case 11: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onShareClick();
                }
                break;
            }
            case 12: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 12 is the profileLayout listener, which works only while logged in.
                    fragment.onPaymentMethodClick();
                }
                break;
            }
            case 13: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onWishClick();
                }
                break;
            }
            case 14: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onFollowStoreClick();
                }
                break;
            }
            case 15: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onRecentViewClick();
                }
                break;
            }
            case 16: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onVoucherClick();
                }
                break;
            }
            case 17: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 17 is attached to reviewLayout.
                    fragment.showWalletLoading();
                }
                break;
            }
            case 18: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 18 is attached to walletLayout.
                    fragment.onAddressClick();
                }
                break;
            }
            case 19: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onBindSocialClick();
                }
                break;
            }
            case 20: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 20 is attached to inviteLayout.
                    fragment.showFreshchatConversations();
                }
                break;
            }
            case 21: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onSupportClick();
                }
                break;
            }
            case 22: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 22 is attached to supportLayout.
                    fragment.onCountryClick();
                }
                break;
            }
            case 23: {
                MineFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onSupportClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setLoggedIn(@Nullable Boolean LoggedIn) {
        // Only marks bit 0x8 and asks for a rebind; the Boolean is not observed, so replacing it
        // is the only way to update the view.
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        // requestRebind schedules executeBindings; bits from several setters called before it runs
        // are ORed together and handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Moves observation slot 0 to the new UserInfo before storing it, so its later
        // notifications reach onChangeUserInfo.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.elrotia.lite.part.main.fragment.MineFragment Fragment) {
        // The fragment is not observed: clicks read it directly, and only the toolbar's copy needs
        // the 0x10 pass.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 136 and 138 select loggedIn, userInfo and fragment, and other ids return false
        // with the value ignored; a value of the wrong type throws ClassCastException.
        if (62 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (136 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (138 == variableId) {
            setFragment((com.elrotia.lite.part.main.fragment.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 alone passes every mask in executeBindings, so any bits
                // it replaces are still handled.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its own bindings are redone in the executeBindingsOn
        // call at the end of the pass.
        toolbarBinding.invalidateAll();
        // requestRebind comes last, so the scheduled pass sees both the new flags and the
        // toolbar's invalidated state.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UserInfo, slot 1 its profile and slot 2 the toolbar binding; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.elrotia.lite.bean.UserInfo) object, fieldId);
            case 1 :
                return onChangeUserInfoProfile((com.elrotia.lite.bean.UserInfo.ProfileBean) object, fieldId);
            case 2 :
                return onChangeToolbar((MineToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(com.elrotia.lite.bean.UserInfo UserInfo, int fieldId) {
        // Field 0 (the whole object) marks 0x1, which reaches the toolbar and the invite code.
        // Field 110 marks 0x2, which only refreshes the profile and the invite code. Other fields
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfoProfile(com.elrotia.lite.bean.UserInfo.ProfileBean UserInfoProfile, int fieldId) {
        // Only a whole-object change of the profile counts; it marks 0x2 and so refreshes the
        // invite code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(MineToolbarBinding Toolbar, int fieldId) {
        // Marks 0x4 on a whole-object change of the toolbar, which keeps hasPendingBindings true
        // until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
