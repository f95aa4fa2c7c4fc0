/*
 * Binds a flash-sale detail dialog's layout to four variables (a details bean, a dialog fragment,
 * a status integer and an observable flag) and forwards its seven clickable views to the fragment.
 * Each setter or observed field change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x40 marks a full refresh, which invalidateAll sets from the constructor, and it is
 * the only path that attaches the click listeners. Clicks reach onClick with a source number and
 * go to whatever fragment is set at that moment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.recyclerView.MaxHeightRecyclerView;
import com.elrotia.lite.widget.dialogfragment.FlashDetailsDialogFragment;
import com.elrotia.widgets.R;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlashDetailsDialogBinding extends DialogFragmentFlashDetailsBinding implements BindingClickListener.ClickCallback {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 24 of the bindings array, for views that have an id but no
     * bound expression; slots 0 to 12 are located by mapBindings through the layout's own binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_goods_detail_info, 13);
        sViewsWithIds.put(R.id.rv_recommend, 14);
        sViewsWithIds.put(R.id.tv_recommend, 15);
        sViewsWithIds.put(R.id.shangxinLeft, 16);
        sViewsWithIds.put(R.id.shangxinNumber, 17);
        sViewsWithIds.put(R.id.shangxinRight, 18);
        sViewsWithIds.put(R.id.sku_image, 19);
        sViewsWithIds.put(R.id.ll_excuses, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.tv_progress, 22);
        sViewsWithIds.put(R.id.button, 23);
        sViewsWithIds.put(R.id.recycler_view_overview, 24);
    }

    /**
     * Views kept only by this subclass; the other bound views are handed to the superclass
     * constructor and reached through its fields.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CommonRippleLayout rippleLayoutFirst;
    @NonNull
    public final CommonRippleLayout rippleLayoutSecond;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Pending-update bits. The initial -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x40. The bits are 0x1 for the details bean, 0x2 for the flag, 0x4 for the
     * fragment, 0x8 for the status, 0x10 and 0x20 for two observed fields of the bean, and 0x40
     * for a full refresh.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener per clickable view; each is built with the number of the onClick case that
     * handles it.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FlashDetailsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: slots 0 to 12 for tagged views and 13 to 24 for
        // those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FlashDetailsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Takes each view from its fixed slot. The 2 tells the superclass there are two observable
        // registration slots, matching ids 0 and 1 used by updateRegistration in the bean and flag
        // setters.
        super(bindingComponent, root, 2
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (View) bindings[19]
                , (ImageView) bindings[1]
                , (ImageView) bindings[15]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[8]
                , (MaxHeightRecyclerView) bindings[10]
                , (RecyclerView) bindings[21]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (RecyclerView) bindings[24]
        );
        // Clears the tag that mapBindings used to locate each bound view once that view has been
        // found.
        this.closeView.setTag(null);
        this.previewView.setTag(null);
        this.flagView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rippleLayoutFirst = (CommonRippleLayout) bindings[11];
        this.rippleLayoutFirst.setTag(null);
        this.rippleLayoutSecond = (CommonRippleLayout) bindings[12];
        this.rippleLayoutSecond.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.specsView.setTag(null);
        this.tvSalePrice.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 1);
        // Schedules the first full bind, which is also where the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the constructor's -1 with only the
            // full-refresh bit. Every condition in executeBindings that writes to a view includes
            // 0x40, so all of them run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Any set bit counts as pending, including the fragment bit 0x4, which no view
                // depends on.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown variable id, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        if (34 == variableId) {
            setDetailsBean((FlashSalesDetailsBean) variable);
        } else if (138 == variableId) {
            setDialogFragment((FlashDetailsDialogFragment) variable);
        } else if (45 == variableId) {
            setStatus((Integer) variable);
        } else if (71 == variableId) {
            setObservableFlag((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsBean(@Nullable FlashSalesDetailsBean DetailsBean) {
        // Registers a change listener on the bean in observable slot 0, replacing the one on any
        // earlier bean. Its field changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, DetailsBean);
        this.detailsBean = DetailsBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then asks for executeBindings
        // to run.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDialogFragment(@Nullable FlashDetailsDialogFragment DialogFragment) {
        this.dialogFragment = DialogFragment;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings, so setting the fragment rebinds no view;
            // onClick reads this field at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        // Status is a plain Integer, so nothing is registered to watch it; only this setter marks
        // bit 0x8.
        this.status = Status;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setObservableFlag(@Nullable ObservableBoolean ObservableFlag) {
        // Slot 1 watches the flag, so later changes to its value mark bit 0x2 through
        // onFlagChanged.
        updateRegistration(1, ObservableFlag);
        this.observableFlag = ObservableFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot, with 0 for the bean and 1 for the flag; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((FlashSalesDetailsBean) object, fieldId);
            case 1:
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole bean changed and marks 0x1, which feeds every bean block.
     * fieldIds 17 and 48 mark only 0x10 or 0x20, which re-run just the price block (mask 0x51) or
     * the count block (mask 0x61). Any other field returns false and triggers nothing.
     */
    public final boolean onDetailsChanged(FlashSalesDetailsBean Details, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
        // Only fieldId 0, a change of the flag's value, marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean bindFlag = false;
        String goodsCountGetString = null;
        int COUNT1 = 0;
        Drawable increaseDrawable = null;
        boolean chooseSku = false;
        int ActMoney = 0;
        boolean hasSpecs = false;
        boolean showSpecs = true;
        int rippleVisibility = 0;
        List<GoodsDetailsInfo.SpecsBean> detailsSpecs = null;
        int layoutSpecs = View.GONE;
        int flagVisibility = 0;
        GoodsDetailsInfo.SkusBean detailsChooseSkuBean = null;
        // Reads each variable once, so the whole pass works on one consistent set of values.
        FlashSalesDetailsBean detailsBean = this.detailsBean;
        Integer statusJavaLangInteger = this.status;
        ObservableBoolean observableFlag = this.observableFlag;

        // 0x71 joins the bean, its two observed fields and the full refresh; the three blocks
        // inside narrow it to what each value depends on.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (detailsBean != null) {
                    // read details.specs
                    detailsSpecs = detailsBean.specs;
                }
                // A null bean leaves detailsSpecs null, so hasSpecs is false.
                hasSpecs = detailsSpecs != null;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (hasSpecs) {
                        // Bit 0x10000 records for the rest of this pass that the specs list
                        // exists; the visibility step below reads it.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (detailsBean != null) {
                    // read details.goodsCount
                    COUNT1 = detailsBean.goodsCount;
                }
                // A null bean leaves the count at 0, so the title reads "0". A count of exactly 1
                // picks the first drawable; for example, a count of 3 gives the text "3" and the
                // second drawable.
                bindFlag = COUNT1 == 1;

                // read String.valueOf(details.goodsCount)
                goodsCountGetString = String.valueOf(COUNT1);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (bindFlag) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                increaseDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), bindFlag ? 2131231122 : 2131231121);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (detailsBean != null) {
                    // read details.chooseSkuBean
                    detailsChooseSkuBean = detailsBean.chooseSkuBean;
                }
                // read details.chooseSkuBean != null
                chooseSku = detailsChooseSkuBean != null;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (chooseSku) {
                        // Bit 0x1000 records that a SKU is chosen, which lets the price be read
                        // below.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // safeUnbox turns a null status into 0, so rippleLayoutFirst is shown only for a status of
        // exactly 5; null or any other value sets it to GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read safeUnbox(status) == 5
            boolean status5 = ViewDataBinding.safeUnbox(statusJavaLangInteger) == 5;

            if ((dirtyFlags & 0x48L) != 0) {
                if (status5) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if (status5) {
                rippleVisibility = View.VISIBLE;
            } else {
                rippleVisibility = View.GONE;
            }
        }
        // A null flag counts as false, which sets flagView to GONE.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean observableFlagGet = false;
            if (observableFlag != null) {
                // read observableFlag.get()
                observableFlagGet = observableFlag.get();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (observableFlagGet) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            flagVisibility = observableFlagGet ? View.VISIBLE : View.GONE;
        }
        // Reads the list price only when bit 0x1000 says a SKU is chosen; for example, a listPrice
        // of 1999 is later passed to setMoneyText as 1999.
        if ((dirtyFlags & 0x1000L) != 0 && detailsChooseSkuBean != null) {
            // read details.chooseSkuBean.listPrice
            ActMoney = detailsChooseSkuBean.listPrice;
        }
        // specs are shown only when the list is present and not empty
        if ((dirtyFlags & 0x10000L) == 0 || (detailsSpecs != null ? detailsSpecs.size() : 0) == 0) {
            // A list that is non-null but empty also hides the specs, because 0x10000 requires a
            // non-null list and the size must be above 0.
            showSpecs = false;
        }
        // Forces the price to 0 when no SKU is chosen. When the price inputs are clean, the price
        // view is not written at all.
        if ((dirtyFlags & 0x51L) == 0 || !chooseSku) {
            ActMoney = 0;
        }
        // With the specs inputs dirty, the section is VISIBLE only for a non-empty list; for
        // example, 3 specs show it, while null or an empty list leaves it GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            if (!hasSpecs) {
                showSpecs = false;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (showSpecs) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (showSpecs) {
                layoutSpecs = View.VISIBLE;
            }
        } else {
            layoutSpecs = View.VISIBLE;
        }
        // Listeners are attached through setDebouncedClick only on a full refresh; later variable
        // changes leave the attached ones in place.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setDebouncedClick(this.closeView, mCallback1);
            BindingAdapters.setDebouncedClick(this.previewView, mCallback2);
            BindingAdapters.setDebouncedClick(this.rippleLayoutFirst, mCallback6);
            BindingAdapters.setDebouncedClick(this.rippleLayoutSecond, mCallback7);
            BindingAdapters.setDebouncedClick(this.headerLayout, mCallback3);
            BindingAdapters.setDebouncedClick(this.footerLayout, mCallback4);
            BindingAdapters.setDebouncedClick(this.bottomLayout, mCallback5);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.flagView.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.rippleLayoutFirst.setVisibility(rippleVisibility);
        }
        // The icon and the count text are written together because both come from goodsCount.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, increaseDrawable);
            TextViewBindingAdapter.setText(this.titleView, goodsCountGetString);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.specsView.setVisibility(layoutSpecs);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Writes the chosen SKU's list price, or 0 when no SKU is chosen.
            BindingAdapters.setMoneyText(this.tvSalePrice, ActMoney);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads the fragment at click time, so a fragment set after binding still receives clicks;
        // while it is null, every click is dropped.
        FlashDetailsDialogFragment dialogFragment = this.dialogFragment;
        boolean dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
        // The cases mirror the numbers given to the listeners in the constructor; any other number
        // does nothing.
        switch (sourceId) {
            case 1: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.closeDialog();
                }
                break;
            }
            case 2: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.showImagePreview();
                }
                break;
            }
            case 3: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.decreaseGoodsCount();
                }
                break;
            }
            case 4: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.increaseGoodsCount();
                }
                break;
            }
            case 5: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.openAddressList();
                }
                break;
            }
            case 6: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.confirmAddToCart();
                }
                break;
            }
            case 7: {
                if(dialogFragmentJavaLangObjectNull) {

                    dialogFragment.confirmBuyNow();
                }
                break;
            }
        }
    }
}
