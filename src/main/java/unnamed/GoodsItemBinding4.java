/*
 * Binds one goods list item to its views. The setters store the info, position and handler
 * variables and set bits in mDirtyFlags. executeBindings takes and clears those bits, then pushes
 * the image, prices, title and original-price visibility onto the views. Property changes on info
 * arrive through slot 0 in onFieldChange and mark it dirty again. Clicks on the container go
 * through mCallback1 into onClick, which passes position and info to the handler when one is set.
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
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsItemBinding4 extends GoodsItemBinding4Base implements BindingClickListener.ClickCallback {

    /**
     * The included layouts; there are none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts lIn = null;

    /**
     * Views with an id that are bound without expressions.
     */
    @Nullable
    public static final SparseIntArray lViews = new SparseIntArray();

    static {
        // Index 5 of the bindings array is reserved for the shadow layout, which has an id but no
        // expressions.
        lViews.put(R.id.shadow_layout, 5);
    }
    @Nullable
    public final View.OnClickListener mCallback1;

    public GoodsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots (0 to 5) from the inflated views, and the second constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, lIn, lViews));
    }
    public GoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only info is registered, at slot 0 in
        // setInfo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ShadowLayoutView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The views are already held in fields, so their tags are cleared.
        this.image.setTag(null);
        this.container.setTag(null);
        this.price.setTag(null);
        this.originalPrice.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in onClick. The callback is created before
        // invalidateAll so the first pass can attach it.
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the 0x8 bit so that the first executeBindings runs every branch, including
        // attaching the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x8, which every branch in executeBindings
                // checks for, so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whichever variable it belongs to, counts as pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller sees it was not handled. A value of the wrong
        // type fails at the cast.
        if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else if (77 == variableId) {
            setInfo((GoodsInfo) variable);
        }
        else if (106 == variableId) {
            setHandler((OnListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable GoodsInfo Info) {
        // Registers info in observed slot 0 before storing it, so later property changes on the
        // new object reach onFieldChange.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setHandler(@Nullable OnListItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((GoodsInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(GoodsInfo Info, int fieldId) {
        // Only fieldId 0 marks info dirty. Any other id returns false, and no rebind comes from
        // this path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // info
        GoodsInfo info = this.info;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // handler
        OnListItemClickListener handler = this.handler;
        // position
        Integer position = this.position;

        // Reading the fields into locals first gives the handler one consistent snapshot. With no
        // handler set, the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(position, info);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during the pass
            // count toward the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo Info = info;
        int InfoGetMinPrice = 0;
        String InfoGetImage = null;
        String InfoGetTitle = null;
        int infominPricelesstargetApiLevelgtNIViewGONETINFO = 0;
        int InfogetMinListPrice = 0;
        boolean InfominPricelesstInfogetMinListPrice = false;

        // 0x9 means info changed (0x1) or everything was invalidated (0x8). When info is null,
        // both prices stay 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (Info != null) {
                    // read info.minPrice
                    InfoGetMinPrice = Info.minPrice;
                    // read info.image
                    InfoGetImage = Info.getImage();
                    // read info.title
                    InfoGetTitle = Info.getTitle();
                    // read info.minListPrice
                    InfogetMinListPrice = Info.minListPrice;
                }


                // read info.minPrice < info.minListPrice
                InfominPricelesstInfogetMinListPrice = (InfoGetMinPrice) < (InfogetMinListPrice);
            if((dirtyFlags & 0x9L) != 0) {
                if(InfominPricelesstInfogetMinListPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // val info.minPrice < info.minListPrice ? 0 : (View.GONE)
                infominPricelesstargetApiLevelgtNIViewGONETINFO = ((InfominPricelesstInfogetMinListPrice) ? (0) : (View.GONE));
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, because mCallback1 is final and does not depend on
            // info.
            BindingAdapters.setDebouncedClick(this.container, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setDisplayImageTopRadius(this.image, InfoGetImage);
            BindingAdapters.setMoneyText(this.price, InfoGetMinPrice);
            BindingAdapters.setMoneyText(this.originalPrice, InfogetMinListPrice);
            this.originalPrice.setVisibility(infominPricelesstargetApiLevelgtNIViewGONETINFO);
            // The list price is passed to the strike-through adapter, matching the crossed-out
            // original price shown beside price.
            BindingAdapters.setTextViewStrikeThru(this.originalPrice, InfogetMinListPrice);
            TextViewBindingAdapter.setText(this.title, InfoGetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): position
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): info.minPrice < info.minListPrice ? 0 : (View.GONE)
        flag 5 (0x20L): info.minPrice < info.minListPrice ? 0 : (View.GONE)
    flag mapping end*/
}
