/*
 * Binds a top-sales ranking row: a product image, a title, a price, and a rank label whose text
 * and background come from the row position. Two variables drive the views: the goods, which is
 * also observed as slot 0, and the position; the event handler is only stored. executeBindings
 * takes and clears the flags under the lock, then updates the goods views for mask 9 and the rank
 * label for mask 0xa. A change of position alone therefore leaves the image, title and price
 * untouched.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTopSalesBindingImpl extends ItemTopSalesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView indexText;
    // bits: 1 goodsInfo, 2 position, 8 initial
    public long dirtyFlags = -1;

    static {
        // This view has no binding tag, so it is located by id and placed at index 5 of the mapped
        // array.
        sViewsWithIds.put(R.id.tv_item_selectives_top_sales_ranking, 5);
    }

    public ItemTopSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: five tagged views at indexes 0 to 4, and the view found by id at 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ItemTopSalesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ShadowLayoutView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.goodsImage.setTag(null);
        this.itemLayout.setTag(null);
        // Only the rank label at index 4 is held here; the other views go to the parent binding.
        this.indexText = (TextView) bindings[4];
        this.indexText.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.elrotia.lite.bean.GoodsInfo goodsInfo = this.goodsInfo;
        java.lang.String dataImagegetImage = null;
        java.lang.String dataTitlegetTitle = null;
        java.lang.String PositionString = null;
        int dataMinPrice = 0;
        int PositionUnboxPositionInt = 0;
        int positionInt = 0;

        // Mask 0xa is bit 2 or bit 8. safeUnbox turns a null position into 0, so the rank is
        // one-based: position 0 shows "1", position 4 shows "5", and an unset position also shows
        // "1".
        if ((dirtyFlags & 0xaL) != 0) {
            // read Integer.valueOf(position)+1
            positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position) + 1;
            // read String.valueOf(Integer.valueOf(position)+1)
            PositionString = java.lang.String.valueOf(positionInt);
            // Boxing and then unboxing leaves the number unchanged; for example, 5 stays 5.
            PositionUnboxPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(positionInt));
        }
        if ((dirtyFlags & 0x9L) != 0) {


            // Null goods keep the defaults: no image, a null title and a price of 0.
            if (goodsInfo != null) {
                // read goodsInfo.minPrice
                dataMinPrice = goodsInfo.minPrice;
                // read goodsInfo.getImage()
                dataImagegetImage = goodsInfo.getImage();
                // read goodsInfo.getTitle()
                dataTitlegetTitle = goodsInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImage(this.goodsImage, dataImagegetImage);
            BindingAdapters.setMoneyText(this.priceView, dataMinPrice);
            TextViewBindingAdapter.setText(this.titleView, dataTitlegetTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The background is chosen from the one-based rank before the text is set.
            BindingAdapters.setTopSaleRankBackground(this.indexText, PositionUnboxPositionInt);
            TextViewBindingAdapter.setText(this.indexText, PositionString);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the goods, is the only observed object.
        switch (localFieldId) {
            case 0: {
                return onGoodsInfoChanged((com.elrotia.lite.bean.GoodsInfo) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // Any other field id returns false and causes no rebind.
        switch (fieldId) {
            // 0: any property of the object changed
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setGoodsInfo(@Nullable GoodsInfo goodsInfo) {
        // Moves the observation to the new goods, so changes on the old object no longer reach
        // onFieldChange.
        updateRegistration(0, goodsInfo);
        this.goodsInfo = goodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        // Bit 2 on its own rebinds only the rank label.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setEventHandler(@Nullable OnListItemClickListener eventHandler) {
        // No flag is set and no rebind follows, because no view reads the handler.
        this.eventHandler = eventHandler;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setGoodsInfo((com.elrotia.lite.bean.GoodsInfo) variable);
        } else if (106 == variableId) {
            setEventHandler((OnListItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
