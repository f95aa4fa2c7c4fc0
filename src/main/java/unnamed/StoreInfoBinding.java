/*
 * Binds a StoresBean to a store block: name, icon, subtotal, postage amount and icon, an optional
 * remark input, and clicks on the header and the expand button. Setters store the store, the list
 * view or the position and set bits 0x1, 0x2 or 0x4. executeBindings takes and clears the bits
 * under the lock and redraws the views when the store changed or a full refresh (0x8) is pending.
 * A full refresh also attaches the two click callbacks and a text watcher. onClick sends header
 * clicks to openStore and expand clicks to toggleStoreExpand, and the watcher copies edited remark
 * text back into the store.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class StoreInfoBinding extends BaseStoreInfoBinding 
        implements BindingClickListener.ClickCallback {

    /**
     * Bits above 0x8 are only set on the local copy in executeBindings, where they record branch
     * outcomes.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView postageText;

    @NonNull
    public final RelativeLayout storeLayout;

    @NonNull
    public final EditText remarkInput;

    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These eight views have no binding expression, so mapBindings finds them by id and puts
        // them at indices 10 to 17 of the 18-slot array.
        sViewsWithIds.put(R.id.store_icon, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.store_header_layout, 12);
        sViewsWithIds.put(R.id.goods_recycler_view, 13);
        sViewsWithIds.put(R.id.remark_layout, 14);
        sViewsWithIds.put(R.id.subtotal_text, 15);
        sViewsWithIds.put(R.id.store_name_text, 16);
        sViewsWithIds.put(R.id.subtotal_title, 17);

    }

    public StoreInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public StoreInfoBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Zero observed-field slots: nothing inside the store is observed, so its changes appear
        // only after setStore or a full refresh.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]);
        this.storeIcon.setTag(null);
        this.expandButton.setTag(null);
        this.postageIcon.setTag(null);
        this.storeHeaderLayout.setTag(null);
        this.storeLayout  = (android.widget.RelativeLayout) bindings[0];
        this.storeLayout.setTag(null);
        this.postageText = (android.widget.TextView) bindings[6];
        this.postageText.setTag(null);
        this.remarkInput = (android.widget.EditText) bindings[9];
        this.remarkInput.setTag(null);
        this.remarkLayout
                .setTag(null);
        this.storeNameText.setTag(null);
        this.subtotalText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new BindingClickListener(this, 1);
        this.callback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Static accessor through which remarkWatcher reaches the input.
     */
    public static EditText getRemarkInput(StoreInfoBinding binding) {
        return binding.remarkInput;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (77 == variableId) {
            setStore((StoresBean) variable);
        }
        else if (106 == variableId) {
            setGoodsListView((OrderDetailsGoodsListV2View) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setStore(@Nullable StoresBean store) {
        this.store = store;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setGoodsListView(@Nullable OrderDetailsGoodsListV2View goodsListView) {
        this.goodsListView = goodsListView;
        synchronized(this) {
            // The list view and position bits change no view; both are read only in onClick.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Binds the store data to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0; // thread safe

        synchronized (this) {
            // Taking and clearing together under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }// synchronized
        StoresBean store = this.store;
        // 0x9 means the store changed or a full refresh is pending.
        long storeDirty = dirtyFlags & 0x9;
        int postageIconVisibility = 0;
        int subTotal;
        String remark;
        String storeName;
        int remarkLayoutVisibility;
        int storePostage;
        Drawable storeIconDrawable;

        if (storeDirty != 0) {
            boolean isInputRemark;
            StoresBean.DeliveryBean storeDelivery;
            if (store != null) {
                isInputRemark = store.isInputRemark;
                subTotal = store.subTotal;
                storeDelivery = store.delivery;
                remark = store.remark;
                storeName = store.name;
            } else {
                // A null store gives blank texts, a zero subtotal, no delivery, a hidden remark
                // layout and the non-international icon.
                storeName = null;
                storeDelivery = null;
                remark = null;
                isInputRemark = false;
                subTotal = 0;
            }// local variable

            if (storeDirty != 0) {
                dirtyFlags |= isInputRemark ? 0x200 : 0x100;
            }// end if
            // The remark layout is VISIBLE (0) only when isInputRemark is true, otherwise GONE
            // (8).
            remarkLayoutVisibility = isInputRemark ? 0 : 8;

            boolean isInternational;
            if (storeDelivery != null) {
                storePostage = storeDelivery.storePostage;
                isInternational = storeDelivery.isInternational;
            } else {
                storePostage = 0;
                isInternational = false;
            }

            if ((dirtyFlags & 0x9) != 0) {
                dirtyFlags |= isInternational ? 0x80 : 0x40;
            }// end if

            // A postage of 0 or below hides the postage icon, so 500 keeps it shown and 0 hides
            // it; the amount text is written either way.
            boolean noPostage = storePostage <= 0;
            // Which of the two drawables is shown depends only on isInternational; both are loaded
            // with the icon's own context.
            storeIconDrawable = (isInternational ?
                    AppCompatResources.getDrawable(storeIcon.getContext(), 2131231252)
                    : AppCompatResources.getDrawable(storeIcon.getContext(), 2131231253));

            if ((dirtyFlags & 0x9) != 0) {
                dirtyFlags |= noPostage ? 0x20 : 0x10;
            }// end if

            if (noPostage) {
                postageIconVisibility = 8;
            }
        } else {
            storeName = null;
            storeIconDrawable = null;
            remark = null;
            remarkLayoutVisibility = 0;
            storePostage = 0;
            subTotal = 0;
        }// end if

        if ((0x9 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.storeIcon, storeIconDrawable);
            this.postageIcon.setVisibility(postageIconVisibility);
            BindingAdapters.setMoneyText(this.postageText, storePostage);
            TextViewBindingAdapter.setText(this.remarkInput, remark);
            this.remarkLayout.setVisibility(remarkLayoutVisibility);
            TextViewBindingAdapter.setText(this.storeNameText, storeName);
            BindingAdapters.setMoneyText(this.subtotalText, subTotal);
        }// end if

        // The listeners and the watcher are attached once, on a full refresh, since none of them
        // change.
        if ((0x8 & dirtyFlags) != 0) {
            BindingAdapters.setDebouncedClick(this.expandButton, callback2);
            BindingAdapters.setDebouncedClick(this.storeHeaderLayout, callback1);
            // The watcher goes in as the inverse-binding argument, so each edit in the remark
            // input calls remarkWatcher.onChange.
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.remarkWatcher);
        }// end if
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean store3 = false;

        // Source 1 is the header click, which asks the list view to open this store.
        if (sourceId == 1) {
            // localize variables for thread safety
            final StoresBean store = this.store;
            // Fields are copied before use so that a concurrent setter cannot swap them mid-call.
            OrderDetailsGoodsListV2View store2 = goodsListView;

            boolean hasListView = ((store2) != null);
            if (hasListView) {
                store2.openStore(store);
            }
        }// end if
        else if (sourceId == 2) {
            final StoresBean store = this.store;
            OrderDetailsGoodsListV2View store2 = goodsListView;
            Integer position = this.position;

            // Without a list view the click does nothing; the position may be passed as null.
            store3 = ((store2) != null);
            if (store3) {
                store2.toggleStoreExpand(position, store);
            }// end if
        }// end else
    }// end onClick
    // writes the edited remark back to the store
    public InverseBindingListener remarkWatcher =
     new InverseBindingListener() {

        // Reads the current input text and stores it as the store's remark; nothing is marked
        // dirty, so no rebind follows, and with no store the edit is dropped.
        @Override
        public void onChange() {
            String remarkTextDesc = TextViewBindingAdapter.getTextString(StoreInfoBinding.getRemarkInput(StoreInfoBinding.this));

            StoresBean store = StoreInfoBinding.this.store;
            boolean flagTagName = (store) != null;
            if (flagTagName) {
                store.remark = remarkTextDesc;
            }
        }// end afterTextChanged
    };// end final

}
