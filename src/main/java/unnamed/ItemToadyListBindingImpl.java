/*
 * Binds one goods row: a product image, a title, the current price and a flash/original price,
 * plus a click on the whole row that is forwarded to the list activity. Each setter stores its
 * value and sets a bit in dirtyFlags (1 goods, 2 activity, 4 position, 8 full refresh).
 * executeBindings later takes and clears those bits under the lock and writes the values into the
 * views. The goods object is observed as local field 0, so its own change notifications mark it
 * dirty through onFieldChange. Activity and position affect no view and are read only when the row
 * is clicked.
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
import com.elrotia.lite.part.goods.activity.GoodsSelectedListActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemToadyListBindingImpl extends ItemToadyListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originalPriceView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Registering the goods as observable slot 0 lets a later change notification from that object
     * reach onFieldChange; registering null drops the previous object's registration.
     */
    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 77, 78 and 106 are the variable ids that setVariable maps back to these three setters.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Sets bit 4, but executeBindings tests only bits 1 and 8, so no view changes; onClick reads
     * the stored position at click time.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Bit 2 is also never tested by executeBindings; the activity is used only when a click
     * arrives.
     */
    public void setActivity(@Nullable GoodsSelectedListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public ItemToadyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array indexed 0 to 4,
        // which the next constructor casts in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemToadyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single goods registration in
        // slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.originalPriceView = (TextView) bindings[4];
        this.originalPriceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // The click listener created just above carries id 1, which comes back as sourceId in
        // onClick. This call runs after the field initializer, so the flags end as 8, and the
        // first pass both attaches the listener and, because mask 9 includes bit 8, fills every
        // goods view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which drops pending single-variable
                // bits; bit 8 makes the next pass rebind everything anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else if (106 == variableId) {
            setActivity((GoodsSelectedListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((GoodsInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(GoodsInfo GoodsInfo, int fieldId) {
        // Id 0 means the whole object changed; notifications for single properties return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // goodsInfo
        GoodsInfo goodsInfo = mGoodsInfo;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // position
        Integer position = mPosition;
        // activity
        GoodsSelectedListActivity activity = mActivity;




        // The fields were copied to locals above, so this check and the call below see the same
        // values even if a setter runs in between.
        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, a click does nothing.
        if (activityJavaLangObjectNull) {












            // Passes the row position and the goods as they stand at click time.
            activity.onItemClick(position.intValue(), goodsInfo);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String goodsInfoTitle = null;
        String goodsInfoImage = null;
        int goodsInfoMinListPrice = 0;
        int goodsInfoMinPrice = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps any bits a setter sets during this pass for
            // the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsInfo goodsInfo = mGoodsInfo;

        // Mask 9 is the goods bit or the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null goods the defaults stay in place: null title and image, and both
                // prices 0.
                if (goodsInfo != null) {
                    // read goodsInfo.getTitle()
                    goodsInfoTitle = goodsInfo.getTitle();
                    // read goodsInfo.getImage()
                    goodsInfoImage = goodsInfo.getImage();
                    // read goodsInfo.minListPrice
                    goodsInfoMinListPrice = goodsInfo.minListPrice;
                    // read goodsInfo.minPrice
                    goodsInfoMinPrice = goodsInfo.minPrice;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setDisplayImageInside(this.imageView, goodsInfoImage);
            BindingAdapters.setMoneyText(this.priceView, goodsInfoMinPrice);
            // Receives both prices so the two can be compared, for example a list price of 120
            // against a price of 99.
            BindingAdapters.setFlashPrice(this.originalPriceView, goodsInfoMinListPrice, goodsInfoMinPrice);
            TextViewBindingAdapter.setText(this.titleView, goodsInfoTitle);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
