/*
 * Binds one after-sales list row: item fields fill an image, three text views and a price view,
 * and taps on the row and on its action text go back to the fragment. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and redraws only what they cover. Position and fragment set no view.
 * They are read only inside onClick when a tap arrives, so changing them alters nothing on screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.AfterSalesCanApplyListBean;
import com.elrotia.lite.part.aftersales.fragment.AfterSalesCanApplyListFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AfterSalesBindingImpl extends AfterSalesBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks position, 0x2 item, 0x4 fragment and 0x8 a full rebind; the -1 start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mRoot;
    @NonNull
    public final RelativeLayout mActionLayout;
    @NonNull
    public final TextView mCompletedTimeView;
    @NonNull
    public final TextView mOrderCountView;
    @NonNull
    public final TextView mActionView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener mActionClickListener;

    public AfterSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated root, and the second constructor
        // reads slots 0 to 8 by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AfterSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false; slot 4 is the image and slots 2, 6 and 5 are three text
        // views held by the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.goodsImage.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mActionLayout = (RelativeLayout) bindings[1];
        this.mActionLayout.setTag(null);
        this.mCompletedTimeView = (TextView) bindings[3];
        this.mCompletedTimeView.setTag(null);
        this.mOrderCountView = (TextView) bindings[7];
        this.mOrderCountView.setTag(null);
        this.mActionView = (TextView) bindings[8];
        this.mActionView.setTag(null);
        this.orderCodeText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);

        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mLayoutClickListener = new BindingClickListener(this, 1);
        mActionClickListener = new BindingClickListener(this, 2);
        // Schedules the first full bind, which is also the pass that attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x8 alone passes both tests in executeBindings, so no
            // other bit is needed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including position or fragment bits that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails the cast.
        if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else if (77 == variableId) {
            setItem((AfterSalesCanApplyListBean) variable);
        }
        else if (106 == variableId) {
            setFragment((AfterSalesCanApplyListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AfterSalesCanApplyListBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setItem.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setFragment(@Nullable AfterSalesCanApplyListFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drawableUrlItemImage = null;
        java.lang.String stringFormatXItemOrderCount = null;
        java.lang.String itemCompletedTime = null;
        java.lang.String itemTitle = null;
        int itemOrderCount = 0;
        int itemSalePrice = 0;
        java.lang.String itemSaleOrderCode = null;
        com.elrotia.lite.bean.AfterSalesCanApplyListBean item = this.item;
        java.lang.String timeUtilsformatDateTimeItemCompletedTime = null;
        // 0xa is item (0x2) or full rebind (0x8); position or fragment bits on their own skip
        // every view update.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every string stays null and both numbers stay 0, so the count
                // view reads x0 and the price adapter gets 0.
                if (item != null) {
                    // read item.image
                    drawableUrlItemImage = item.image;
                    // read item.orderCount
                    itemOrderCount = item.orderCount;
                    // read item.title
                    itemTitle = item.title;
                    // read item.saleOrderCode
                    itemSaleOrderCode = item.saleOrderCode;
                    // read item.completedTime
                    itemCompletedTime = item.completedTime;
                    // read item.salePrice
                    itemSalePrice = item.salePrice;
                }


                // read ("x") + (itemOrderCount)
                stringFormatXItemOrderCount = ("x") + (itemOrderCount);


                // read DateTimeUtils.formatDateTime(itemCompletedTime)
                timeUtilsformatDateTimeItemCompletedTime = DateTimeUtils.formatDateTime(itemCompletedTime);
        }
        // Example: an item with orderCount 3 shows x3 in the count view, and its completedTime
        // passes through DateTimeUtils before it is shown.
        if ((dirtyFlags & 0xaL) != 0) {

            // The image URL goes through the image adapter and the price goes as an int through
            // setMoneyText; the other fields are set as plain text.
            BindingAdapters.setDisplayImageRadiusDp2(this.goodsImage, drawableUrlItemImage);
            TextViewBindingAdapter.setText(this.mCompletedTimeView, timeUtilsformatDateTimeItemCompletedTime);
            TextViewBindingAdapter.setText(this.mOrderCountView, stringFormatXItemOrderCount);
            TextViewBindingAdapter.setText(this.orderCodeText, itemSaleOrderCode);
            BindingAdapters.setMoneyText(this.priceText, itemSalePrice);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // The listeners are final, so they are attached on a full rebind and not again when only
        // the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebouncedClick(this.mActionLayout, mLayoutClickListener);
            BindingAdapters.setDebouncedClick(this.mActionView, mActionClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies item, fragment and position first, then does nothing if no fragment has
        // been set.
        switch(sourceId) {
            // Action text tap: passes the boxed position as it is, together with the item.
            case 2: {
                // item
                com.elrotia.lite.bean.AfterSalesCanApplyListBean item = this.item;
                // fragment
                com.elrotia.lite.part.aftersales.fragment.AfterSalesCanApplyListFragment fragment = this.fragment;
                // position
                java.lang.Integer position = this.position;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openApplyPage(position, item);
                }
                break;
            }
            // Row tap: the position is unboxed here, so a position must be set before the row is
            // tapped.
            case 1: {
                // item
                com.elrotia.lite.bean.AfterSalesCanApplyListBean item = this.item;
                // fragment
                com.elrotia.lite.part.aftersales.fragment.AfterSalesCanApplyListFragment fragment = this.fragment;
                // position
                java.lang.Integer position = this.position;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onItemClick(position.intValue(), item);
                }
                break;
            }
        }
    }
}
