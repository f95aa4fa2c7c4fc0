/*
 * Binds a big discount sale bean and a click handler to an inflated promotion layout. setBean
 * marks dirty bit 0x1 and setPresenter marks bit 0x2, and each then requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits touch. The bean drives the tag image load. Any pending change re-installs the root click
 * listener so taps reach the current presenter.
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
import com.elrotia.lite.R;
import com.elrotia.lite.bean.BigDiscountSalesBean;
import com.elrotia.lite.view.GoodsDetailsBigPromotionView;

/**
 * Binding of layout view_goods_details_big_promotion: the big discount sale a goods takes part in, with its tag and tips.
 */
public class ViewGoodsDetailsBigPromotionBindingImpl extends GoodsDetailsBigPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 has no entry because it holds the
        // root, which is why mapBindings is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_image, 1);
        sViewsWithIds.put(R.id.promotion_text, 2);
    }

    /**
     * All bits stay set only until the constructor's invalidateAll narrows them to 0x7.
     */
    private long mDirtyFlags = -1;

    public ViewGoodsDetailsBigPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewGoodsDetailsBigPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass run with the initial null variables and
        // install the click listener.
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
        // Any id other than 34 or 106 returns false, telling the caller this layout has no such
        // variable.
        if (34 == variableId) {
            setBean((BigDiscountSalesBean) variable);
        } else if (106 == variableId) {
            setPresenter((GoodsDetailsBigPromotionView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable BigDiscountSalesBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable GoodsDetailsBigPromotionView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BigDiscountSalesBean bean = mBean;
        final GoodsDetailsBigPromotionView presenter = mPresenter;
        // Only the bean bit 0x1 or the 0x4 bit reloads the image. A presenter-only change leaves
        // 0x2, and 0x2 & 0x5 is 0, so the image stays as it was. A null bean passes a null image.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoadUtils.loadThumbnailImage(this.tagImage, bean != null ? bean.tagImage : null);
        }
        if (dirtyFlags != 0) {
            // Any pending bit rebuilds the listener because the lambda captures the presenter read
            // above. Without this, taps after a later setPresenter would still reach the old
            // presenter, or none at all.
            this.getRoot().setOnClickListener(v -> {
                if (presenter != null) presenter.onPromotionClick();
            });
        }
    }
}
