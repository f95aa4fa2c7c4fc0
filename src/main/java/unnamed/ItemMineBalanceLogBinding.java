/*
 * Fills one coins-log row from a MineBalanceLogBean, showing its title, creation time and signed
 * amount in three text views held by BalanceLogBinding. The setters record dirty bits that
 * executeBindings reads to decide whether the texts must be rewritten.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.MineBalanceLogBean;

/**
 * Binding of layout item_mine_balance_log: one entry of the coins log.
 */
public class ItemMineBalanceLogBinding extends BalanceLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x7.
     */
    private long mDirtyFlags = -1;

    public ItemMineBalanceLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, and indices 1 to 3 are the text views passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMineBalanceLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 item, 0x2 handler and 0x4 full refresh.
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
        // Id 78 is not handled here, so a position variable returns false.
        if (77 == variableId) {
            setItem((MineBalanceLogBean) variable);
        } else if (106 == variableId) {
            setHandler((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable MineBalanceLogBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setHandler(@Nullable OnListItemClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x5 mask in executeBindings, so changing only the handler
            // rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change made during binding is kept for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MineBalanceLogBean item = mItem;
        final OnListItemClickListener handler = mHandler;
        // 0x5 is the item bit plus the full-refresh bit; a null item clears all three texts.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.title);
            TextViewBindingAdapter.setText(this.timeText, item == null ? null : item.createdAt);
            // A positive amount gets a "+" prefix: 5 shows "+5", 0 shows "0", and -3 shows "-3",
            // with the minus sign coming from the number itself.
            TextViewBindingAdapter.setText(this.amountText, item == null ? null : (item.amount > 0 ? "+" : "") + item.amount);
        }
    }
}
