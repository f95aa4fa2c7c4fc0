/*
 * Binds one AfterSaleImageBean to two image views: the picture loads from imageUrl, and the play
 * mark shows only when videoUrl is non-empty. setItemData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock, and rewrites both views when any bit is set. The constructor calls invalidateAll, so the
 * first pass binds even before an item is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSaleImageBean;

/**
 * Binding of layout item_after_sales_image: one picture (or video cover, with a play mark) of an after-sales request.
 */
public class AfterSalesImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array mapBindings returns. Slot 0 is the root view, which
        // is why 3 slots are asked for below.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.play_icon, 2);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView playIcon;
    @Nullable
    protected AfterSaleImageBean mItemData;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x3: bit
     * 0x1 for itemData and 0x2 for a full invalidation.
     */
    private long mDirtyFlags = -1;

    public AfterSalesImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AfterSalesImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.playIcon = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        // Only the itemData id is accepted. Any other id returns false and changes nothing.
        if (BR.itemData == variableId) {
            setItemData((AfterSaleImageBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable AfterSaleImageBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // OR-ing keeps a pending full-invalidation bit, so a setter called before binding runs
            // does not drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public AfterSaleImageBean getItemData() {
        return mItemData;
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
            // The flags are cleared under the lock, so a setter that runs during this pass marks
            // another pass.
            mDirtyFlags = 0;
        }
        final AfterSaleImageBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDisplayImage(this.image, itemData != null ? itemData.imageUrl : null);
            // A null item, a null videoUrl or "" all hide the play mark with GONE, so it takes no
            // space. A null item also passes null as the image URL.
            this.playIcon.setVisibility(itemData != null && itemData.videoUrl != null && !itemData.videoUrl.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
