/*
 * Shows one node of the rewards progress: its image is dimmed unless earned, and its amount and
 * code go into two text views. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings clears the bits and rewrites all three views only when the node bit or the
 * full-invalidation bit was set.
 */
package unnamed;

import com.elrotia.lite.bean.RewardsNodeBean;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.RewardsNodeBean;

/**
 * Binding of layout item_rewards_node: one node of the rewards progress, its coins and whether it was earned.
 */
public class ItemRewardsNodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView nodeImage;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView codeText;
    @Nullable
    protected RewardsNodeBean.NodesBean mNode;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * The bits are 0x1 node, 0x2 position, 0x4 presenter and 0x8 full invalidation. The value -1
     * keeps everything pending until invalidateAll sets 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemRewardsNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root at 0, then the image, the amount text and the code text
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRewardsNodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nodeImage = (ImageView) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.codeText = (TextView) bindings[3];
        this.nodeImage.setTag(null);
        this.amountText.setTag(null);
        this.codeText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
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
        // Id 77 must carry a RewardsNodeBean.NodesBean, or the cast throws ClassCastException. An
        // unknown id returns false.
        if (77 == variableId) {
            setNode((RewardsNodeBean.NodesBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNode(@Nullable RewardsNodeBean.NodesBean node) {
        this.mNode = node;
        // The bit is set under the lock that executeBindings uses, so a change during a bind is
        // kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public RewardsNodeBean.NodesBean getNode() {
        return mNode;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together lets a setter that runs mid-bind schedule its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RewardsNodeBean.NodesBean node = mNode;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0x9 is the node bit plus the invalidation bit. Flags of 0x4 from setPresenter alone give
        // 0, and the three views stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // Only an earned node is fully opaque. An unearned node and a missing node are both
            // drawn at 0.4 alpha.
            this.nodeImage.setAlpha(node != null && node.earned ? 1f : 0.4f);
            // The amount is prefixed with a plus sign, so an amount of 50 shows as "+50". With no
            // node the text is cleared.
            TextViewBindingAdapter.setText(this.amountText, node == null ? null : "+" + node.amount);
            // The code is shown as it stands, and a missing node clears the text.
            TextViewBindingAdapter.setText(this.codeText, node == null ? null : node.code);
        }
    }
}
