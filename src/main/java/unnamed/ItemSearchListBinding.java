/*
 * Binds one search result as a list row: image, title, price and a struck-through list price.
 * Setters for item, position and presenter each store the value, raise one bit (0x1, 0x2, 0x4) and
 * request a rebind. invalidateAll raises 0xf, adding the full-pass bit 0x8. executeBindings reads
 * the bits once and redraws all four views when the item or full-pass bit is set.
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
import com.elrotia.lite.bean.SearchItemInfo;

/**
 * Binding of layout item_search_list: one search result in list form.
 */
public class ItemSearchListBinding extends ViewDataBinding {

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
    @NonNull
    public final TextView listPriceText;
    @Nullable
    protected SearchItemInfo mItem;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    private long mDirtyFlags = -1;

    public ItemSearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then goodsImage, titleText, priceText and listPriceText at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.goodsImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.listPriceText = (TextView) bindings[4];
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.listPriceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0xf so the first pass fills the row even before setItem is called.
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
        if (77 == variableId) {
            setItem((SearchItemInfo) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable SearchItemInfo item) {
        // The item is stored before its bit is raised, so the pass that sees 0x1 reads this item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public SearchItemInfo getItem() {
        return mItem;
    }

    public void setPosition(@Nullable Integer position) {
        // Position and presenter bits fall outside the 0x9 mask, so setting them schedules a pass
        // that changes no view.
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
            // The lock makes the copy and reset one step, so a concurrent setter's bit survives
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchItemInfo item = mItem;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 means item (0x1) or full pass (0x8). For example, setItem then setPresenter
        // leaves 0x5, and 0x5 & 0x9 = 0x1, so the row redraws. A null item binds a null image and
        // title and 0 for both prices.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImage(this.goodsImage, item == null ? null : item.image);
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.title);
            BindingAdapters.setMoneyText(this.priceText, item == null ? 0 : item.minPrice);
            BindingAdapters.setMoneyText(this.listPriceText, item == null ? 0 : item.maxListPrice);
            // No visibility is set here, so the list price stays as the layout shows it whether or
            // not it exceeds the price; strike-through is reapplied on every item pass.
            BindingAdapters.setTextViewStrikeThru(this.listPriceText, true);
        }
    }
}
