/*
 * Binds one row of a paid-order list. The OrderHasPayListInfo drives the sale order id line, the
 * visibility of the more layout and the order code line, and the fragment's order type picks which
 * info field that code line shows. Setters and info change notifications OR bits into mDirtyFlags
 * under the lock and request a rebind, and executeBindings takes and clears the bits and updates
 * only the affected views. Clicks on the row root and on the nested RecyclerView both reach
 * onClick, which passes the current position and info to the fragment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.part.order.fragment.OrderHasPayListFragment;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 info, 0x2 fragment, 0x4 position and 0x8 full rebind. Bits 0x10 to 0x800 only
 * record branch results on the local copy in executeBindings.
 */
public class ItemOrderHasPayListBindingImpl extends ItemOrderHasPayListBinding implements BindingClickListener.ClickCallback {@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
// Places these layout ids at indexes 5 to 8 of the bindings array filled by mapBindings.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.recyclerView, 5);
sViewsWithIds.put(R.id.more_layout, 6);
sViewsWithIds.put(R.id.ivGoodsImage, 7);
sViewsWithIds.put(R.id.btn_order_detail, 8);
}
// views
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
// listeners
@Nullable
public final android.view.View.OnClickListener clickListener2;
@Nullable
public final android.view.View.OnClickListener clickListener1;
// Dirty flag
public  long mDirtyFlags = -1L;

public ItemOrderHasPayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
}
public ItemOrderHasPayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields; only slot 0, used for info, is registered.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (com.elrotia.lite.view.CommonRippleLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.recyclerView.setTag(null);
    this.moreLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.orderCodeText.setTag(null);
    this.saleOrderIdText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener2 = new BindingClickListener(this, 2);
    this.clickListener1 = new BindingClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x8 alone reaches every expression, because the masks 0x8, 0x9 and 0xb all include
            // it and the remaining bits are derived inside executeBindings.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes id 77 to setInfo, 106 to setFragment and 78 to setPosition, and returns false for any
    // other id. A value of the wrong type fails at its cast.
    if (77 == variableId) {
        setInfo((com.elrotia.lite.bean.OrderHasPayListInfo) variable);
    }
    else if (106 == variableId) {
        setFragment((com.elrotia.lite.part.order.fragment.OrderHasPayListFragment) variable);
    }
    else if (78 == variableId) {
        setPosition((java.lang.Integer) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setInfo(@Nullable com.elrotia.lite.bean.OrderHasPayListInfo Info) {
    // Observing info as slot 0 lets its changes reach onFieldChange through onInfoChanged.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
}
public void setPosition(@Nullable java.lang.Integer Position) {
    // Position sits in no tested mask; only onClick uses it.
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
}
public void setFragment(@Nullable com.elrotia.lite.part.order.fragment.OrderHasPayListFragment Fragment) {
    // Bit 0x2 is part of mask 0xb, so a new fragment re-evaluates only the order code line.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onInfoChanged((com.elrotia.lite.bean.OrderHasPayListInfo) object, fieldId);
    }
    return false;
}
public final boolean onInfoChanged(com.elrotia.lite.bean.OrderHasPayListInfo Info, int fieldId) {
    // Only field id 0 marks the info dirty; any other property id returns false and causes no
    // rebind.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
}

@Override
public void executeBindings() {
    // The dirty bits are copied and cleared under the lock, so changes arriving mid-pass request
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String infoSaleOrderIdTextAndroidStringOrderIdJavaLangStringInfoSaleOrderId = null;
        int infoItemsSizeInt0123MoreLayoutViewVISIBLEViewGONE = 0;
        int saleOrderIdTextVisibility = 0;
        OrderHasPayListInfo info = mInfo;
        OrderHasPayListFragment fragment = mFragment;
        java.lang.String androidStringOrderCodeJavaLangString = null;
        int fragmentOrderType = 0;
        boolean fragmentOrderType1 = false;
        boolean showInfoCode = false;
        java.lang.String infoCode = null;
        java.lang.String infoSaleOrderCode = null;

    // Example: four items give infoItemsSize 4, so moreLayout is VISIBLE, while three or fewer
    // items, or a null list, hide it. A saleOrderId of 0 hides saleOrderIdText, yet its text is
    // still set to the label plus "0".
    if ((dirtyFlags & 0x9L) != 0) {
        List<GoodsInfo> infoItems = null;
        long infoSaleOrderId = 0;
        if (info != null) {
            infoItems = info.items;
            infoSaleOrderId = info.saleOrderId;
        }
        int infoItemsSize = (infoItems != null) ? infoItems.size() : 0;
        boolean infoSaleOrderId0 = infoSaleOrderId == 0;
        infoSaleOrderIdTextAndroidStringOrderIdJavaLangStringInfoSaleOrderId = saleOrderIdText.getResources().getString(2131887219) + infoSaleOrderId;
        if ((dirtyFlags & 0x9L) != 0) {
            if(infoSaleOrderId0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        boolean infoItemsSizeMoreThan3 = infoItemsSize > 3;
        saleOrderIdTextVisibility = infoSaleOrderId0 ? View.GONE : View.VISIBLE;
        if ((dirtyFlags & 0x9L) != 0) {
            if(infoItemsSizeMoreThan3) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        infoItemsSizeInt0123MoreLayoutViewVISIBLEViewGONE = infoItemsSizeMoreThan3 ? View.VISIBLE : View.GONE;
    }
    // 0xb means info changed, fragment changed, or a full rebind. A null fragment counts as order
    // type 0.
    if ((dirtyFlags & 0xbL) != 0) {
        fragmentOrderType = (fragment != null) ? fragment.getOrderType() : 0;
        fragmentOrderType1 = fragmentOrderType == 1;
        if ((dirtyFlags & 0xbL) != 0) {
            if(fragmentOrderType1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // order types 1 and 4 show info.code, the others the sale order code
    showInfoCode = (dirtyFlags & 0x400L) != 0 && fragmentOrderType == 4;
    // Example: type 1 sets showInfoCode directly, type 4 reaches it through the 0x400 test above,
    // and any other type, such as 2, leaves it false. The chosen source is recorded as 0x200 for
    // code or 0x100 for sale order code.
    if ((dirtyFlags & 0xbL) != 0) {
        if (fragmentOrderType1) {
            showInfoCode = true;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if(showInfoCode) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    else {
        showInfoCode = false;
    }
    // Reads only the field the branch needs. For example, type 4 with info present makes the text
    // the label followed by info.code, and a null info yields null here.
    if ((dirtyFlags & 0x300L) != 0) {
        if((dirtyFlags & 0x200L) != 0) {
            infoCode = (info != null) ? info.code : null;
        }
        if((dirtyFlags & 0x100L) != 0) {
            infoSaleOrderCode = (info != null) ? info.saleOrderCode : null;
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        androidStringOrderCodeJavaLangString = ((showInfoCode) ? (infoCode) : (infoSaleOrderCode));
        androidStringOrderCodeJavaLangString = orderCodeText.getResources().getString(2131887221) + androidStringOrderCodeJavaLangString;
    }
    // The listener objects never change after construction, so they are attached only on a full
    // rebind.
    if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.setDebouncedClick(this.recyclerView, this.clickListener2);
        BindingAdapters.setDebouncedClick(this.rootLayout, this.clickListener1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.moreLayout.setVisibility(infoItemsSizeInt0123MoreLayoutViewVISIBLEViewGONE);
        this.saleOrderIdText.setVisibility(saleOrderIdTextVisibility);
        TextViewBindingAdapter.setText(this.saleOrderIdText, infoSaleOrderIdTextAndroidStringOrderIdJavaLangStringInfoSaleOrderId);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        TextViewBindingAdapter.setText(this.orderCodeText, androidStringOrderCodeJavaLangString);
    }
}
// callback impls
@Override
public final void onClick(int callbackId, android.view.View callbackArg_0) {

    // Info, fragment and position are read at click time. Id 1 (root) and id 2 (RecyclerView)
    // behave the same and forward to the fragment, and a click with no fragment set is dropped.
    com.elrotia.lite.bean.OrderHasPayListInfo info = mInfo;
    com.elrotia.lite.part.order.fragment.OrderHasPayListFragment fragment = mFragment;
    java.lang.Integer position = mPosition;
    // fragment != null
    boolean fragmentInfoInt0 = false;


    switch(callbackId) {
        case 1: {
            // fragment != null
            fragmentInfoInt0 = (fragment) != (null);

            if (fragmentInfoInt0) {

                    fragment.onItemClick(position, info);
            }
            break;
        }
        case 2: {
            // fragment != null
            fragmentInfoInt0 = (fragment) != (null);

            if (fragmentInfoInt0) {

                    fragment.onItemClick(position, info);
            }
            break;
        }
    }
}
}
