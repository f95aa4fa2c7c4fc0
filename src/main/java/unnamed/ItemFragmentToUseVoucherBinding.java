/*
 * Binds one voucher list item. The setters store the voucher, position and presenter, set a dirty
 * bit and request a rebind. executeBindings later copies the voucher's name, amount, minimum-spend
 * text and end date into the text views and wires the action click. The dirty bits are 0x1 for
 * voucher, 0x2 for position and 0x4 for presenter, and invalidateAll sets 0xf. Any set bit rebinds
 * every view, so the bits only decide whether a pass runs at all.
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
import com.elrotia.lite.bean.VoucherMineListBean;

/**
 * Binding of layout item_fragment_to_use_voucher: a voucher of the user that can be used now.
 */
public class ItemFragmentToUseVoucherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This stays empty, so no view is looked up by id, and mapBindings fills every slot on its
        // own.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView actionText;
    @Nullable
    protected VoucherMineListBean mVoucher;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * This starts with every bit set. The constructor's invalidateAll then narrows it to 0xf,
     * which covers all the bits executeBindings tests.
     */
    private long mDirtyFlags = -1;

    public ItemFragmentToUseVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. Slot 0 is the root view, and slots 1 to 5 are the
        // text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFragmentToUseVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.amountText = (TextView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.limitText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.actionText = (TextView) bindings[5];
        // Each mapped view's tag is cleared once the view has been found.
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.limitText.setTag(null);
        this.dateText.setTag(null);
        this.actionText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the variables, which are all null at this
        // point.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails on the cast.
        if (77 == variableId) {
            setVoucher((VoucherMineListBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVoucher(@Nullable VoucherMineListBean voucher) {
        this.mVoucher = voucher;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public VoucherMineListBean getVoucher() {
        return mVoucher;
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VoucherMineListBean voucher = mVoucher;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Any dirty bit rebinds all the views. With a null voucher the texts become null and the
        // amount becomes 0.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, voucher == null ? null : voucher.name);
            BindingAdapters.setMoneyText(this.amountText, voucher == null ? 0 : voucher.amount);
            // limitBillAmount is the single argument of the voucher_min_spend format string. The
            // format call is skipped when voucher is null.
            TextViewBindingAdapter.setText(this.limitText, voucher == null ? null : String.format(this.limitText.getResources().getString(R.string.voucher_min_spend), voucher.limitBillAmount));
            TextViewBindingAdapter.setText(this.dateText, voucher == null ? null : voucher.endDate);
            // The lambda captures the values read at the start of this pass, so a later setter
            // takes effect only through the rebind it requests. A null position is sent as 0, and
            // a null presenter makes the click do nothing.
            this.actionText.setOnClickListener(v -> {
                if (presenter != null) presenter.onItemClick(position == null ? 0 : position, voucher);
            });
        }
    }
}
