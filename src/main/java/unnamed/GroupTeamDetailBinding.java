/*
 * Fills a group-buy detail screen from a GroupTeamDetailsBean and routes two clicks to a
 * GroupTeamDetailsView presenter. setGroupTeamDetails observes the bean at local slot 0 and sets
 * dirty bit 0x1, setPresenter sets 0x2 and invalidateAll sets 0x4, and each then schedules
 * executeBindings. That pass reads the bean's activity, group team, sku and members, with missing
 * parts giving 0 or null. It writes the image, texts, prices, member list and list-price
 * visibility whenever bit 0x1 or 0x4 is set. Only bit 0x4 attaches the click listeners and sets
 * the fixed description text.
 */
package unnamed;

import android.util.SparseIntArray;

import com.elrotia.lite.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.bean.GoodsActivityBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GroupMemberBean;
import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.GroupTeamInfoBean;
import com.elrotia.lite.view.GroupMemberListView;

import java.util.List;

public class GroupTeamDetailBinding extends BaseGroupTeamDetailBinding implements BindingClickListener.ClickCallback {

    /**
     * Attached to iconView (id 1) and btnJoin (id 2) by the first rebind. They are final, so later
     * full invalidations reuse the same instances.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * The root and the five views below are held here rather than in the base class; they come
     * from slots 0, 2, 4, 6, 7 and 8.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView remainingText;
    @NonNull
    public final TextView titleText;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 22 hold views with no expressions. Slots must stay below the 23 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363309, 11);
        sViewsWithIds.put(2131363047, 12);
        sViewsWithIds.put(2131363116, 13);
        sViewsWithIds.put(2131362760, 14);
        sViewsWithIds.put(2131363407, 15);
        sViewsWithIds.put(2131363488, 16);
        sViewsWithIds.put(2131363526 ,17);
        sViewsWithIds.put(2131363628, 18);
        sViewsWithIds.put(2131363416, 19);
        sViewsWithIds.put(2131363484, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
        sViewsWithIds.put(R.id.layout_team_progress, 22);
    }

    public GroupTeamDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array size, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public GroupTeamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration of the
        // details bean at slot 0.
        super(bindingComponent, root, 1
                , (GroupMemberListView) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[12]
                , (NestedScrollView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (LinearLayout) bindings[22]
        );
        // Tags are cleared only on slots 0 to 10, the views found by binding tags. Slots 11 to 22
        // were found through sViewsWithIds.
        this.memberListView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.descriptionText= (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.goalText= (TextView) bindings[6];
        this.goalText.setTag(null);
        this.remainingText= (TextView) bindings[7];
        this.remainingText.setTag(null);
        this.titleText= (TextView) bindings[8];
        this.titleText.setTag(null);
        this.btnJoin.setTag(null);
        this.activityPriceText.setTag(null);
        this.listPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Id 1 is attached to iconView and id 2 to btnJoin. Both must match the cases in
        // onClick.
        mCallback2 = new BindingClickListener(this, 2);
        // Runs after both listeners exist, so the rebind it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes executeBindings do everything: its 0x5 test covers the
                // details and its 0x4 test covers the listeners and the fixed text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 138 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (34 == variableId) {
            setGroupTeamDetails((com.elrotia.lite.bean.GroupTeamDetailsBean) variable);
        }
        else if (138 == variableId) {
            setPresenter((GroupTeamDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupTeamDetails(@Nullable GroupTeamDetailsBean GroupTeamDetails) {
        // Registration moves the observer from the old bean to this one, so the new bean's change
        // notifications arrive at onFieldChange with localFieldId 0. A null bean leaves nothing
        // observed.
        updateRegistration(0, GroupTeamDetails);
        this.groupTeamDetails = GroupTeamDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable GroupTeamDetailsView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No binding expression tests 0x2. onClick reads this.presenter at click time, so
            // a new presenter works without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only registration, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupTeamDetails((GroupTeamDetailsBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeGroupTeamDetails(GroupTeamDetailsBean GroupTeamDetails, int fieldId) {
        // Field id 0 means the whole bean changed. Marking 0x1 and returning true makes the
        // library schedule a rebind, while a change to any other single property returns false and
        // leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId ,  android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        GroupTeamDetailsView presenter = this.presenter;

        // Both flags test the same local copy of the presenter. It is taken once, so a concurrent
        // setPresenter cannot swap it between the check and the call, and a null presenter ignores
        // the click.
        presenterJavaLangObjectNull = (presenter) != (null);
        presenterJavaLangObjectNull1 = (presenter) != (null);
        // Id 1 comes from iconView and calls showLoading2, and id 2 comes from btnJoin and calls
        // hideLoading. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                if (presenterJavaLangObjectNull1) {
                    presenter.showLoading2();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.hideLoading();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter's bit that arrives during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        // groupTeamDetails
        GroupTeamDetailsBean groupTeamDetails = this.groupTeamDetails;
        // Nonzero when the details changed (0x1) or everything was invalidated (0x4). A
        // presenter-only change (0x2) skips the whole block.
        long detailsDirtyFlags = dirtyFlags & 0x5L;
        int groupTeamBuyersGoals = 0;
        int activityPrice;
        int listPrice;
        String skuTitle;
        String goalString;
        String remainingString;
        int listPriceVisibility;
        List<GroupMemberBean> members;
        String imageUrl;
        if (detailsDirtyFlags != 0L) {
            GoodsActivityBean activity;
            GroupTeamInfoBean groupTeam;
            GoodsDetailsInfo.SkusBean sku;
            // A null bean, or a null activity, groupTeam or sku within it, yields 0 for numbers
            // and null for strings and members, so the views get empty values instead of a
            // NullPointerException.
            if (groupTeamDetails != null) {
                activity = groupTeamDetails.activity;
                groupTeam = groupTeamDetails.groupTeam;
                sku = groupTeamDetails.sku;
                members = groupTeamDetails.members;
            } else {
                members = null;
                activity = null;
                groupTeam = null;
                sku = null;
            }
            if (activity != null) {
                activityPrice = activity.activityPrice;
            } else {
                activityPrice = 0;
            }
            int buyersGoals;
            int buyers;
            if (groupTeam != null) {
                buyersGoals = groupTeam.buyersGoals;
                buyers = groupTeam.buyers;
            } else {
                buyersGoals = 0;
                buyers = 0;
            }
            if (sku != null) {
                listPrice = sku.listPrice;
                imageUrl = sku.imageUrl;
                skuTitle = sku.title;
            } else {
                listPrice = 0;
                skuTitle = null;
                imageUrl = null;
            }
            // Both texts come from resource format strings filled with one integer each. Example:
            // buyersGoals 5 and buyers 3 give the goal text with 5 and the remaining text with 2.
            // The difference is used as it is, so 6 buyers against a goal of 5 give -1.
            goalString = String.format(goalText.getResources().getString(2131887141), Integer.valueOf(buyersGoals));
            int remainingBuyers = buyersGoals - buyers;
            // activityPrice <= listPrice
            boolean activityPriceNotHigher = activityPrice <= listPrice;
            if (detailsDirtyFlags != 0L) {
                // Records the chosen branch of the price test in the local flags: 0x10 when the
                // activity price is not higher, 0x8 otherwise. Example: 80 against 100 sets 0x10
                // and shows the list price; 120 against 100 sets 0x8 and hides it.
                dirtyFlags |= activityPriceNotHigher ? 0x10L : 0x8L;
            }
            remainingString = String.format(remainingText.getResources().getString(2131887140), Integer.valueOf(remainingBuyers));
            // the list price is hidden (8 = GONE) when the activity price is higher
            listPriceVisibility = activityPriceNotHigher ? 0 : 8;
            // Declared outside the block so the member list binding below receives the goal. It
            // stays 0 when the details block did not run.
            groupTeamBuyersGoals = buyersGoals;
        } else {
            // These defaults never reach a view, because the dirtyFlags & 0x5 test below is zero
            // exactly when this branch runs.
            imageUrl = null;
            goalString = null;
            remainingString = null;
            listPrice = 0;
            listPriceVisibility = 0;
            members = null;
            activityPrice = 0;
            skuTitle = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The member list receives both the members and the goal count, and it gets a null
            // list when the bean or its members are missing.
            com.elrotia.lite.view.GroupMemberListView.bindMemberList(this.memberListView, members, groupTeamBuyersGoals);
            BindingAdapters.setDisplayImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.goalText, goalString);
            TextViewBindingAdapter.setText(this.remainingText, remainingString);
            TextViewBindingAdapter.setText(this.titleText, skuTitle);
            BindingAdapters.setMoneyText(this.activityPriceText, activityPrice);
            // Both prices go out as the integers read from the activity and the sku, or 0 when
            // either is missing.
            BindingAdapters.setMoneyText(listPriceText, listPrice);
            this.listPriceText.setVisibility(listPriceVisibility);
        }
        // Runs only after invalidateAll. It attaches the two debounced listeners, sets the
        // description from three resource strings joined with no separator, and applies
        // strike-through to the description and the list price. None of these depend on the bean,
        // so a details change alone leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.iconView, mCallback1);
            TextViewBindingAdapter.setText(this.descriptionText, this.descriptionText.getResources().getString(2131886331) + this.descriptionText.getResources().getString(2131886671)
                    + this.descriptionText.getResources().getString(2131887645));
            BindingAdapters.setTextViewStrikeThru(this.descriptionText, 1);
            BindingAdapters.setDebouncedClick(this.btnJoin, mCallback2);
            BindingAdapters.setTextViewStrikeThru(this.listPriceText, 1);
        }
    }
}
