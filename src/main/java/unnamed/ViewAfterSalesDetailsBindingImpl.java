/*
 * Keeps the after sales details views in step with four variables: bean, presenter, fromType and
 * goodsCount. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * goodsCount and bean are also observed as fields 0 and 1, so onFieldChange sets their bits when
 * they report a change. executeBindings takes and clears the bits under the lock, redraws only the
 * views whose inputs changed, and reinstalls the click listeners on any change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.view.AfterSalesDetailsView;

/**
 * Binding of layout view_after_sales_details: the goods of an after sales request, the count to return and the reason.
 */
public class ViewAfterSalesDetailsBindingImpl extends ViewAfterSalesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the nine views
     * take slots 1 to 9 and mapBindings gets a size of 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_layout, 1);
        sViewsWithIds.put(R.id.goods_image, 2);
        sViewsWithIds.put(R.id.goods_title, 3);
        sViewsWithIds.put(R.id.count_layout, 4);
        sViewsWithIds.put(R.id.minus_button, 5);
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.plus_button, 7);
        sViewsWithIds.put(R.id.reason_layout, 8);
        sViewsWithIds.put(R.id.reason_title, 9);
    }

    /**
     * Bits: 0x1 bean, 0x2 presenter, 0x4 fromType, 0x8 goodsCount, and 0x10 set only by
     * invalidateAll to force a full redraw.
     */
    private long mDirtyFlags = -1;

    public ViewAfterSalesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewAfterSalesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for goodsCount and slot 1 for bean,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f sets all five bits, so every mask in executeBindings matches, e.g. 0x1f & 0x14
            // is nonzero.
            mDirtyFlags = 0x1fL;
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
        // These ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false to say the variable is not part of this layout.
        if (34 == variableId) {
            setBean((AfterSalesDetailsBean) variable);
        } else if (106 == variableId) {
            setPresenter((AfterSalesDetailsView) variable);
        } else if (45 == variableId) {
            setFromType((Integer) variable);
        } else if (48 == variableId) {
            setGoodsCount((ObservableInt) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable AfterSalesDetailsBean bean) {
        // Field 1, so a later change reported by the bean sets bit 0x1 through onFieldChange.
        updateRegistration(1, bean);
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AfterSalesDetailsView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setFromType(@Nullable Integer fromType) {
        this.mFromType = fromType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setGoodsCount(@Nullable ObservableInt goodsCount) {
        updateRegistration(0, goodsCount);
        this.mGoodsCount = goodsCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; false for any slot other than the two observed ones.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a setter running during the redraw sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AfterSalesDetailsBean bean = mBean;
        final AfterSalesDetailsView presenter = mPresenter;
        final Integer fromType = mFromType;
        final ObservableInt goodsCount = mGoodsCount;
        // Each mask pairs one variable's bit with 0x10: 0x11 bean, 0x14 fromType, 0x18 goodsCount.
        // A null bean or sku passes null image and texts.
        if ((dirtyFlags & 0x11L) != 0) {
            AfterSalesDetailsBean.SkuBean sku = bean != null ? bean.sku : null;
            ImageLoadUtils.loadThumbnailImage(this.goodsImage, sku != null ? sku.image : null);
            TextViewBindingAdapter.setText(this.goodsTitle, sku != null ? sku.title : null);
            BindingAdapters.setAfterSalesReasonText(this.reasonTitle, bean != null ? bean.apply : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only fromType 0 shows the buttons; null or 1 hides them with GONE, so they take no
            // space.
            boolean editable = fromType != null && fromType == 0;
            this.minusButton.setVisibility(editable ? View.VISIBLE : View.GONE);
            this.plusButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.countText, goodsCount != null ? String.valueOf(goodsCount.get()) : null);
        }
        // The listeners capture the presenter read at the start of this pass; with no presenter a
        // click does nothing.
        if (dirtyFlags != 0) {
            this.minusButton.setOnClickListener(v -> {
                if (presenter != null) presenter.decreaseGoodsCount();
            });
            this.plusButton.setOnClickListener(v -> {
                if (presenter != null) presenter.increaseGoodsCount();
            });
            this.reasonLayout.setOnClickListener(v -> {
                if (presenter != null) presenter.showReasonDialog();
            });
            this.goodsLayout.setOnClickListener(v -> {
                if (presenter != null) presenter.openGoodsDetails();
            });
        }
    }
}
