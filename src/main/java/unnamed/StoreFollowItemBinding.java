/*
 * Binds a followed-store list item. Setters record a store, an activity and a position and request
 * a rebind. executeBindings copies store data into the icon, name, product count, rating bar and
 * follow button, and onClick forwards taps on the row or the follow button to the activity. The
 * dirty bits are 0x1 store, 0x2 activity, 0x4 position and 0x8 full refresh, and they are read and
 * cleared under the instance lock. Only the store and full-refresh bits change views, since
 * onClick reads the activity and position at each tap.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class StoreFollowItemBinding extends StoreFollowBindingBase implements BindingClickListener.ClickCallback {@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = null;
}
// views
@NonNull
public final android.widget.RelativeLayout rootLayout;
// listeners
@Nullable
public final android.view.View.OnClickListener clickListener2;
@Nullable
public final android.view.View.OnClickListener clickListener1;
// Dirty flag
public  long mDirtyFlags = -1L;

public StoreFollowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are mapped: index 0 is the root layout, 1 to 4 are the icon, name, products text
    // and rating bar, and 5 is the follow button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
public StoreFollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.followButton.setTag(null);
    this.storeIconImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ratingBar.setTag(null);
    this.storeNameText.setTag(null);
    this.productsText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener2 = new BindingClickListener(this, 2);
    this.clickListener1 = new BindingClickListener(this, 1);
    // Marks everything dirty so the first binding pass fills the views and attaches both click
    // listeners.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assignment, not OR, replaces the initial -1; the single 0x8 bit still matches both
            // the 0x9 data mask and the 0x8 listener mask in executeBindings.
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
    // Ids 77, 106 and 78 go to store, activity and position; any other id returns false so the
    // caller knows this layout has no such variable.
    if (77 == variableId) {
        setStore((com.elrotia.lite.bean.StoreFollowListBean) variable);
    }
    else if (106 == variableId) {
        setActivity((com.elrotia.lite.part.mine.activity.StoreFollowListActivity) variable);
    }
    else if (78 == variableId) {
        setPosition((java.lang.Integer) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setStore(@Nullable com.elrotia.lite.bean.StoreFollowListBean Store) {
    this.mStore = Store;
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
public void setActivity(@Nullable com.elrotia.lite.part.mine.activity.StoreFollowListActivity Activity) {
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
    // Copy and clear under the lock, so a setter running during this pass sets its bit for the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.elrotia.lite.bean.StoreFollowListBean store = mStore;
        java.lang.String storeName = null;
        java.lang.String androidStringProductBookingJavaLangStringStoreProducts = null;
        boolean storeIsFollow = false;
        android.graphics.drawable.Drawable followButtonDrawable = null;
        boolean storeStarRating0f = false;
        int storeStarRatingMinus0fViewVISIBLEViewGONE = 0;
        int storeProducts = 0;
        java.lang.String storeStoreIcon = null;
        float storeStarRating = 0f;

    // Runs for a store change or a full refresh. After setStore alone, dirtyFlags is 0x1: 0x1 &
    // 0x9 is nonzero, so store data is rebound, while 0x1 & 0x8 is zero, so the listeners are left
    // as they are.
    if ((dirtyFlags & 0x9L) != 0) {


        // A null store leaves the defaults: not followed, zero products, rating 0 so the rating
        // bar is hidden, and a null name and icon.
        if (store != null) {
            // read store.isFollow
            storeIsFollow = store.isFollow;
            // read store.products
            storeProducts = store.products;
            // read store.starRating
            storeStarRating = store.starRating;
            // read store.storeIcon
            storeStoreIcon = store.storeIcon;
            // read store.name
            storeName = store.name;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(storeIsFollow) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // One of two drawable resources is picked by the follow state.
        followButtonDrawable = AppCompatResources.getDrawable(followButton.getContext(), storeIsFollow ? 2131231614 : 2131231618);
        java.lang.String productsFormat = productsText.getResources().getString(2131887674);
        // The product count is formatted with the format string loaded from the products text
        // view's resources.
        androidStringProductBookingJavaLangStringStoreProducts = java.lang.String.format(productsFormat, storeProducts);
        // the rating bar is hidden while a store has no rating
        storeStarRating0f = storeStarRating == 0f;
        if ((dirtyFlags & 0x9L) != 0) {
            if(storeStarRating0f) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Only an exact 0f rating hides the bar; a rating of 0.5 keeps it visible.
        storeStarRatingMinus0fViewVISIBLEViewGONE = storeStarRating0f ? View.GONE : View.VISIBLE;
    }
    // Listeners are attached only on a full refresh, not on every store change.
    if ((dirtyFlags & 0x8L) != 0) {

        BindingAdapters.setDebouncedClick(this.followButton, this.clickListener2);
        BindingAdapters.setDebouncedClick(this.rootLayout, this.clickListener1);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.followButton, followButtonDrawable);
        BindingAdapters.setStoreImage(this.storeIconImage, storeStoreIcon);
        this.ratingBar.setVisibility(storeStarRatingMinus0fViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.storeNameText, storeName);
        TextViewBindingAdapter.setText(this.productsText, androidStringProductBookingJavaLangStringStoreProducts);
    }
}
// callback impls
@Override
public final void onClick(int callbackId, android.view.View callbackArg_0) {

    // Fields are read at tap time, so the latest activity and position are used even though
    // changing them rebinds no view.
    com.elrotia.lite.bean.StoreFollowListBean store = mStore;
    com.elrotia.lite.part.mine.activity.StoreFollowListActivity activity = mActivity;
    java.lang.Integer position = mPosition;
    // activity != null
    boolean activityInt0 = false;
    // activity != null
    boolean activityInt02 = false;


    // Id 1 is the listener on the root layout and id 2 the one on the follow button, matching the
    // ids given in the constructor.
    switch(callbackId) {
        case 1: {
            // activity != null
            activityInt0 = (activity) != (null);




            if (activityInt0) {



                    // Position and store are passed on as stored and may be null; only a null
                    // activity stops the call.
                    activity.onItemClick(position, store);
            }
            break;
        }
        case 2: {
            // activity != null
            activityInt02 = (activity) != (null);




            if (activityInt02) {



                    activity.toggleFollow(store, position);
            }
            break;
        }
    }
}
}
