/*
 * Binds a group-payment failure screen to an OrderPendingPaymentDetailsBean and a
 * GroupPaymentPresenter. Setting or changing the bean marks bit 1, and a full rebind marks bit 4.
 * When either bit is set, executeBindings pushes the bean's data: the fail reason and its panel
 * visibility, the team members with the buyers goal, and a title chosen by the leader flag. The
 * three click listeners are attached only on a full rebind. The presenter (bit 2) is never read
 * while binding; onClick fetches it when a button is pressed.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GroupMemberBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.GroupMemberListView;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FragmentGroupPayFailBindingImpl extends FragmentGroupPayFailBinding implements BindingClickListener.ClickCallback {
    @NonNull
    public final TextView actionOneView;
    @NonNull
    public final TextView actionThreeView;
    @NonNull
    public final TextView actionTwoView;
    /**
     * Click listeners whose source ids 2, 3 and 1 reach onClick; each is attached once, on a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bit 1 is the bean, bit 2 the presenter and bit 4 a full rebind; bits 8 to 64 are only ever
     * set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView failReasonView;
    @NonNull
    public final GroupMemberListView teamMembersView;
    @NonNull
    public final TextView titleView;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Views with these ids fill slots 8 and 9 of the bindings array, which the superclass
        // receives as its NestedScrollView and TextView.
        sViewsWithIds.put(2131363116, 8);
        sViewsWithIds.put(2131363680, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public FragmentGroupPayFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 7 are the views cast in the next constructor, and 8 and 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentGroupPayFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setBean uses for the bean.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (NestedScrollView) bindings[8], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.linearLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failReasonView = (TextView) bindings[2];
        this.failReasonView.setTag(null);
        this.teamMembersView = (GroupMemberListView) bindings[3];
        this.teamMembersView.setTag(null);
        this.actionOneView = (TextView) bindings[4];
        this.actionOneView.setTag(null);
        this.actionTwoView = (TextView) bindings[5];
        this.actionTwoView.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.actionThreeView = (TextView) bindings[7];
        this.actionThreeView.setTag(null);
        setRootTag(root);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which drops any pending bean or presenter bit. Bit 4 alone
            // still passes both mask 5 and mask 4 in executeBindings, so nothing is skipped.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the bean registered in setBean; no other slot is observed here.
                return onBeanFieldChange((OrderPendingPaymentDetailsBean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 34 selects the bean and 138 the presenter, and other ids return false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (34 == variableId) {
            setBean((OrderPendingPaymentDetailsBean) variable);
        } else if (138 == variableId) {
            setPresenter((GroupPaymentPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int teamMemberListViewBuyersGoalsCount;
        List<GroupMemberBean> teamMemberListViewTeamMembersGetTeamMembers;
        int actionOneViewVISIBLECount;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderPendingPaymentDetailsBean bean = this.mBean;
        boolean titleViewRIdorderIsCreatorTitleBeanGroupTeamIsLeaderCount = false;
        String tEXTEMPTYFailReasonBeanFailReason = null;
        String titleViewRIdorderIsCreatorTitle = null;
        // Mask 5 means the bean changed or a full rebind is due. With a null bean, the fail reason
        // and group team stay null, the member list is null and the goal is 0.
        if ((dirtyFlags & 5) != 0) {
            OrderPendingPaymentDetailsBean.GroupTeamBean beanGroupTeam = null;
            if (bean != null) {
                tEXTEMPTYFailReasonBeanFailReason = bean.failReason;
                beanGroupTeam = bean.groupTeam;
            }
            boolean failReasonViewTEXTEMPTYFailReasonBeanFailReasonCount2 = !TextUtils.isEmpty(tEXTEMPTYFailReasonBeanFailReason);
            if (beanGroupTeam != null) {
                titleViewRIdorderIsCreatorTitleBeanGroupTeamIsLeaderCount = beanGroupTeam.isLeader;
                int beanGroupTeamBuyersGoalsCount2 = beanGroupTeam.buyersGoals;
                teamMemberListViewBuyersGoalsCount = beanGroupTeamBuyersGoalsCount2;
                teamMemberListViewTeamMembersGetTeamMembers = beanGroupTeam.teamMembers;
            } else {
                teamMemberListViewBuyersGoalsCount = 0;
                teamMemberListViewTeamMembersGetTeamMembers = null;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = titleViewRIdorderIsCreatorTitleBeanGroupTeamIsLeaderCount ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            boolean failReasonViewTEXTEMPTYFailReasonBeanFailReasonCount3 = !failReasonViewTEXTEMPTYFailReasonBeanFailReasonCount2;
            // Chooses between two string resources by isLeader, which stays false when the bean or
            // its group team is null.
            titleViewRIdorderIsCreatorTitle = this.titleView.getResources().getString(titleViewRIdorderIsCreatorTitleBeanGroupTeamIsLeaderCount ? 2131887666 : 2131887082);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = failReasonViewTEXTEMPTYFailReasonBeanFailReasonCount2 ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A reason such as "timeout" shows linearLayout,
            // while a null or empty reason hides it.
            actionOneViewVISIBLECount = failReasonViewTEXTEMPTYFailReasonBeanFailReasonCount3 ? 8 : 0;
        } else {
            actionOneViewVISIBLECount = 0;
            teamMemberListViewBuyersGoalsCount = 0;
            teamMemberListViewTeamMembersGetTeamMembers = null;
        }
        if ((5 & dirtyFlags) != 0) {
            this.linearLayout.setVisibility(actionOneViewVISIBLECount);
            TextViewBindingAdapter.setText(this.failReasonView, tEXTEMPTYFailReasonBeanFailReason);
            GroupMemberListView.bindMemberList(this.teamMembersView, teamMemberListViewTeamMembersGetTeamMembers, teamMemberListViewBuyersGoalsCount);
            TextViewBindingAdapter.setText(this.titleView, titleViewRIdorderIsCreatorTitle);
        }
        // Bit 4 comes only from invalidateAll, so listeners are attached once per full rebind
        // rather than on each bean change.
        if ((4 & dirtyFlags) != 0) {
            BindingAdapters.setDebouncedClick(this.actionOneView, this.mCallback1);
            BindingAdapters.setDebouncedClick(this.actionTwoView, this.mCallback2);
            BindingAdapters.setDebouncedClick(this.actionThreeView, this.mCallback3);
        }
    }

    @Override
    public void setBean(@Nullable OrderPendingPaymentDetailsBean Bean) {
        // Moves observation slot 0 to the new bean before storing it, so notifications from the
        // new bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable GroupPaymentPresenter Presenter) {
        // There is no updateRegistration here because the presenter is not observed. Its bit 2
        // drives no view update, since onClick reads the presenter at click time.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public final boolean onBeanFieldChange(OrderPendingPaymentDetailsBean Bean, int fieldId) {
        // Only field id 0 marks the bean dirty and returns true; a change reported for any single
        // property returns false and schedules no pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean mPresenterAndroidDatabindingCollectionsDynamicUtilNull = false;
        // Source ids 1, 2 and 3 come from actionOneView, actionTwoView and actionThreeView and map
        // to pay again, more groups and back to home. With no presenter, the click is ignored.
        switch (sourceId) {
            case 1:
                GroupPaymentPresenter presenter = this.mPresenter;
                boolean mPresenterJavaLangObjectNull = !(presenter == null);
                if (mPresenterJavaLangObjectNull) {
                    presenter.onPayAgainClick();
                    return;
                }
                return;
            case 2:
                GroupPaymentPresenter presenter2 = this.mPresenter;
                if (presenter2 != null) {
                    mPresenterAndroidDatabindingCollectionsDynamicUtilNull = true;
                }
                if (mPresenterAndroidDatabindingCollectionsDynamicUtilNull) {
                    presenter2.onMoreGroupsClick();
                    return;
                }
                return;
            case 3:
                GroupPaymentPresenter presenter3 = this.mPresenter;
                if (presenter3 != null) {
                    mPresenterAndroidDatabindingCollectionsDynamicUtilNull = true;
                }
                if (mPresenterAndroidDatabindingCollectionsDynamicUtilNull) {
                    presenter3.onBackToHomeClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
