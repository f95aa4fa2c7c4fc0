/*
 * Binds a pending-payment details object and a result fragment to the group payment success
 * layout. The constructor maps 12 slots: the root at 0, nine tagged views at 1 to 9 kept as
 * private fields, and a phone TextView and a show-phone CheckBox found by id at 10 and 11 and
 * handed to the superclass. setInfo and setListener each store a variable, set a dirty bit and
 * request a rebind. executeBindings then fills the team and address texts from the info and
 * attaches click listeners that forward to the fragment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.part.groupbuy.fragment.GroupOrderPayResultSuccessFragment;

/**
 * Binding of layout fragment_group_pay_success: a paid group order: the team to complete, the delivery address (phone masked unless shown), and sharing.
 */
public class FragmentGroupPaySuccessBindingImpl extends GroupOrderPayResultSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by binding tag; tvPhone is still written in
        // executeBindings through the superclass field.
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.cb_show_phone, 11);
    }

    @NonNull
    private final ImageView closeView;
    @NonNull
    private final TextView teamText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView facebookButton;
    @NonNull
    private final TextView messengerButton;
    @NonNull
    private final TextView smsButton;
    @NonNull
    private final TextView otherButton;
    @NonNull
    private final TextView homeButton;
    /**
     * Dirty bits: 0x1 is info, 0x2 is the listener and 0x4 is a full invalidation; -1 keeps
     * everything pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentGroupPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentGroupPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (CheckBox) bindings[11]);
        this.closeView = (ImageView) bindings[1];
        this.teamText = (TextView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.addressText = (TextView) bindings[4];
        this.facebookButton = (TextView) bindings[5];
        this.messengerButton = (TextView) bindings[6];
        this.smsButton = (TextView) bindings[7];
        this.otherButton = (TextView) bindings[8];
        this.homeButton = (TextView) bindings[9];
        this.closeView.setTag(null);
        this.teamText.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.facebookButton.setTag(null);
        this.messengerButton.setTag(null);
        this.smsButton.setTag(null);
        this.otherButton.setTag(null);
        this.homeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits, so both the text part and the listener part rebind.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.presenter is routed to setListener; other ids return false.
        if (BR.info == variableId) {
            setInfo((OrderPendingPaymentDetailsBean) variable);
        } else if (BR.presenter == variableId) {
            setListener((GroupOrderPayResultSuccessFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfo(@Nullable OrderPendingPaymentDetailsBean info) {
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable GroupOrderPayResultSuccessFragment listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by a setter during this pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        final OrderPendingPaymentDetailsBean info = mInfo;
        final GroupOrderPayResultSuccessFragment listener = mListener;
        // 0x5 is info or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            OrderPendingPaymentDetailsBean.GroupTeamBean team = info != null ? info.groupTeam : null;
            // The progress text formats the member count and the goal: with 2 members and a goal
            // of 3, the resource gets 2 and 3. A null member list counts as 0, and with no team
            // the text is cleared.
            this.teamText.setText(team != null ? this.teamText.getResources().getString(R.string.group_team_progress, team.teamMembers != null ? team.teamMembers.size() : 0, team.buyersGoals) : null);
            ShoppingAddressInfo address = info != null ? info.address : null;
            this.nameText.setText(address != null ? address.name : null);
            // The phone goes through AppViewUtils.maskPhone before display; a null address clears
            // the name, phone and address alike.
            this.tvPhone.setText(address != null ? AppViewUtils.maskPhone(address.phone) : null);
            this.addressText.setText(address != null ? address.address : null);
        }
        // 0x6 is the listener or a full invalidation. Each lambda captures the listener read at
        // the start of the pass, so a null listener makes the clicks do nothing until a later
        // setListener rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeView.setOnClickListener(v -> {
                if (listener != null) listener.onClose();
            });
            // The home button calls goToHome on the fragment.
            this.homeButton.setOnClickListener(v -> {
                if (listener != null) listener.goToHome();
            });
            // The four share buttons each call a different share method of the fragment.
            this.facebookButton.setOnClickListener(v -> {
                if (listener != null) listener.shareByFacebook();
            });
            this.messengerButton.setOnClickListener(v -> {
                if (listener != null) listener.shareByMessage();
            });
            this.smsButton.setOnClickListener(v -> {
                if (listener != null) listener.shareBySms();
            });
            this.otherButton.setOnClickListener(v -> {
                if (listener != null) listener.shareByOther();
            });
        }
    }
}
