/*
 * Binds one listing card: image, title and minimum price come from listing, and a single debounced
 * click on the shadow root hands position and listing to the dialog fragment. Setters set a dirty
 * bit under the lock and request a rebind; executeBindings applies only the bits it takes, and bit
 * 0x8 from invalidateAll is what attaches the click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SenceSelectivesListBean.ThingsBean.AlterListingsBean;
import com.elrotia.lite.widget.dialogfragment.SenceItemListingListDialogFragment;
import com.lihang.ShadowLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SenceItemListingBinding extends SenceItemListingBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings fills all four slots of the bindings array itself.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8; this class
     * touches the field only under synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final TextView priceView;
    @Nullable
    public final View.OnClickListener clickListener;

    public SenceItemListingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public SenceItemListingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root shadow layout, 1 the image, 2 the title and 3 the price; the image
        // and title go to the base class.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.image.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listing && fragment
        AlterListingsBean listing = this.listing;
        SenceItemListingListDialogFragment fragment = this.fragment;
        Integer pos = this.position;
        boolean fragmentNull = (fragment != null);
        // Forwarded only when a fragment is set; listing and position are read at click time, so
        // values set after binding are used.
        if (fragmentNull) {
            fragment.onItemClick(pos, listing);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock leaves bits set by a setter during the refresh
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String listingTitle = null;
        int listingMinPrice = 0;
        String listingImage = null;
        AlterListingsBean listing = this.listing;

        // A listing change (0x1) or full refresh (0x8) triggers the update; fragment (0x2) and
        // position (0x4) bits match neither mask, because those values are used only in onClick.
        if ((dirtyFlags & 0x9L) != 0) {


            if (listing != null) {
                // read listing.image
                listingImage = listing.image;
                // read listing.minPrice
                listingMinPrice = listing.minPrice;
                // read listing.title
                listingTitle = listing.title;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // A null listing passes a null image and title and a price of 0 to the adapters.
            BindingAdapters.setDisplayImage(this.image, listingImage);
            BindingAdapters.setMoneyText(this.priceView, listingMinPrice);
            TextViewBindingAdapter.setText(this.titleView, listingTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener depends on no variable, so it is attached only on a full refresh.
            BindingAdapters.setDebouncedClick(this.shadowLayout, this.clickListener);
        }
    }

    public void setListing(@Nullable AlterListingsBean listing) {
        // Store, set the dirty bit under the lock, notify with the id setVariable maps to this
        // property, then schedule a rebind.
        this.listing = listing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setFragment(@Nullable SenceItemListingListDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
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
            // Assignment replaces pending bits with 0x8, which both masks in executeBindings
            // include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setListing((AlterListingsBean) variable);
        } else if (106 == variableId) {
            setFragment((SenceItemListingListDialogFragment) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            // Unknown ids are reported as not applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
