/*
 * Implements the store details binding. An observed StoreDetailsBean and its nested StoreBean
 * drive the colors, visibilities, texts, rating and share icon, while a StoreDetailsView receives
 * the back, logo and share clicks. Setters and observed field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and rewrites only the
 * groups whose masks match. A store status of 3 switches to a separate mode: favoriteIcon shows,
 * the header and list hide, the rating is forced to 0, and the share icon gets a fixed drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.widget.FloatRatingBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ActivityStoreDetailsBindingImpl extends ActivityStoreDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 16 are found by view id. The other slots come from views tagged in the
        // layout.
        sViewsWithIds.put(2131363069, 13);
        sViewsWithIds.put(2131361899, 14);
        sViewsWithIds.put(2131362659, 15);
        sViewsWithIds.put(2131363233, 16);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView followsText;
    /**
     * Each callback wraps this binding with the source id that onClick switches on.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ImageView storeLogo2;
    // runtime
    public long mDirtyFlags = -1L;

    public ActivityStoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one above the highest index (16) read by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityStoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2: slot 0 for storeDetails and slot 1 for the nested store.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (com.elrotia.lite.widget.FloatRatingBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (com.elrotia.lite.view.TabViewPageLayout) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.coordinatorLayout.setTag(null);
        this.storeLogo.setTag(null);
        this.favoriteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.backIcon.setTag(null);
        this.headerLayout.setTag(null);
        // Views the superclass does not store are kept here from slots 0, 2 and 9.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeLogo2 = (android.widget.ImageView) bindings[2];
        this.storeLogo2.setTag(null);
        this.followsText = (android.widget.TextView) bindings[9];
        this.followsText.setTag(null);
        this.ratingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // The id is the one given to each BindingClickListener: 1 back, 2 second logo, 3 share icon.
        // viewModel is read only when a click arrives, so a null presenter just drops the click.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    mViewModel.onSearchClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    mViewModel.onFollowClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    mViewModel.close();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.StoreDetailsBean storeDetails = this.mStoreDetails;
        Drawable shareIconDrawable = null;
        boolean storeIsFollow = false;
        StoreDetailsBean.StoreBean store;
        // true while the store status is 3
        boolean statusIsThree;
        String storeName;
        String storeIcon;
        String productsText;
        int ratingBarVisibility;
        int backgroundColor;
        int nameTextColor;
        int statusThreeGoneVisibility;
        float storeStarRating;
        int statusThreeVisibleVisibility;
        String followsString;
        // The labeled block lets the status branch jump past the zero defaults that the other
        // paths fall through to.
        batch:
        {
            // 0x3b covers every bit except 0x4, so a new view model alone recomputes nothing here.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (storeDetails != null) {
                    store = storeDetails.store;
                } else {
                    store = null;
                }
                statusIsThree = true;
                // Registering on each pass moves observation to the current store, or clears it
                // when store is null, so store field changes reach onFieldChange as local field 1.
                updateRegistration(1, store);
                // 0x33 is storeDetails (0x1), store (0x2), the 0x10 field, or invalidateAll
                // (0x20). A null store shows a count of 0.
                if ((dirtyFlags & 0x33L) != 0) {
                    long storeFollows = (store != null) ? (store.follows) : (0L);
                    followsString = String.format(followsText.getResources().getString(2131887673), storeFollows);
                } else {
                    followsString = null;
                }
                // 0x2b is storeDetails, store, the 0x8 field, or invalidateAll. It gates the name,
                // icon, product count, rating and status-driven views.
                long dirtyStoreFields = dirtyFlags & 0x2bL;
                if (dirtyStoreFields != 0) {
                    int storeProducts;
                    if (store != null) {
                        storeName = store.name;
                        storeProducts = store.products;
                        storeStarRating = store.starRating;
                        storeIcon = store.storeIcon;
                    } else {
                        storeName = null;
                        storeIcon = null;
                        storeProducts = 0;
                        storeStarRating = 0f;
                    }
                    productsText = String.format(scoreText.getResources().getString(2131887674), storeProducts);
                    // A rating of 0 or below hides the bar. For example, 4.5 leaves it VISIBLE and
                    // 0 makes it GONE.
                    boolean noRating = storeStarRating <= 0f;
                    if (dirtyStoreFields != 0) {
                        dirtyFlags |= noRating ? 0x80L : 0x40L;
                    }
                    ratingBarVisibility = noRating ? View.GONE : View.VISIBLE;
                } else {
                    productsText = null;
                    storeName = null;
                    storeIcon = null;
                    ratingBarVisibility = 0;
                    storeStarRating = 0f;
                }
                long dirtyStatus = dirtyFlags & 0x2bL;
                if (dirtyStatus != 0) {
                    // A null store counts as status 0, so only a real status of 3 keeps
                    // statusIsThree true.
                    if (((store != null) ? store.status : 0) != 3) {
                        statusIsThree = false;
                    }
                    if (dirtyStatus != 0) {
                        // 0x100 marks a status other than 3. The follow drawable below is looked
                        // up only when this bit is set.
                        dirtyFlags |= statusIsThree ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        if (statusIsThree) {
                            dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x200000L;
                        } else {
                            dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x2bL) != 0) {
                        // Example: status 3 picks the first color ids, hides headerLayout and
                        // recyclerView, and shows favoriteIcon. Any other status picks the second
                        // ids and reverses those visibilities.
                        backgroundColor = ViewDataBinding.getColorFromResource(coordinatorLayout, statusIsThree ? 2131100056 : 2131100348);
                        nameTextColor = ViewDataBinding.getColorFromResource(nameText, statusIsThree ? 2131100011 : 2131099725);
                        statusThreeGoneVisibility = statusIsThree ? View.GONE : View.VISIBLE;
                        statusThreeVisibleVisibility = statusIsThree ? View.VISIBLE : View.GONE;
                        // Leaves the block so the zero assignments below are skipped. Those zeros
                        // apply only when no status bit is dirty, for example when only 0x10
                        // changed.
                        break batch;
                    }
                } else {
                    statusIsThree = false;
                }
                backgroundColor = 0;
                nameTextColor = 0;
                statusThreeGoneVisibility = 0;
                statusThreeVisibleVisibility = 0;
            } else {
                // Nothing store-related is dirty, for example when only the view model changed.
                // Each value gets a default, and none of the later view writes run.
                store = null;
                followsString = null;
                productsText = null;
                storeName = null;
                storeIcon = null;
                statusIsThree = false;
                ratingBarVisibility = 0;
                backgroundColor = 0;
                nameTextColor = 0;
                statusThreeGoneVisibility = 0;
                statusThreeVisibleVisibility = 0;
                storeStarRating = 0f;
            }
        }
        // Because 0x100 is set only for a status other than 3, the follow drawable is fetched only
        // when it will be shown.
        long dirtyFollow = dirtyFlags & 0x100L;
        Drawable followDrawable;
        if (dirtyFollow != 0) {
            if (store != null) {
                storeIsFollow = store.isFollow;
            }
            if (dirtyFollow != 0) {
                dirtyFlags |= storeIsFollow ? 0x20000L : 0x10000L;
            }
            followDrawable = AppCompatResources.getDrawable(shareIcon.getContext(), storeIsFollow ? 2131231616 : 2131231618);
        } else {
            followDrawable = null;
        }
        long dirtyStoreBindings = 0x2bL & dirtyFlags;
        float ratingValue;
        if (dirtyStoreBindings != 0) {
            // Status 3 forces the displayed rating to 0 even when the store has one.
            ratingValue = !statusIsThree ? storeStarRating : 0f;
        } else {
            ratingValue = 0f;
        }
        long dirtyStatusBindings = dirtyFlags & 0x2bL;
        if (dirtyStatusBindings != 0) {
            if (statusIsThree) {
                shareIconDrawable = AppCompatResources.getDrawable(shareIcon.getContext(), 2131231613);
            } else {
                // Outside status 3, the share icon shows the drawable chosen by isFollow.
                shareIconDrawable = followDrawable;
            }
        }
        if (dirtyStoreBindings != 0) {
            // Converters wraps the color int in a drawable for setBackground.
            ViewBindingAdapter.setBackground(this.coordinatorLayout, Converters.convertColorToDrawable(backgroundColor));
            BindingAdapters.setDisplayImage(this.storeLogo, storeIcon);
            this.favoriteIcon.setVisibility(statusThreeVisibleVisibility);
            this.headerLayout.setVisibility(statusThreeGoneVisibility);
            this.ratingBar.setVisibility(ratingBarVisibility);
            FloatRatingBar.setRating(this.ratingBar, ratingValue);
            this.recyclerView.setVisibility(statusThreeGoneVisibility);
            TextViewBindingAdapter.setText(this.nameText, storeName);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.scoreText, productsText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // 0x20 comes only from invalidateAll, so the click listeners are attached on full
            // passes such as the first one.
            BindingAdapters.setDebouncedClick(this.shareIcon, mCallback3);
            BindingAdapters.setDebouncedClick(this.backIcon, mCallback1);
            BindingAdapters.setDebouncedClick(this.storeLogo2, mCallback2);
        }
        if (dirtyStatusBindings != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.followsText, followsString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces the initial all-ones value and any pending bits. Because
            // 0x20 is in every mask, the next pass rewrites every view.
            mDirtyFlags = 0x20L;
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
        // Ids 34 and 138 match the ids the setters notify. Unknown ids return false and change
        // nothing.
        if (34 == variableId) {
            setStoreDetails((com.elrotia.lite.bean.StoreDetailsBean) variable);
        } else if (138 == variableId) {
            setViewModel((StoreDetailsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreDetails(@Nullable com.elrotia.lite.bean.StoreDetailsBean storeDetails) {
        // Observes storeDetails as local field 0, replacing any earlier registration. The nested
        // store is registered later, in executeBindings.
        updateRegistration(0, storeDetails);
        this.mStoreDetails = storeDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StoreDetailsView viewModel) {
        // The view model is not registered, and bit 0x4 lies outside every executeBindings mask,
        // because it is read only on clicks.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 for storeDetails, 1 for the nested
        // store.
        switch (localFieldId) {
            case 0:
                return onStoreChanged((com.elrotia.lite.bean.StoreDetailsBean) object, fieldId);
            case 1:
                return onStoreBeanChanged((com.elrotia.lite.bean.StoreDetailsBean.StoreBean) object, fieldId);
        }
        return false;
    }

    public final boolean onStoreChanged(com.elrotia.lite.bean.StoreDetailsBean Object, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole object changed and reuses the setter's bit 0x1. Other
            // storeDetails fields are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onStoreBeanChanged(com.elrotia.lite.bean.StoreDetailsBean.StoreBean Object, int fieldId) {
        switch (fieldId) {
            // Field 0 sets 0x2, which redoes everything store-related. Field 60 sets 0x8, the 0x2b
            // group. Field 44 sets 0x10, which only touches the follows text. Returning true lets
            // the base class schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 60: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
}
