/*
 * Binds one brand tile: the brand's logo is loaded into logoImage, and the image height switches
 * between two dimension resources by layout type. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock, then updates
 * only the parts whose bits are set. Bit 0x1 is the item, 0x2 the layout type and 0x4 a full
 * rebind, and invalidateAll sets all three.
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
import com.elrotia.lite.bean.BrandInfor;

/**
 * Binding of layout home_brand_item: one brand of the home brand grid: its logo, in a square (4 a row) or a wider box (3 a row).
 */
public class HomeBrandItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped bindings array is the view with id logo_image and slot 0 is the
        // root, which gives the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.logo_image, 1);
    }

    @NonNull
    public final ImageView logoImage;
    @Nullable
    protected BrandInfor.BrandsBean mItemData;
    @Nullable
    protected Integer mLayoutType;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x7 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public HomeBrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeBrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.logoImage = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout type is registered under BR.type, not under a name that matches its setter.
        // Any other id returns false, so the caller knows the value was not taken.
        if (BR.itemData == variableId) {
            setItemData((BrandInfor.BrandsBean) variable);
        } else if (BR.type == variableId) {
            setLayoutType((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable BrandInfor.BrandsBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public BrandInfor.BrandsBean getItemData() {
        return mItemData;
    }

    public void setLayoutType(@Nullable Integer layoutType) {
        this.mLayoutType = layoutType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Nullable
    public Integer getLayoutType() {
        return mLayoutType;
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
            mDirtyFlags = 0;
        }
        final BrandInfor.BrandsBean itemData = mItemData;
        final Integer layoutType = mLayoutType;
        // Mask 0x5 is the item bit or the full bit, so a new brand or a full rebind reloads the
        // logo. A null item passes a null logo.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setDisplayImage(this.logoImage, itemData != null ? itemData.logo : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null type into 0, so only a type of exactly 1 picks the wide
            // height; 0, 2 or null all give the square height. The params object is changed in
            // place, so requestLayout is needed for the new height to take effect.
            this.logoImage.getLayoutParams().height = this.logoImage.getResources().getDimensionPixelSize(
                    safeUnbox(layoutType) == 1 ? R.dimen.home_brand_wide_height : R.dimen.home_brand_square_height);
            this.logoImage.requestLayout();
        }
    }
}
