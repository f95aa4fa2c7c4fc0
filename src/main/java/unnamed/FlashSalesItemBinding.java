/*
 * Binds one flash-sale goods row. Setters store the goods, listener and position and set dirty
 * bits. executeBindings fills the image, title, label and two price texts, and a click on the
 * image container calls the listener with the current position and goods. The bits are 0x1 goods,
 * 0x2 listener, 0x4 position and 0x8 full invalidation, guarded by synchronizing on this; only
 * goods and invalidation redraw views. Bits 0x40 and 0x80 exist only in the local copy during
 * executeBindings and choose which price field is read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.widget.FlashProgressView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FlashSalesItemBinding extends AbstractFlashSalesBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have no binding tag, so they are found by id and fill slots 7 to 11 of
        // the twelve-slot array from mapBindings.
        sViewsWithIds.put(R.id.image_container, 7);
        sViewsWithIds.put(R.id.new_price_container, 8);
        sViewsWithIds.put(R.id.old_price_container, 9);
        sViewsWithIds.put(R.id.sales_tag_image, 10);
        sViewsWithIds.put(R.id.time_text, 11);
    }

    @Nullable
    public final View.OnClickListener clickListener;
    // bindings
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView discountPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final FrameLayout imageContainer;
    public long mDirtyFlags = -1L;

    public FlashSalesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FlashSalesItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot 0 is the root layout, 1 the image container that takes clicks, and 5 and 6 the
        // price texts. The rest go to the base class, and each setTag(null) clears a binding tag
        // once its view is captured.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (FlashProgressView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.goodsImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageContainer = (FrameLayout) bindings[1];
        this.imageContainer.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.discountPriceText = (TextView) bindings[6];
        this.discountPriceText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x8 matches both the 0x9 view mask and the click mask, so a
            // full pass fills every view and attaches the listener.
            mDirtyFlags = 0x8L;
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
            setGoods((FlashSalesGoodsListBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable FlashSalesGoodsListBean Goods) {
        this.goods = Goods;
        synchronized (this) {
            // Bit 0x1 is inside the 0x9 mask, so new goods redraw the row. The listener bit (0x2)
            // and position bit (0x4) are outside it and matter only when onClick reads those
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        FlashSalesGoodsListBean Goods = this.goods;
        int goodsType = 0;
        int goodsPrice = 0;
        int activityPrice = 0;
        String Goodstitle = null;
        String Goodsimage = null;
        String label = null;
        boolean playFlash = false;
        if ((dirtyFlags & 0x9L) != 0) {

            // With null goods, goodsType stays 0, so the row takes the first branch with a null
            // image and title and a price of 0.
            if (Goods != null) {
                Goodsimage = Goods.image;
                Goodstitle = Goods.title;
                goodsType = Goods.goodsType;
            }
            // goods of type 0 show the activity price, the others the discount price
            playFlash = goodsType == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                // These bits steer the reads below. Example: goodsType 0 sets 0x20|0x80, so only
                // activityPrice is read and goodsPrice stays 0; goodsType 3 sets 0x10|0x40, so
                // only discountPrice is read.
                if (playFlash) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The label is one of two string resources, read through the label view's resources
            // and chosen by the same flag.
            label = playFlash ? labelText.getResources().getString(2131886185) : labelText.getResources().getString(2131886154);
        }
        // Bits 0x40 and 0x80 reach this check only through the branch above, because the
        // constructor's invalidateAll replaces the initial -1 flags with 0x8.
        if ((dirtyFlags & 0x40L) != 0) {

            if (Goods != null) {
                goodsPrice = Goods.discountPrice;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (Goods != null) {
                activityPrice = Goods.activityPrice;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setDisplayImageRadius(this.goodsImage, Goodsimage);
            // Both price texts receive the same selected value: activityPrice when playFlash is
            // true, otherwise discountPrice.
            BindingAdapters
                    .setMoneyText(this.priceText,
                            ((playFlash) ? (activityPrice) : (goodsPrice)));
            BindingAdapters
                    .setMoneyText(this.discountPriceText,
                            ((playFlash) ? (activityPrice)
                                    : (goodsPrice)));
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.titleText, Goodstitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks are taken by the image container, not the root layout, and the listener is
            // attached only on a 0x8 pass.
            BindingAdapters.setDebouncedClick(this.imageContainer, clickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time. A null listener drops the click, and sourceId is
        // unused because there is only one listener.
        FlashSalesGoodsListBean Goods = this.goods;
        OnListItemClickListener listener = this.listener;
        Integer position = this.position;

        boolean listenergoodsNull = false;


        listenergoodsNull = (listener) != (null);
        if (listenergoodsNull) {
            listener.onItemClick(position, Goods);
        }
    }
}
