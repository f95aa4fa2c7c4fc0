/*
 * Binds a GoodsInfo product to a list row: image, title, a price, and a list price that is shown
 * only when it exceeds the price. Both prices get the account's country symbol plus a string
 * resource as prefix. The item is registered as observable field 0, so a whole-object change
 * notification sets the item bit and causes a rebind. Clicks on the root go through a
 * BindingClickListener back to onClick, which reads the current item, position and listener at
 * that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.AccountManager;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsInfoItemBinding extends AbstractGoodsInfoItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id gets binding slot 5 and is found by id rather than by tag, which
        // is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.view, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public GoodsInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 image, 2 title, 3 and 4 the two price texts, and 5 the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GoodsInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
                );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.listPriceView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo item = mItem;
        java.lang.String countrySymbol = null;
        java.lang.String javaLangStringImageUrlS = null;
        java.lang.String itemTitle1 = null;
        java.lang.String priceText = null;
        java.lang.String listPriceText = null;
        int listPriceVisibility = 0;
        int minListPriceINTEGERInt = 0;

        if ((dirtyFlags & 9L) != 0) {
                AccountManager accountManager = AccountManager.getInstance();
                // Registering the current item as local field 0 on every item or invalidate pass
                // means its notifications land in onFieldChange case 0.
                updateRegistration(0, item);
                int itemMinPrice = 0;

                if (item != null) {
                    // read item.minPrice
                    itemMinPrice = item.minPrice;
                    // read item.image
                    javaLangStringImageUrlS = item.getImage();
                    // read item.title
                    itemTitle1 = item.getTitle();
                    // read item.minListPrice
                    minListPriceINTEGERInt = item.minListPrice;
                }
                if (accountManager != null) {
                    countrySymbol = accountManager.getCountrySymbol();
                }

                // the list price is only shown when it is above the current price
                boolean hasListPrice = itemMinPrice < minListPriceINTEGERInt;
                java.lang.String listPricePrefix = countrySymbol + listPriceView.getResources().getString(2131887645);
                java.lang.String pricePrefix = countrySymbol + priceView.getResources().getString(2131887645);
                if ((dirtyFlags & 9L) != 0) {
                    // Bits 0x20 and 0x10 record which branch of the comparison was taken; they are
                    // set only on the local copy and never written back to mDirtyFlags.
                    dirtyFlags |= hasListPrice ? 32L : 16L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With minPrice 1200 and minListPrice 1500
                // the comparison holds, bit 0x20 is set and the list price shows; with equal
                // prices or a minListPrice of 0 it is gone.
                listPriceVisibility = hasListPrice ? 0 : 8;
                // prices are grouped by thousands after the prefix, as the other lists show them
                listPriceText = listPricePrefix + AppViewUtils.formatWithCommas(String.valueOf(minListPriceINTEGERInt));
                priceText = pricePrefix + AppViewUtils.formatWithCommas(String.valueOf(itemMinPrice));
        }

        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.setDisplayImage(this.imageView, javaLangStringImageUrlS);
            TextViewBindingAdapter.setText(this.titleView, itemTitle1);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.listPriceView, listPriceText);
            this.listPriceView.setVisibility(listPriceVisibility);
            // The strike-through adapter gets the raw list price rather than the text, and it runs
            // even when the view is hidden.
            BindingAdapters.setTextViewStrikeThru(this.listPriceView, minListPriceINTEGERInt);
        }

        // Only invalidateAll sets bit 0x8, so the debounced click is wired once per full rebind,
        // not on each item change.
        if ((dirtyFlags & 8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setItem((GoodsInfo) variable);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem and executeBindings; any other
                // id reports no change.
                return onChangeItem((GoodsInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(GoodsInfo Item, int fieldId) {
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    // Returning true tells the base binding that a rebind is due; the item bit set
                    // here makes executeBindings refresh every item-derived view.
                    return true;
            }
        }
        return false;
    }

    public void setItem(@Nullable GoodsInfo Item) {
        // Registering under local field 0 replaces any earlier item's registration, so only the
        // current item can mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The position and listener bits are set, but no check in executeBindings reads them;
            // both values are used only when the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        GoodsInfo item = mItem;
        OnListItemClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; position may still be null and is passed on as it
        // is.
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, item);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): item.minPrice < item.minListPrice is false
        flag 5 (0x20L): item.minPrice < item.minListPrice is true
    flag mapping end*/
}
