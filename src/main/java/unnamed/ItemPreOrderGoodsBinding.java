/*
 * Binds one store block of an order, writing the store name and a money total into text views held
 * by the StoreInfoItemBinding superclass. The superclass also receives the content layout and both
 * RecyclerViews, which nothing here binds. Setters write the superclass fields, set a dirty bit
 * and request a rebind. executeBindings shows either the due amount or the subtotal, depending on
 * showDue.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.StoresBean;

/**
 * Binding of layout item_pre_order_goods: one store of an order, its goods and delivery lines; the goods lists fill the two lists.
 */
public class ItemPreOrderGoodsBinding extends StoreInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 stays the root, so
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_name_text, 1);
        sViewsWithIds.put(R.id.ll_item_content, 2);
        sViewsWithIds.put(R.id.goods_recycler_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.subtotal_text, 5);
    }

    /**
     * There are five bits: 0x1 store, 0x2 position, 0x4 pay method, 0x8 showDue and 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemPreOrderGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPreOrderGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass constructor in slot order 1 to 5, which has to match the
        // indexes put into sViewsWithIds.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f sets all five bits, so the first bind writes both texts.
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
        if (77 == variableId) {
            setStore((StoresBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (95 == variableId) {
            // The int and boolean casts unbox the Object, so ids 95 and 120 need a non-null
            // Integer or Boolean. Null throws NullPointerException and any other type throws
            // ClassCastException.
            setPayMethod((int) variable);
        } else if (120 == variableId) {
            setShowDue((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStore(@Nullable StoresBean store) {
        this.mStore = store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPayMethod(int payMethod) {
        this.mPayMethod = payMethod;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setShowDue(boolean showDue) {
        this.mShowDue = showDue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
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
        final StoresBean store = mStore;
        final Integer position = mPosition;
        final int payMethod = mPayMethod;
        final boolean showDue = mShowDue;
        // 0x11 means the store bit or the invalidation bit, so changing only payMethod (0x4)
        // leaves the store name untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameText, store == null ? null : store.name);
        }
        // Any dirty bit rewrites the total, because it depends on both the store and showDue. For
        // example, a store with dueAmount 30 and subTotal 50 shows 30 when showDue is true and 50
        // otherwise, and no store shows 0.
        if (dirtyFlags != 0) {
            BindingAdapters.setMoneyText(this.subtotalText, store == null ? 0 : (showDue ? store.dueAmount : store.subTotal));
        }
    }
}
