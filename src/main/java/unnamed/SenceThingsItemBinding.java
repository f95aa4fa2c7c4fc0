/*
 * Binds one list row for a things bean, showing the image, minimum price and title of its main
 * listing, and keeps a position and an activity so that clicks can be passed on to the activity.
 * Each setter stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits, then updates only the views whose bits are set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.SenceSelectivesListBean;
import com.elrotia.lite.part.sence.activity.SenceActivity;
import com.lihang.ShadowLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SenceThingsItemBinding extends SenceThingsBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without binding expressions are found by id, and the values are their slots in the
     * array that mapBindings fills; the other slots hold the views cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners call back into onClick of this binding, and the integer given at construction
     * becomes the sourceId: 2 for the action area, 1 for the whole row.
     */
    @Nullable
    public final View.OnClickListener actionClickListener;
    @Nullable
    public final View.OnClickListener itemClickListener;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView priceView;
    // bits: 1 position, 2 things, 4 activity, 8 listeners
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.things_index, 7);
        sViewsWithIds.put(R.id.things_image, 8);
    }

    public SenceThingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public SenceThingsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot casts must match the layout: slot 0 is the shadow root, 1 the container, 4 the
        // price and 5 the action area, while slots 2, 3, 6, 7 and 8 go to the base class.
        super(bindingComponent, view, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[3]);
        this.thingsImage.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // listeners
        this.actionClickListener = new BindingClickListener(this, 2);
        this.itemClickListener = new BindingClickListener(this, 1);
        // This leaves dirtyFlags at the listeners bit alone, so the first executeBindings attaches
        // the click handlers. Item data is bound only after setThings sets its bit.
        invalidateAll();
    }

    /**
     * Fields are read at click time, so changing the position or activity needs no rebind. Source
     * 1 calls onItemClick only when the activity, things and main listing are all present. Source
     * 2 needs only the activity and passes position and things as they are, even if null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Integer position;
        SenceActivity activity;
        SenceSelectivesListBean.ThingsBean things;
        switch (sourceId) {
            case 1:
                things = this.things;
                activity = this.activity;
                position = this.position;
                if ((activity != null ? 1 : 0) != 0) {
                    if ((things != null ? 1 : 0) != 0) {
                        {
                            boolean localIsCallCss = (things.mainListing != null ? 1 : 0) != 0;
                            if (localIsCallCss && activity != null) {
                                {
                                    long longthingsMainListingListingId = things != null
                                            ? things.mainListing.listingId : 0;
                                    // The listing id is boxed to match the onItemClick
                                    // signature.
                                    activity.onItemClick(position.intValue(), Long.valueOf(longthingsMainListingListingId));
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                {
                    SenceActivity activity_1 = this.activity;
                    Integer position_1 = this.position;
                    SenceSelectivesListBean.ThingsBean things_1 = this.things;
                    {
                        boolean localIsCallCss;
                        localIsCallCss = (activity_1 != null ? 1 : 0) != 0;
                        if (localIsCallCss && activity_1 != null) {
                            activity_1.showAlterListings(position_1, things_1);
                        }
                    }
                }
                break;
        }
        return;

    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during binding
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elrotia.lite.bean.SenceSelectivesListBean.ThingsBean things = this.things;
        String dataimage = null;
        int dataminPrice = 0;
        String datatitle = null;

        // Mask 0xa is the things bit 2 plus the listeners bit 8. For example, after setThings
        // alone the flags are 0x2: 0x2 & 0xa is nonzero, so the data is rebound, but 0x2 & 0x8 is
        // zero, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            SenceSelectivesListBean.ThingsBean.MainListingBean mainListing =
                    things != null ? things.mainListing : null;

            // With no things or no main listing, a null image, price 0 and null title are still
            // pushed, replacing what a reused row showed.
            if (mainListing != null) {
                // read things.mainListing.image
                dataimage = mainListing.image;
                // read things.mainListing.minPrice
                dataminPrice = mainListing.minPrice;
                // read things.mainListing.title
                datatitle = mainListing.title;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setDisplayImage(this.thingsImage, dataimage);
            BindingAdapters.setMoneyText(this.priceView, dataminPrice);
            TextViewBindingAdapter.setText(this.titleView, datatitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.containerLayout, this.itemClickListener);
            BindingAdapters.setDebouncedClick(this.actionLayout, this.actionClickListener);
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

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the things bit is read by executeBindings; the position and activity bits just mark the
     * binding as pending.
     */
    public void setThings(@Nullable SenceSelectivesListBean.ThingsBean things) {
        this.things = things;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setActivity(@Nullable SenceActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id: 78 is the position, 77 the things and 106 the activity. Any other
     * id returns false to signal that it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setThings((com.elrotia.lite.bean.SenceSelectivesListBean.ThingsBean) variable);
        } else if (106 == variableId) {
            setActivity((com.elrotia.lite.part.sence.activity.SenceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
