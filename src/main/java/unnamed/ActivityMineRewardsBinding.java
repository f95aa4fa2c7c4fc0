/*
 * Binds the rewards screen to two variables: a presenter that receives clicks and an observable
 * rewards bean whose balance is shown. Setters and property changes of the bean only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and rewrites just
 * the parts they cover. The bean is registered as observable local 0, so its property changes
 * reach onFieldChange and mark the same rewards bit. Of the 22 views mapped by id, only the
 * balance text is written by expressions.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.MineRewardsBean;
import com.elrotia.lite.view.ArrowExpandableView;

/**
 * Binding of layout activity_mine_rewards: balance, points and the rewards nodes of the account.
 */
public class ActivityMineRewardsBinding extends MineRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slots 1 to 22 in this order, and index 0 is the root.
        sViewsWithIds.put(R.id.arrow_account, 1);
        sViewsWithIds.put(R.id.arrow_orders, 2);
        sViewsWithIds.put(R.id.arrow_points, 3);
        sViewsWithIds.put(R.id.arrow_coupons, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
        sViewsWithIds.put(R.id.linear_layout2, 8);
        sViewsWithIds.put(R.id.linear_layout3, 9);
        sViewsWithIds.put(R.id.linear_layout4, 10);
        sViewsWithIds.put(R.id.rewards_list, 11);
        sViewsWithIds.put(R.id.back_button, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.header_layout, 14);
        sViewsWithIds.put(R.id.main_content, 15);
        sViewsWithIds.put(R.id.top_image, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.points_text, 18);
        sViewsWithIds.put(R.id.balance_text, 19);
        sViewsWithIds.put(R.id.rewards_text, 20);
        sViewsWithIds.put(R.id.footer_layout, 21);
        sViewsWithIds.put(R.id.title, 22);
    }

    private long mDirtyFlags = -1;

    public ActivityMineRewardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityMineRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable locals: only rewards, which setRewards registers as local
        // 0.
        super(bindingComponent, root, 1
                , (ArrowExpandableView) bindings[1]
                , (ArrowExpandableView) bindings[2]
                , (ArrowExpandableView) bindings[3]
                , (ArrowExpandableView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (NestedScrollView) bindings[16]
                , (Toolbar) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the presenter, 0x2 the rewards bean and 0x4 a full rebind. 0x7 makes both
            // groups in executeBindings run.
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
        // Id 0 selects the rewards bean and must equal the id setRewards passes to
        // notifyPropertyChanged. Any id other than these two returns false.
        if (BR.presenter == variableId) {
            setPresenter((MineRewardsView) variable);
        } else if (0 == variableId) {
            setRewards((MineRewardsBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable MineRewardsView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setRewards(@Nullable MineRewardsBean rewards) {
        // Re-registers local 0 onto the new bean, so changes of the previous bean no longer reach
        // onFieldChange. Passing null just drops the registration.
        updateRegistration(0, rewards);
        this.mRewards = rewards;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the registered rewards bean, whatever fieldId it carries, marks
        // the same bit 0x2 as setRewards.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter running during the rest of this pass
        // sets bits again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MineRewardsView presenter = mPresenter;
        final MineRewardsBean rewards = mRewards;
        // 0x5 means a new presenter or a full rebind. The listener captures this pass's presenter,
        // so a null presenter makes clicks do nothing until a new one is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.balanceText.setOnClickListener(v -> {
                if (presenter != null) presenter.onBalanceLogClick();
            });
        }
        // Example: setRewards alone sets 0x2, which misses 0x5 but hits 0x6, so only this text is
        // rewritten. A null bean or null balance bean writes null text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.balanceText.setText(rewards != null && rewards.rewardsBalanceBean != null ? String.valueOf(rewards.rewardsBalanceBean.balance) : null);
        }
    }
}
