/*
 * Binds the header of the successful-payment result screen. An order-details bean drives a pay
 * status view, a goods list and an expand icon, and a fragment receives clicks on that icon.
 * Setters and observable bean changes raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. The fragment is read only when the icon is clicked, so changing it needs
 * no view update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.order.fragment.OrderPayResultSuccessFragment;
import com.elrotia.lite.view.OrderPayGoodsListView;
import com.elrotia.lite.view.OrderPayStatusView;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public class HeadPayResultSuccessBindingImpl extends HeadPayResultSuccessBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id: header goes to slot 4 and triple_dots
        // to slot 5 of the bindings array that the constructor unpacks.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.triple_dots, 5);
    }

    // views
    @NonNull
    public final LinearLayout mContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public HeadPayResultSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root at 0, the views found by layout tags at
        // 1 to 3, and the two id-mapped views at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HeadPayResultSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single bean that setBean
        // registers under local field 0. Slot 1 is the status view, 2 the icon and 3 the goods
        // list.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (OrderPayGoodsListView) bindings[3]
                , (OrderPayStatusView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the tags the layout used to locate these views during mapping.
        this.expandIcon.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.goodsListView.setTag(null);
        this.payStatusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 1);
        // Requests the first full bind; it comes after mCallback6 is created because that bind
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-rebind bit and also falls inside the 0x9 mask, so one invalidate
            // reapplies both the click listener and every bean-derived value.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 78, 77 and 106 select position, bean and fragment; any other id returns false,
        // telling the caller this layout has no such variable.
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setBean((OrderPendingPaymentDetailsBean) variable);
        } else if (106 == variableId) {
            setFragment((OrderPayResultSuccessFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // not used by this layout
    }

    public void setBean(@Nullable OrderPendingPaymentDetailsBean Bean) {
        // Ties the bean's change notifications to local field 0, so they arrive at onFieldChange
        // case 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setFragment(@Nullable OrderPayResultSuccessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // executeBindings never tests bit 0x4; the bit only keeps hasPendingBindings true
            // until the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPaymentDetailsChanged((OrderPendingPaymentDetailsBean) object, fieldId);
        }
        return false;
    }

    public final boolean onPaymentDetailsChanged(OrderPendingPaymentDetailsBean Bean, int fieldId) {
        // Only a notification with field id 0 dirties the bean; any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset together under the lock, so bits a setter raises during
            // the bind are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        OrderPendingPaymentDetailsBean bean = mBean;

        int beanPayMethod = 0;
        List<StoresBean> beanStores = null;
        boolean booleanBooleanFalseBooleanTrueBeanStores = false;
        int booleanBooleanFalseBooleanTrueBooleanCOMINGANDROIDBOOLEANGONEInt0Int8 = 0;
        boolean beanStoresSizeInt1 = false;
        int beanStoresSize = 0;

        // Runs when the bean changed (0x1) or on a full invalidate (0x8). A null bean leaves
        // payMethod at 0 and stores at null, and a null list counts as size 0.
        if ((dirtyFlags & 0x9L) != 0) {


            if (bean != null) {
                // read bean.payMethod
                beanPayMethod = bean.payMethod;
                // read bean.stores
                beanStores = bean.stores;
            }


            // read bean.stores.size()
            beanStoresSize = beanStores != null ? beanStores.size() : 0;
            // read bean.stores.size() > 1
            beanStoresSizeInt1 = beanStoresSize > (1);

            if ((dirtyFlags & 0x9L) != 0) {
                if (beanStoresSizeInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read !bean.stores.size() > 1
            booleanBooleanFalseBooleanTrueBeanStores = !beanStoresSizeInt1;
            // read !bean.stores.size() > 1 ? View.GONE : View.VISIBLE
            booleanBooleanFalseBooleanTrueBooleanCOMINGANDROIDBOOLEANGONEInt0Int8 = booleanBooleanFalseBooleanTrueBeanStores ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            BindingAdapters.setDebouncedClick(this.expandIcon, mCallback6);
        }

        // Example: three stores give size 3 > 1, so the expand icon is VISIBLE; one store or a
        // null list gives GONE. The bean itself, possibly null, is passed on to the status view.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.expandIcon.setVisibility(booleanBooleanFalseBooleanTrueBooleanCOMINGANDROIDBOOLEANGONEInt0Int8);
            OrderPayGoodsListView.bindPayGoods(this.goodsListView, beanPayMethod, beanStores, true);
            OrderPayStatusView.bindPendingPayment(this.payStatusView, bean);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        OrderPayResultSuccessFragment fragment = mFragment;
        // The fragment is read at click time, so a click before setFragment, or after it was set
        // to null, does nothing. sourceId is not checked because mCallback6 is the only callback.
        if ((fragment != null)) {
            fragment.toggleExpanded();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): position
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.stores.size() > 1
        flag 5 (0x20L): bean.stores.size() <= 1
    flag mapping end*/
}
