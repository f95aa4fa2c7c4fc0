/*
 * Binds a today's-deal grid cell: an image with rounded top corners, a title, the current price,
 * and a crossed-out list price that is shown only for discounted goods. setGoodsInfo registers the
 * goods as observable slot 0, sets bit 1 and requests a rebind. executeBindings swaps the flags
 * out under the lock and, when bit 1 or the full-refresh bit 8 is set, reads the goods once and
 * writes every view. Position and handler are accepted through setVariable but affect no view.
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
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTodayDealAllBindingImpl extends ItemTodayDealAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ShadowLayoutView with this id has no binding tag, so mapBindings finds it by id and
        // places it at index 6; the tagged views fill indexes 0 to 5.
        sViewsWithIds.put(R.id.show_tag_layout, 6);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextView titleView;

    public ItemTodayDealAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: six tagged views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTodayDealAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ShadowLayoutView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        // Only bindings[5] is held in this class; the other views are fields of the parent
        // binding.
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.priceZoneHost.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 8 so that the next pass writes every view.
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
            if (78 == variableId) {
                setPosition((Integer) variable);
            }
            else if (77 == variableId) {
                setGoodsInfo((GoodsInfo) variable);
            }
            else if (106 == variableId) {
                setHandler((OnListItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object.
        if (localFieldId != 0) {
            return false;
        }
        return onGoodsInfoChanged((GoodsInfo) object, fieldId);
    }
    public final boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // field id 0 marks a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    // Returning from inside the synchronized block still releases the lock.
                    return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mGoods is read once per pass; a setter that runs later sets bit 1 again and triggers
        // another pass.
        GoodsInfo goods = mGoods;
        long goodsDirty = dirtyFlags & 0x9L;
        String image = null;
        int integerGoodsMinListPrice = 0;
        String nameTitle;
        int listPriceVisibility;
        int priceMinPrice;

        if (goodsDirty != 0) {
                int priceListPriceMinListPrice;
                // Null goods give a null image and title and both prices 0, which counts as not
                // discounted.
                if (goods != null) {
                    priceMinPrice = goods.minPrice;
                    image = goods.getImage();
                    nameTitle = goods.getTitle();
                    priceListPriceMinListPrice = goods.minListPrice;
                } else {
                    image = null;
                    nameTitle = null;
                    priceListPriceMinListPrice = 0;
                    priceMinPrice = 0;
                }

                // the list price is only shown when the goods are discounted
                boolean discounted = priceMinPrice < priceListPriceMinListPrice;
            if (goodsDirty != 0) {
                if(discounted) {
                        // Bits 0x20 and 0x10 record the branch only in the local copy, and no
                        // later test reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a price of 80 with a list price of 100 gives VISIBLE; 100 against 100 gives
            // GONE.
            listPriceVisibility = discounted ? View.VISIBLE : View.GONE;
            integerGoodsMinListPrice = priceListPriceMinListPrice;
        } else {
            nameTitle = null;
            priceMinPrice = 0;
            // These defaults apply only when neither bit 1 nor bit 8 is set, and in that case the
            // next check skips every view, so they never reach the screen.
            listPriceVisibility = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImageTopRadius(this.imageView, image);
            // The view at index 5 gets the flash price text built from both prices, while title
            // receives the name.
            BindingAdapters.setFlashPrice(this.titleView, integerGoodsMinListPrice, priceMinPrice);
            BindingAdapters.setMoneyText(this.priceView, priceMinPrice);
            BindingAdapters.setMoneyText(this.priceZoneHost, integerGoodsMinListPrice);
            // The same view receives the list price text and a strike-through, and the visibility
            // set next decides whether it is seen.
            BindingAdapters.setTextViewStrikeThru(this.priceZoneHost, integerGoodsMinListPrice);
            this.priceZoneHost.setVisibility(listPriceVisibility);
            TextViewBindingAdapter.setText(this.title, nameTitle);
        }
    }

    /**
     * Accepts the position and keeps nothing; no view depends on it.
     */
    public void setPosition(@Nullable Integer Position) {
    }
    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        updateRegistration(0, GoodsInfo);
        this.mGoods = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Stored without setting a flag or requesting a rebind, since no view binding reads it.
     */
    public void setHandler(@Nullable OnListItemClickListener Handler) {
        this.mHandler = Handler;
    }
}
