/*
 * Binds one goods-list row: an image, a title and a price read from a listing bean, plus a
 * debounced click on the root layout. The setters for listing, activity and position each raise a
 * dirty bit and request a rebind. executeBindings takes a snapshot of the bits and clears them,
 * then rewrites the three views only when the listing bit or the invalidate bit is set. The
 * activity and position never reach a view; on a tap they are read together with the listing, and
 * the listing's id and the position go to the activity's onItemClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemSenceGoodsListBinding extends SenceItemBindingBase implements BindingClickListener.ClickCallback {@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = null;
}
// listeners
@Nullable
public final android.view.View.OnClickListener clickListener1;
// Dirty flag
public  long mDirtyFlags = -1L;

public ItemSenceGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4-slot array is cast in the next constructor: index 0 to LinearLayout, 1 to ImageView,
    // and 2 and 3 to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
public ItemSenceGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener1 = new BindingClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Bit 0x8 alone triggers a full refresh: it passes the 0x9 listing check and is the
            // only bit that reattaches the click listener.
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
    // Ids 77, 106 and 78 route to the listing, activity and position setters, and any other id
    // returns false; a value of the wrong type throws ClassCastException on the cast.
    if (77 == variableId) {
        setListing((com.elrotia.lite.bean.SenceSelectivesListBean.ListingsBean) variable);
    }
    else if (106 == variableId) {
        setActivity((com.elrotia.lite.part.sence.activity.SenceActivity) variable);
    }
    else if (78 == variableId) {
        setPosition((java.lang.Integer) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setListing(@Nullable com.elrotia.lite.bean.SenceSelectivesListBean.ListingsBean Listing) {
    this.mListing = Listing;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
}
public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
}
public void setActivity(@Nullable com.elrotia.lite.part.sence.activity.SenceActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
        // The bits are read and cleared under the lock, so a setter that runs during this bind
        // schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.elrotia.lite.bean.SenceSelectivesListBean.ListingsBean listing = mListing;
        java.lang.String listingImage = null;
        java.lang.String listingTitle = null;
        int listingMinPrice = 0;

    // 0x9 joins the listing bit 0x1 and the invalidate bit 0x8; a setPosition-only change gives
    // flags 0x4, which fails both checks and leaves the row untouched.
    if ((dirtyFlags & 0x9L) != 0) {


        // With a null listing the image and title stay null and the price stays 0, and these
        // defaults are still bound below, blanking the row.
        if (listing != null) {
            // read listing.image
            listingImage = listing.image;
            // read listing.title
            listingTitle = listing.title;
            // read listing.minPrice
            listingMinPrice = listing.minPrice;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        BindingAdapters.setDisplayImage(this.imageView, listingImage);
        BindingAdapters.setMoneyText(this.priceText, listingMinPrice);
        TextViewBindingAdapter.setText(this.titleText, listingTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener object is fixed at construction, so it is attached only on a full
        // invalidate.
        BindingAdapters.setDebouncedClick(this.rootLayout, this.clickListener1);
    }
}
// callback impls
@Override
public final void onClick(int callbackId, android.view.View callbackArg_0) {

    com.elrotia.lite.bean.SenceSelectivesListBean.ListingsBean listing = mListing;
    // activity != null
    boolean activityInt0 = false;
    com.elrotia.lite.part.sence.activity.SenceActivity activity = mActivity;
    // listing != null
    boolean listingInt0 = false;
    // listing.listingId
    long listingListingId3 = 0;
    java.lang.Integer position = mPosition;
    // activity != null && listing != null
    boolean activityListingInt0 = false;


    // activity != null
    activityInt0 = (activity) != (null);
    // listing != null
    listingInt0 = (listing) != (null);
    // A tap is forwarded only when both the activity and the listing are set; for example, a tap
    // with a listing but no activity is ignored. The position is passed as held and may be null.
    activityListingInt0 = (activityInt0) && (listingInt0);

    if (activityListingInt0) {
            listingListingId3 = listing.listingId;

            activity.onItemClick(position, listingListingId3);
    }
}
}
