/*
 * Binds the after-sales details layout to a details bean, that bean's apply bean, a status code
 * and a view model. Setters and observed changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits, uses masks to pick which values to
 * recompute, and updates texts, visibilities and the custom details view. Clicks on three views
 * come back through BindingClickListener to onClick, which calls the view model. The details bean
 * and its apply bean are observed as local fields 0 and 1, so their property changes reach
 * onFieldChange.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.view.AfterSalesDetailsView;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ActivityAfterSalesDetailsBindingImpl extends ActivityAfterSalesDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 9 to 27 of the 28-slot
        // bindings array; slots 0 to 8 are the root and the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.nes_view, 10);
        sViewsWithIds.put(R.id.product_layout, 11);
        sViewsWithIds.put(R.id.progress_Layout, 12);
        sViewsWithIds.put(R.id.list_steps, 13);
        sViewsWithIds.put(R.id.refund_layout, 14);
        sViewsWithIds.put(R.id.refund_title, 15);
        sViewsWithIds.put(R.id.refund_status, 16);
        sViewsWithIds.put(R.id.refund_date, 17);
        sViewsWithIds.put(R.id.refund_res, 18);
        sViewsWithIds.put(R.id.refund_info, 19);
        sViewsWithIds.put(R.id.refund_tel, 20);
        sViewsWithIds.put(R.id.purchase_rule, 21);
        sViewsWithIds.put(R.id.text_code_value, 22);
        sViewsWithIds.put(R.id.text_code_purchase, 23);
        sViewsWithIds.put(R.id.refuse_detail, 24);
        sViewsWithIds.put(R.id.refuse_h, 25);
        sViewsWithIds.put(R.id.refuse_info, 26);
        sViewsWithIds.put(R.id.goods_status, 27);
    }

    @NonNull
    public final LinearLayout root;
    /**
     * Input bits: 0x1 means the details bean was set or changed as a whole, 0x2 means details
     * field 11 or the whole apply bean changed, 0x4 view model, 0x8 status code, 0x20 apply field
     * 127, and 0x40 everything. Bits 0x80 and higher are set only inside executeBindings, to
     * record branch results.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView statusText2;
    @NonNull
    public final TextView descriptionText;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView tipsText;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @NonNull
    public final ShadowLayoutView shadowLayout;
    @Nullable
    public final View.OnClickListener firstClickListener;

    public ActivityAfterSalesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityAfterSalesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views by position, so each slot index must match the parameter
        // it is cast for; a mismatch fails with ClassCastException when the binding is created.
        super(bindingComponent, root, 2
                , (AfterSalesDetailsView) bindings[2]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[15]
                , (RelativeLayout) bindings[21]
                , (NestedScrollView) bindings[10]
                , (Toolbar) bindings[9]
                , (TextView) bindings[27]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[14]);
        this.afterSalesDetailsView.setTag(null);
        this.bottomLayout.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.statusText2 = (TextView) bindings[4];
        this.statusText2.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.tipsText = (TextView) bindings[7];
        this.tipsText.setTag(null);
        this.shadowLayout = (ShadowLayoutView) bindings[8];
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new BindingClickListener(this, 2);
        thirdClickListener = new BindingClickListener(this, 3);
        firstClickListener = new BindingClickListener(this, 1);
        // Sets 0x40, so the first pass binds everything, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, a bit that every mask in executeBindings includes, so the next pass
            // recomputes every value.
            mDirtyFlags = 64;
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
        // Returns false for ids this layout has no variable for, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (34 == variableId) {
            setAfterSalesDetails((AfterSalesDetailsBean) variable);
        } else if (138 == variableId) {
            setViewModel((DetailsView) variable);
        } else if (45 == variableId) {
            setStatusCode((Integer) variable);
        } else if (3 == variableId) {
            setStatus((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAfterSalesDetails(@Nullable AfterSalesDetailsBean AfterSalesDetails) {
        // Moves the observation to the new bean, or drops it for null, so changes to the old bean
        // stop reaching onFieldChange.
        updateRegistration(0, AfterSalesDetails);
        this.mAfterSalesDetails = AfterSalesDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setStatusCode(@Nullable Integer statusCode) {
        this.mStatus = statusCode;
        synchronized (this) {
            // Bit 0x8 feeds only the afterSalesDetailsView binding, through mask 0x49.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable Integer status) {
    }

    @Override
    public void setViewModel(@Nullable DetailsView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x4. onClick reads the view model when the click
            // happens, so this bit updates no view on its own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the details bean, registered in setAfterSalesDetails; local field 1 is
        // its apply bean, registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((AfterSalesDetailsBean) object, fieldId);
            case 1:
                return onApplyChanged((AfterSalesDetailsBean.ApplyBean) object, fieldId);
        }
        return false;
    }

    public final boolean onDetailsChanged(AfterSalesDetailsBean AfterSalesDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onApplyChanged(AfterSalesDetailsBean.ApplyBean apply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterSalesDetailsBean AfterSalesDetails = this.mAfterSalesDetails;
        Integer statusCode = this.mStatus;
        int javaLangStringServiceTypeReceiver30 = 0;
        int statusCodeValue = 0;
        int serviceType = 0;
        String applyDescription = null;
        // These defaults are what a null bean, or a pass that skips a branch, leaves behind. Each
        // value is applied to a view only under the mask that computed it.
        int viewGoneRefundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus = 0;
        int viewVisibleTipsTextGoneTipsTextTxtVisibility = 0;
        boolean txtVisibility = false;
        boolean isStatus2AfterSalesDetailsViewVisible = false;
        String tipsText1 = null;
        int applyStatus1 = 0;
        // The block runs for any of 0x1, 0x2, 0x8, 0x20 or 0x40, and each part inside checks its
        // own mask.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (AfterSalesDetails != null) {
                    tipsText1 = AfterSalesDetails.tips;
                }
                // Empty or null tips hide tipsText. For example, tips "" gives GONE and tips
                // "Return accepted" gives VISIBLE.
                txtVisibility = TextUtils.isEmpty(tipsText1);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (txtVisibility) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewVisibleTipsTextGoneTipsTextTxtVisibility = txtVisibility ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                AfterSalesDetailsBean.ApplyBean apply = AfterSalesDetails != null ? AfterSalesDetails.apply : null;
                // The apply bean is re-registered on each pass, so after the details bean is
                // replaced the new bean's apply is the one observed; a null apply drops the
                // observation.
                updateRegistration(1, apply);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (apply != null) {
                        applyDescription = apply.description;
                        serviceType = apply.serviceType;
                    }
                }
                javaLangStringServiceTypeReceiver30 = serviceType;
                // A missing apply counts as status 0, which hides shadowLayout.
                applyStatus1 = apply != null ? apply.status : 0;
                isStatus2AfterSalesDetailsViewVisible = applyStatus1 == 1;
                if ((dirtyFlags & 0x63L) != 0) {
                    if (isStatus2AfterSalesDetailsViewVisible) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // safeUnbox turns a null status code into 0.
            statusCodeValue = ViewDataBinding.safeUnbox(statusCode);
        }
        // The flags below make shadowLayout visible for apply status 1, 2 or 3. Status 1 turns
        // this flag on through isStatus2AfterSalesDetailsViewVisible. Status 2 sets bit 0x200 and
        // passes the == 2 test. Status 3 fails both tests, sets 0x2000 and passes == 3 at the next
        // step. Status 0 or 4 ends as GONE.
        boolean refundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus = ((dirtyFlags & 0x200) != 0) ? (applyStatus1 == 2) : false;
        if ((dirtyFlags & 0x63) != 0) {
            if (isStatus2AfterSalesDetailsViewVisible) {
                refundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus = true;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (refundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus) {
                    // Bits 0x2000 and 0x4000 record this branch for the next step, as 0x200 and
                    // 0x400 did for status 1.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean shadowLayoutStatus3AfterSalesDetailsViewVisible = ((dirtyFlags & 0x2000) != 0) ? (applyStatus1 == 3) : false;
        if ((dirtyFlags & 0x63) != 0) {
            if (refundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus) {
                shadowLayoutStatus3AfterSalesDetailsViewVisible = true;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (shadowLayoutStatus3AfterSalesDetailsViewVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            viewGoneRefundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus = shadowLayoutStatus3AfterSalesDetailsViewVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Runs for a new bean, a new status code or a full rebind (mask 0x49).
            AfterSalesDetailsView.bindAfterSalesData(this.afterSalesDetailsView, statusCodeValue, AfterSalesDetails);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind. The listener fields are final, and the
            // view model is looked up per click.
            BindingAdapters.setDebouncedClick(this.bottomLayout, secondClickListener);
            BindingAdapters.setDebouncedClick(this.frameLayout, firstClickListener);
            BindingAdapters.setDebouncedClick(this.shadowLayout, thirdClickListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // The status text and shadowLayout's visibility follow applyStatus1 and are set again
            // for 0x1, 0x2, 0x20 or 0x40.
            BindingAdapters.setAfterSalesStatusText(this.statusText2, applyStatus1);
            this.shadowLayout.setVisibility(viewGoneRefundDetailsFromFrameLayoutStatus22GoneStatusText2IntApplyStatus);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, applyDescription);
            // serviceType stays 0 when apply is null, so titleText is then bound with service type
            // 0.
            BindingAdapters.setAfterSalesServiceText(this.titleText, javaLangStringServiceTypeReceiver30);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tipsText, tipsText1);
            this.tipsText.setVisibility(viewVisibleTipsTextGoneTipsTextTxtVisibility);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Each case reads mViewModel once into a local, and with no view model set the click is
        // ignored.
        switch (sourceId) {
            // Source ids are 1 for frameLayout, 2 for bottomLayout and 3 for shadowLayout,
            // matching the BindingClickListener ids from the constructor.
            case 1: {
                // localize variables for thread safety
                // viewModel
                DetailsView viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChatClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DetailsView viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefundClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DetailsView viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
