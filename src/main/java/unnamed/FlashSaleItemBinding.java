/*
 * Binds a flash-sale list item to a sales bean, a position and a fragment. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits in one step and refreshes only the views whose inputs changed. A click on
 * rootLayout reaches onClick through clickCallback, which passes the current position and sales
 * bean to the fragment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FlashSaleItemBinding extends FlashSaleBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts
            = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two id-only views to slots 6 and 7 of the bindings array, which the second
        // constructor casts to LinearLayout and RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ItemView, 6);
        sViewsWithIds.put(R.id.IdTimeShadowLayout, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView priceTextView;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public FlashSaleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 view slots, indices 0 through 7, which the other
        // constructor reads by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public FlashSaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Each bound view's tag is reset to null after mapping, and setRootTag then links root to
        // this binding.
        this.discountImageView.setTag(null);
        this.productImageView.setTag(null);
        this.listPriceTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView = (TextView) bindings[5];
        this.priceTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The listener is created once with id 1 and reused; it calls back into onClick.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any pending bits without losing anything: both the 0xa and
            // the 0x8 tests in executeBindings pass with it, and the position and fragment bits
            // drive no view.
            dirtyFlags = 0x8L;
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
        // Unrecognised ids leave variableSet false, so the caller can tell that this layout has no
        // such variable.
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setSalesBean((HomeHeadFlashSalesBean.SalesBean) variable);
        } else if (106 == variableId) {
            setFragment((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSalesBean(@Nullable HomeHeadFlashSalesBean.SalesBean SalesBean) {
        this.mSalesBean = SalesBean;
        synchronized (this) {
            // The bean bit 0x2 feeds the 0xa test in executeBindings. The position (0x1) and
            // fragment (0x4) bits match no test there, because those values are only read at click
            // time in onClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setFragment(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing dirtyFlags in one synchronized block means that a setter running
        // meanwhile sets bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        int flashListPrice = 0;
        com.elrotia.lite.bean.HomeHeadFlashSalesBean.SalesBean salesBean = this.mSalesBean;
        java.lang.String imagesSalesBeanImage = null;
        int flashNewPrice = 0;
        int viewModelFragmentOnFlashSaleWidthPositionSalesBeanPriceTextViewGoneNormalTextViewVisible = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null bean every value keeps its default: title and image are null and
                // both prices are 0.
                if (salesBean != null) {
                    // read salesBean.image
                    imagesSalesBeanImage = salesBean.image;
                    // read salesBean.listPrice
                    flashListPrice = salesBean.listPrice;
                    // read salesBean.title
                    title = salesBean.title;

                    flashNewPrice = salesBean.activityPrice;
                }

                        if ((dirtyFlags & 0xaL) != 0) {
                            if (flashNewPrice == flashListPrice) {
                                    dirtyFlags |= 0x20L;

                            }
                            else {
                                    dirtyFlags |= 0x10L;

                            }
                        }

                    // hidden when the activity price equals the list price
                    viewModelFragmentOnFlashSaleWidthPositionSalesBeanPriceTextViewGoneNormalTextViewVisible = ((flashNewPrice == flashListPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        // Example: an activityPrice of 1499 with a listPrice of 1999 shows discountImageView.
        // Equal prices hide it, including 0 and 0 from a null bean.
        if ((0xaL & dirtyFlags) != 0) {
            this.discountImageView.setVisibility(viewModelFragmentOnFlashSaleWidthPositionSalesBeanPriceTextViewGoneNormalTextViewVisible);
            BindingAdapters.setDisplayImageTopRadius(this.productImageView, imagesSalesBeanImage);
            BindingAdapters.setFlashPrice(this.listPriceTextView, flashListPrice, flashNewPrice);
            BindingAdapters.setMoneyText(this.priceTextView, flashNewPrice);
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full rebind, since clickCallback never
            // changes after construction.
            BindingAdapters.setDebouncedClick(this.rootLayout, this.clickCallback);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Position and bean are read when the click happens, so the latest setter values are used;
        // with no fragment set, the click does nothing.
        HomeHeadFlashSalesBean.SalesBean viewModel = this.mSalesBean;
        HomeFragment fragment = this.mFragment;
        // fragment != null
        boolean fragmentOnFlashSaleJavaLangObjectNull = false;
        Integer position = this.mPosition;

        fragmentOnFlashSaleJavaLangObjectNull = (fragment) != (null);
        if (fragmentOnFlashSaleJavaLangObjectNull) {
            fragment.onFlashSaleClick(position, viewModel);
        }
    }
    // 0x1: position, 0x2: sales bean, 0x4: fragment, 0x8: full rebind; 0x10/0x20 hold the price comparison
    public  long dirtyFlags = 0xffffffffffffffffL;
}
