/*
 * Binds one store block of the shopping cart. It shows the store name, sale order code and money
 * amounts, an arrow image and a delivery row driven by the store's delivery data, and two views
 * shown only for a selected store in status 3. Each setter stores its value and sets a dirty bit
 * (0x1 status, 0x2 store, 0x10 selected), and invalidateAll sets 0x20. executeBindings groups its
 * work by mask: 0x22 for store data, 0x31 for the selection views and 0x20 alone for a fixed
 * label. Bits from 0x40 up live only in the local copy inside executeBindings, where 0x800 records
 * that the store is selected.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.order.activity.ShoppingCartActivity;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShoppingCartStoreBinding extends d22 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 12 to 19 of the bindings array hold views found by id and slots 0 to 11 hold the
        // bound views, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_mark, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.mySpaceListView, 14);
        sViewsWithIds.put(R.id.combo_rec_list, 15);
        sViewsWithIds.put(R.id.mySpaceListView_recyclerView, 16);
        sViewsWithIds.put(R.id.gift_rec_list, 17);
        sViewsWithIds.put(R.id.view_shop, 18);
        sViewsWithIds.put(R.id.views, 19);
    }

    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextViewNotPaddingView mboundView10;
    @NonNull
    public final TextViewNotPaddingView mboundView11;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextViewNotPaddingView mboundView8;

    public ShoppingCartStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ShoppingCartStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifteen views handed to the base class come from slots in both ranges, cast in the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[7], (android.widget.RelativeLayout) bindings[17], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.RelativeLayout) bindings[12], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[19]);
        this.mDirtyFlags = -1;
        this.arrow.setTag(null);
        this.ship.setTag(null);
        this.flag_layout.setTag(null);
        this.delivery_layout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[8];
        this.mboundView8.setTag(null);
        this.sale_order.setTag(null);
        this.store_name.setTag(null);
        this.sub_total.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that sets the two-string label, and it also passes both the
            // 0x22 and 0x31 masks, so a full refresh redraws everything.
            mDirtyFlags = 0x20L;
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
        // Five ids are accepted and return true, including 106 and 78, whose setters keep no state
        // and mark no bit; any other id returns false.
        if (95 == variableId) {
            setStatus((Integer) variable);
        } else if (77 == variableId) {
            setStore((StoresBean) variable);
        } else if (106 == variableId) {
            setActivity((ShoppingCartActivity) variable);
        } else if (78 == variableId) {
            setCartCount((java.lang.Integer) variable);
        } else if (120 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Status feeds only the visibility of ship and flag_layout, through the 0x31 mask.
     */
    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * A new store redraws every store-derived view through the 0x22 mask.
     */
    public void setStore(@Nullable StoresBean Store) {
        this.mStore = Store;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setActivity(@Nullable ShoppingCartActivity Activity) {
    }

    public void setCartCount(@Nullable Integer CartCount) {
    }

    /**
     * Selected shares the 0x31 mask with status, so a change to either one recomputes the two
     * selection views.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        com.elrotia.lite.bean.StoresBean store = mStore;
        java.lang.Boolean selected = mSelected;

        com.elrotia.lite.bean.StoresBean.DeliveryBean storeDelivery = null;
        java.lang.String storeName = null;
        java.lang.String storeSaleOrderCode;
        int storeDueAmount;
        int storeSubTotal;
        int storePreAmount;
        int storeDeliveryStorePostage;
        int deliveryLayoutVisibility;
        Drawable arrowDrawable;

        // Runs for a new store or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {

            // A null store clears the texts and zeroes the amounts. Delivery then stays null,
            // which the next step treats like a store without postage.
            if (store != null) {
                storePreAmount = store.preAmount;
                storeSaleOrderCode = store.saleOrderCode;
                storeDueAmount = store.dueAmount;
                storeSubTotal = store.subTotal;
                storeDelivery = store.delivery;
                storeName = store.name;
            } else {
                storeName = null;
                storeSaleOrderCode = null;
                storePreAmount = 0;
                storeDueAmount = 0;
                storeSubTotal = 0;
            }

            boolean storeDeliveryIsInternational;
            // A missing delivery means postage 0 and not international.
            if (storeDelivery != null) {
                storeDeliveryStorePostage = storeDelivery.storePostage;
                storeDeliveryIsInternational = storeDelivery.isInternational;
            } else {
                storeDeliveryStorePostage = 0;
                storeDeliveryIsInternational = false;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (storeDeliveryIsInternational) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: storePostage 500 gives true, so delivery_layout becomes VISIBLE and
            // mboundView5 shows 500 as money. A postage of 0 or a negative value hides the row
            // with GONE, which also frees its space.
            boolean storeHasPostage = storeDeliveryStorePostage > 0;
            // International delivery picks drawable 2131231598 and anything else 2131231599,
            // resolved with the arrow's own context.
            arrowDrawable = AppCompatResources.getDrawable(arrow.getContext(), storeDeliveryIsInternational ? 2131231598 : 2131231599);
            if ((dirtyFlags & 0x22L) != 0) {
                if (storeHasPostage) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // the delivery layout is shown only when there is a postage
            deliveryLayoutVisibility = storeHasPostage ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders so the locals are assigned; the writes that use them are guarded by the
            // same 0x22 mask and do not run on this path.
            arrowDrawable = null;
            storeSaleOrderCode = null;
            storePreAmount = 0;
            storeDeliveryStorePostage = 0;
            deliveryLayoutVisibility = 0;
            storeDueAmount = 0;
            storeSubTotal = 0;
        }

        boolean selectedValue;
        if ((dirtyFlags & 0x31L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection hides the selection
            // views.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            selectedValue = false;
        }

        // 0x800 is set just above only when selected is true in this pass, so status is unboxed
        // only then. A null status unboxes to 0 and never equals 3. Example: selected TRUE with
        // status 3 gives true, while selected TRUE with status 2 gives false.
        boolean selectedAndStatus3 = ((dirtyFlags & 0x800L) != 0) && ViewDataBinding.safeUnbox(status) == 3;

        int packageVisibility;
        if ((dirtyFlags & 0x31L) != 0) {
            // Clears the result again when not selected, keeping it tied to the current selection.
            if (!selectedValue) {
                selectedAndStatus3 = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedAndStatus3) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // visible only when selected and status == 3
            packageVisibility = selectedAndStatus3 ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only; ship and flag_layout are written under the same 0x31 mask.
            packageVisibility = 0;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // All store-driven views are written in one block, so they reflect the same store
            // snapshot.
            ImageViewBindingAdapter.setImageDrawable(arrow, arrowDrawable);
            delivery_layout.setVisibility(deliveryLayoutVisibility);
            // Due amount, postage, pre amount and sub total all go through
            // BindingAdapters.setMoneyText as ints.
            BindingAdapters.setMoneyText(mboundView11, storeDueAmount);
            BindingAdapters.setMoneyText(mboundView5, storeDeliveryStorePostage);
            BindingAdapters.setMoneyText(mboundView8, storePreAmount);
            TextViewBindingAdapter.setText(sale_order, storeSaleOrderCode);
            TextViewBindingAdapter.setText(store_name, storeName);
            BindingAdapters.setMoneyText(sub_total, storeSubTotal);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // ship and flag_layout share one visibility value, so they appear and disappear
            // together.
            ship.setVisibility(packageVisibility);
            flag_layout.setVisibility(packageVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full refresh, since it depends on no variable; the two resource
            // strings are joined with nothing between them.
            TextViewBindingAdapter.setText(mboundView10, mboundView10.getResources().getString(2131886764) + mboundView10.getResources().getString(2131886671));
        }
    }
}
