/*
 * Binds the shopping cart screen to three variables: an observed GoodsInfo, an observed
 * PostageInfo, and a ShoppingCartActivity that receives clicks. Setters and observed field changes
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the view groups whose masks match: 0x29 for the delete and
 * edit toggles, 0x32 for the fee row, and 0x20 for the click and label setup. Clicks reach onClick
 * through BindingClickListener with a numeric source id, and the activity is read at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.part.order.activity.ShoppingCartActivity;
import com.elrotia.lite.view.MenuRippleLayout;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding implements BindingClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 12 are found by view id. mapBindings fills the lower slots from views tagged
        // in the layout.
        sViewsWithIds.put(R.id.menu_actionbar, 8);
        sViewsWithIds.put(R.id.refresh_view, 9);
        sViewsWithIds.put(R.id.delete_menu, 10);
        sViewsWithIds.put(R.id.edit_menu, 11);
        sViewsWithIds.put(R.id.checkout_layout, 12);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MenuRippleLayout deleteLayout;
    @NonNull
    public final MenuRippleLayout editLayout;
    @NonNull
    public final LinearLayout feeLayout;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener deleteClickListener;
    /**
     * Each listener wraps this binding together with its own source id, so a single onClick serves
     * all three.
     */
    @Nullable
    public final View.OnClickListener settleClickListener;
    @Nullable
    public final View.OnClickListener editClickListener;

    public ActivityShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one above the highest index (12) read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for goodsInfo and slot 1 for
        // postageInfo, matching updateRegistration in the setters.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (RefreshRecyclerViewLayout) bindings[9]
                , (Toolbar) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.deleteLayout = (com.elrotia.lite.view.MenuRippleLayout) bindings[2];
        this.deleteLayout.setTag(null);
        this.editLayout = (com.elrotia.lite.view.MenuRippleLayout) bindings[1];
        this.editLayout.setTag(null);
        this.feeLayout = (android.widget.LinearLayout) bindings[3];
        this.feeLayout.setTag(null);
        this.feeText = (android.widget.TextView) bindings[4];
        this.feeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // settleButton and settleLabel are assigned by the superclass constructor, so only their
        // tags are cleared here.
        this.settleButton.setTag(null);
        this.settleLabel.setTag(null);
        this.tipText = (android.widget.TextView) bindings[5];
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new BindingClickListener(this, 2);
        settleClickListener = new BindingClickListener(this, 3);
        editClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from editLayout and calls toggleEditMode(false). Source 2 comes from
        // deleteLayout and calls toggleEditMode(true). Source 3 comes from settleButton and calls
        // checkoutSelected. Any other id does nothing.
        switch (sourceId) {
            case 1: { 
                // localize variables for thread safety
                // activity
                ShoppingCartActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                // A null activity drops the click; nothing is kept for later.
                if (activityJavaLangObjectNull) {
					activity.toggleEditMode(false);
					                }
                break;
            }
            case 2: { 
                // localize variables for thread safety
                // activity
                ShoppingCartActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
					activity.toggleEditMode(true);
					                }
                break;
            }
            case 3: { 
                // localize variables for thread safety
                // activity
                ShoppingCartActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
					activity.checkoutSelected();
					                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
		// The flags are copied and zeroed inside the lock, so a setter that runs during this pass
		// sets fresh bits and causes another rebind instead of being lost.
		long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goodsInfo
        GoodsInfo goodsInfo = this.goodsInfo;
        // postageInfo
        PostageInfo postageInfo = this.postageInfo;
        // goodsInfo.isShowDeleteOrEditor
        boolean goodsInfoIsShowDeleteOrEditor = false;
        // postageInfo.fee
        int postageInfoFee = 0;
        // postageInfo == null
        boolean postageInfoJavaLangObjectNull = false;
        // tipText string
        String textView4String = null;
        int deleteLayoutVisibility = 0;
        int editLayoutVisibility = 0;
        int feeLayoutVisibility = 0;

        // 0x29 is set when goodsInfo was replaced (0x1), its watched field changed (0x8), or
        // invalidateAll ran (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
            if (goodsInfo != null) {
                // read goodsInfo.isShowDeleteOrEditor
                goodsInfoIsShowDeleteOrEditor = goodsInfo.isShowDeleteOrEditor;
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(goodsInfoIsShowDeleteOrEditor) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // A null goodsInfo counts as false, so editLayout is shown and deleteLayout is GONE.
            deleteLayoutVisibility = goodsInfoIsShowDeleteOrEditor ? View.VISIBLE : View.GONE;
            editLayoutVisibility = goodsInfoIsShowDeleteOrEditor ? View.GONE : View.VISIBLE;
        }
        // 0x32 is set when postageInfo was replaced (0x2), its watched field changed (0x10), or
        // invalidateAll ran (0x20).
        if ((dirtyFlags & 0x32L) != 0) {


            if(postageInfo != null) {
                // read postageInfo.fee
                postageInfoFee = postageInfo.fee;
            }
            // read postageInfo == null ? true : false
            postageInfoJavaLangObjectNull = (postageInfo) == (null);
            if ((dirtyFlags & 0x32L) != 0) {

                    if(postageInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        // 0x400 marks a non-null postageInfo, and the fee-is-zero test below
                        // depends on it.
                        dirtyFlags |= 0x400L;
                    }
            }
        }
        // postageInfo.fee == 0, only taken when postageInfo is not null
        boolean postageInfoFeeIsZero = (dirtyFlags & 0x400L) != 0 && postageInfoFee == 0;
        boolean postageInfoJavaLangObjectNullPostageInfoFee = false;
        if ((dirtyFlags & 0x32L) != 0) {
            // read postageInfo == null ? true : postageInfo.fee == 0
            postageInfoJavaLangObjectNullPostageInfoFee = ((postageInfoJavaLangObjectNull) ? true : postageInfoFeeIsZero);
            if ((dirtyFlags & 0x32L) != 0) {
                if(postageInfoJavaLangObjectNullPostageInfoFee) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            feeLayoutVisibility = postageInfoJavaLangObjectNullPostageInfoFee ? View.GONE : View.VISIBLE;
            textView4String = tipText.getResources().getString(postageInfoJavaLangObjectNullPostageInfoFee ? 2131887629 : 2131887628);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                BindingAdapters.setDebouncedClick(this.editLayout, editClickListener);
                BindingAdapters.setDebouncedClick(this.deleteLayout, deleteClickListener);
                BindingAdapters.setDebouncedClick(this.settleButton, settleClickListener);
                // 0x20 comes only from invalidateAll, so click wiring and the settle label are
                // applied on full passes such as the first one. The label joins two string
                // resources with no separator.
                TextViewBindingAdapter.setText(this.settleLabel, settleLabel.getResources().getString(2131887713) + settleLabel.getResources().getString(2131886671));
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.editLayout.setVisibility(editLayoutVisibility);
                this.deleteLayout.setVisibility(deleteLayoutVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.feeLayout.setVisibility(feeLayoutVisibility);
                // With a null postageInfo the fee passed here is still 0, although the row is
                // hidden.
                BindingAdapters.setMoneyText(this.feeText, postageInfoFee);
                TextViewBindingAdapter.setText(this.tipText, textView4String);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value drops other pending bits. That is harmless because 0x20 lies
                // in every mask executeBindings checks, so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included bindings, so only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49, 138 and 102 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (49 == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else if (138 == variableId) {
            setActivity((ShoppingCartActivity) variable);
        }
        else if (102 == variableId) {
            setPostageInfo((PostageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable GoodsInfo goodsInfo) {
        // Observes goodsInfo as local field 0 so its change notices reach onFieldChange. A new or
        // null value replaces the previous registration.
        updateRegistration(0, goodsInfo);
        this.goodsInfo = goodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPostageInfo(@Nullable PostageInfo postageInfo) {
        updateRegistration(1, postageInfo);
        this.postageInfo = postageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ShoppingCartActivity activity) {
        // The activity is not registered, and bit 0x4 is in none of executeBindings' masks,
        // because the activity is only read when a click arrives.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for goodsInfo, 1 for
        // postageInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((GoodsInfo) object, fieldId);
            case 1 :
                return onChangePostageInfo((PostageInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(GoodsInfo goodsInfo, int fieldId) {
        // Field id 0 means the whole object changed and reuses the setter's bit 0x1. Field 70 sets
        // 0x8, which the 0x29 mask also covers. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePostageInfo(PostageInfo postageInfo, int fieldId) {
        // Field id 0 reuses the setter's bit 0x2. Field 43 sets 0x10, which the 0x32 fee mask
        // covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
