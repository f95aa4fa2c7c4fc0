/*
 * Binds one GoodsInfo to a row: the thumbnail image, the title and the price text. A tap on the
 * image reports the position and the item to a presenter. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes only the views those bits require. All three setters and invalidateAll share
 * mDirtyFlags through synchronized blocks.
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
import com.elrotia.lite.bean.GoodsInfo;

/**
 * Binding of layout item_voucher_goods: one goods that a voucher applies to: image, title and price.
 */
public class ItemVoucherGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @Nullable
    protected GoodsInfo mItemData;
    @Nullable
    protected Integer mItemPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Dirty bits are 0x1 for item data, 0x2 for position, 0x4 for presenter and 0x8 for a full
     * invalidate. The value stays -1, all bits set, until the constructor's invalidateAll sets
     * 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemVoucherGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the image, title and price views at 1 to 3. The id map
        // is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVoucherGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.goodsImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Without this, no view would be written until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets all four bits, so the next pass writes the image and texts and also
            // installs the click listener.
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
        if (77 == variableId) {
            setItemData((GoodsInfo) variable);
        } else if (78 == variableId) {
            setItemPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable GoodsInfo itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public GoodsInfo getItemData() {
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
        // Reading and clearing under one lock means a setter that runs during this pass sets fresh
        // bits for a later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are snapshots. The click lambda captures them, so a later setter takes effect on
        // clicks only after the next pass installs a new listener.
        final GoodsInfo itemData = mItemData;
        final Integer itemPosition = mItemPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0x9 is setItemData (0x1) or a full invalidate (0x8). A position or presenter change
        // alone leaves the image and texts as they are. Null data gives a null image, a null title
        // and a price of 0.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoadUtils.loadThumbnailImage(this.goodsImage, itemData != null ? itemData.image : null);
            TextViewBindingAdapter.setText(this.titleText, itemData != null ? itemData.title : null);
            BindingAdapters.setMoneyText(this.priceText, itemData != null ? itemData.minPrice : 0);
        }
        // Any set bit installs a new listener. For example, setPresenter alone gives flags 0x4,
        // which skips the block above but still reaches here.
        if (dirtyFlags != 0) {
            this.goodsImage.setOnClickListener(v -> {
                // Clicks are dropped until both the presenter and the position are set. The item
                // passed may be null.
                if (presenter != null && itemPosition != null) presenter.onItemClick(itemPosition, itemData);
            });
        }
    }
}
