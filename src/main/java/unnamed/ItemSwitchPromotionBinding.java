/*
 * Binds one promotion row: a check image and two texts from a PromotionInfoBean, plus a root click
 * that reports the row to a list listener. Setters store the data, position or presenter, set bit
 * 1, 2 or 4 and request a rebind; invalidateAll sets all four bits, including the full-rebind bit
 * 8. executeBindings clears the bits, refreshes the views only for the data or full-rebind bit,
 * and replaces the root click listener on every pass that has any bit set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.PromotionInfoBean;

/**
 * Binding of layout item_switch_promotion: one promotion to choose for a goods in the cart, checked when chosen.
 */
public class ItemSwitchPromotionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @Nullable
    protected PromotionInfoBean mItemData;
    @Nullable
    protected Integer mItemPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemSwitchPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: root 0, checkImage 1, titleText 2, contentText 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSwitchPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.checkImage.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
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
        // Ids 77, 78 and 106 match the ids the three setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (77 == variableId) {
            setItemData((PromotionInfoBean) variable);
        } else if (78 == variableId) {
            setItemPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable PromotionInfoBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public PromotionInfoBean getItemData() {
        return mItemData;
    }

    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // The presenter bit updates no view, but it makes the next pass build a new click
            // listener holding the new presenter.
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
            // The bits are taken and cleared under the lock, so a setter running during the pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PromotionInfoBean itemData = mItemData;
        final Integer itemPosition = mItemPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 is data bit 1 with full-rebind bit 8; a change of position (2) or presenter (4)
        // alone skips the view updates.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null itemData clears the check state and passes null to both texts.
            this.checkImage.setSelected(itemData != null && itemData.isCheck);
            TextViewBindingAdapter.setText(this.titleText, itemData != null ? itemData.title : null);
            TextViewBindingAdapter.setText(this.contentText, itemData != null ? itemData.text : null);
        }
        // The lambda captures the values read at the start of this pass, so a click uses them, not
        // the fields as they are at click time, until the next pass replaces the listener.
        if (dirtyFlags != 0) {
            this.getRoot().setOnClickListener(v -> {
                // A click does nothing while the captured presenter or position is null; itemData
                // is passed even when null.
                if (presenter != null && itemPosition != null) presenter.onItemClick(itemPosition, itemData);
            });
        }
    }
}
