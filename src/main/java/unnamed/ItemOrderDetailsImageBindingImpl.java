/*
 * Binds one goods row of an order details list. The GoodsInfo supplies the image, title, spec,
 * price and a count line, and the quantity decides whether the divider shows. The list view
 * receives clicks on the expand control and on the content area. Setters and goods change
 * notifications OR bits into mDirtyFlags under the lock and request a rebind, and executeBindings
 * takes and clears those bits and updates only the widgets tied to them. mListView and mQuantity
 * are read at click time in onClick, which passes the unboxed quantity and the goods to the list
 * view.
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

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.view.OrderDetailsGoodsListView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 goods, 0x2 list view, 0x4 quantity and 0x8 full rebind. 0x10 and 0x20 only
 * record the quantity branch on the local copy.
 */
public class ItemOrderDetailsImageBindingImpl extends ItemOrderDetailsImageBinding implements BindingClickListener.ClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Places these two layout ids at indexes 9 and 10 of the bindings array, which the
        // constructor then hands to the superclass.
        viewsWithIds.put(2131362706, 9);
        viewsWithIds.put(2131363401, 10);
    }
    
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The constructor's invalidateAll overwrites this with 0x8 before any bind runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView countView;
    public ItemOrderDetailsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views into the array consumed by the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    
    @Override
    public final void onClick(int sourceView, View callbackArg_0) {
        switch (sourceView) {
            // Click id 1 comes from expandView and id 2 from contentLayout, as wired in
            // executeBindings. With no list view set, the click is ignored. safeUnbox turns a null
            // quantity into 0, so such a click passes 0.
            case 1: {
                GoodsInfo goods = mGoods;
                OrderDetailsGoodsListView listView = mListView;
                Integer quantity = mQuantity;
                boolean hasListView = false;
                if (listView != null) {
                    hasListView = true;
                }
                if (hasListView) {
                    listView.toggleExpand(ViewDataBinding.safeUnbox(quantity), goods);
                }
                
                break;
            }
            case 2: {
                GoodsInfo goods = mGoods;
                OrderDetailsGoodsListView listView = mListView;
                Integer quantity = mQuantity;
                boolean hasListView = false;
                if (listView != null) {
                    hasListView = true;
                }
                if (hasListView) {
                    listView.onItemClick(ViewDataBinding.safeUnbox(quantity), goods);
                }
                
                break;
            }
        }
    }
    
    @Override
    public void executeBindings() {
        String goodsSpec = null;
        String goodsImage = null;
        String goodsTitle = null;
        int goodsSalePrice = 0;
        int quantityIsZero = 0;
        String countViewResourcesGetStringString = null;
        int goodsCount = 0;
        // The dirty bits are copied and cleared under the lock, so changes that arrive during this
        // pass trigger a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goods = mGoods;
        Integer quantity = mQuantity;
        
        // 0x9 means goods changed or a full rebind. With null goods every getter is skipped, so
        // the texts become null, the price 0 and the count line the label plus "0". Example: a
        // count of 3 gives the label followed by "3".
        if ((dirtyFlags & 0x9L) != 0) {
            
            if (goods != null) {
                // read goods.salePrice
                goodsSalePrice = goods.getSalePrice();
                // read goods.image
                goodsImage = goods.getImage();
                // read goods.getCount()
                goodsCount = goods.getCount();
                // read goods.spec
                goodsSpec = goods.getSpec();
                // read goods.title
                goodsTitle = goods.getTitle();
            }
            // read String.valueOf(goods.getCount())
            String goodsCountString = String.valueOf(goodsCount);
            // read the count label from the string resources of countView
            String countViewResourcesGetString = countView.getResources().getString(2131887812);
            // label followed by String.valueOf(goods.getCount())
            countViewResourcesGetStringString = countViewResourcesGetString + goodsCountString;
        }
        // 0xc means quantity changed or a full rebind. Example: a quantity of 0 or null hides the
        // divider, while any other value, such as 2, shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(quantity) == 0
            boolean quantityIsZero_0 = ViewDataBinding.safeUnbox(quantity) == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (quantityIsZero_0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            
            // read ViewDataBinding.safeUnbox(quantity) == 0 ? View.GONE : View.VISIBLE
            quantityIsZero = quantityIsZero_0 ? View.GONE : View.VISIBLE;
        }
        
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImage(this.goodsImageView, goodsImage);
            TextViewBindingAdapter.setText(this.countView, countViewResourcesGetStringString);
            BindingAdapters.setMoneyText(this.priceText, goodsSalePrice);
            TextViewBindingAdapter.setText(this.specText, goodsSpec);
            TextViewBindingAdapter.setText(this.titleText, goodsTitle);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.expandView, mCallback1);
            BindingAdapters.setDebouncedClick(this.contentLayout, mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.dividerView.setVisibility(quantityIsZero);
        }
    }
    /**
     * Marks the goods dirty only for field id 0; returning true asks the binding to rebind, and
     * any other property id is ignored.
     */
    public final boolean onChangeGoods(GoodsInfo Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    public ItemOrderDetailsImageBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the count of observable local fields, matching slot 0, which setGoods registers
        // for the goods.
        super(bindingComponent, root0, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        // Clearing the binding tags frees them; setRootTag then links the root back to this
        // binding.
        this.goodsImageView.setTag(null);
        this.expandView.setTag(null);
        this.itemLayout.setTag(null);
        this.countView = (TextView) bindings[8];
        this.countView.setTag(null);
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
    public void setGoods(@Nullable GoodsInfo Goods) {
        // Observing goods as slot 0 lets its property changes reach onFieldChange through
        // onChangeGoods.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setQuantity(@Nullable Integer Quantity) {
        // Quantity is not observed; bit 0x4 re-evaluates only the divider visibility.
        this.mQuantity = Quantity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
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
    public void setListView(@Nullable OrderDetailsGoodsListView ListView) {
        // Bit 0x2 is in no mask tested by executeBindings, so the list view matters only to
        // onClick.
        this.mListView = ListView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough, because each mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the goods, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods(
                        (GoodsInfo) object,
                        fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 77 to setGoods, 106 to setListView and 78 to setQuantity, and returns false
        // for any other id. A value of the wrong type fails at its cast.
        if (77 == variableId) {
            setGoods((GoodsInfo) variable);
        } else if (106 == variableId) {
            setListView((OrderDetailsGoodsListView) variable);
        } else if (78 == variableId) {
            setQuantity((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
}
