/*
 * Binds the after-sales request layout: eleven view slots and three variables, each with one dirty
 * bit (details 0x1, status 0x2, view model 0x4), plus 0x8 from invalidateAll. Each setter stores
 * its value, ORs its bit under the lock, notifies its variable id and requests a rebind.
 * executeBindings redraws the details view through AfterSalesDetailsView.bindAfterSalesData when
 * the details or the status changed. It reattaches the submit and choose-dialog click listeners
 * when the view model changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.view.AfterSalesDetailsView;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.VideoPicChooseView;

/**
 * Binding of layout activity_after_sales_apply: the after-sales request form (goods, reason, remark, pictures, submit).
 */
public class ActivityAfterSalesApplyBinding extends FragmentAfterSalesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 come from view ids; slot 0 (the root) and slot 1 (the function button) are
        // not in this map.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.details_view, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.remark_input, 7);
        sViewsWithIds.put(R.id.pic_choose_view, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.action_text, 10);
    }

    /**
     * These three fields hold the variables that executeBindings reads.
     */
    @Nullable
    protected AfterSalesDetailsBean mDetails;
    @Nullable
    protected Integer mStatus;
    @Nullable
    protected AfterSalesApplyView mViewModel;
    private long mDirtyFlags = -1;

    public ActivityAfterSalesApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must exceed the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAfterSalesApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which is why slot 5 comes first
        // and slot 1 second.
        super(bindingComponent, root, 0
                , (AfterSalesDetailsView) bindings[5]
                , (MultiFunctionButtonView) bindings[1]
                , (EditText) bindings[7]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (NestedScrollView) bindings[4]
                , (Toolbar) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (VideoPicChooseView) bindings[8]);
        this.functionButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets all four bits; the details check 0x3 does not include 0x8 but still runs,
            // because 0x1 and 0x2 are set too.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 34, 127 and 139 route to the three setters; any other id returns false.
        if (34 == variableId) {
            setDetails((AfterSalesDetailsBean) variable);
        } else if (127 == variableId) {
            setStatus((Integer) variable);
        } else if (139 == variableId) {
            setViewModel((AfterSalesApplyView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetails(@Nullable AfterSalesDetailsBean details) {
        this.mDetails = details;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AfterSalesApplyView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AfterSalesDetailsBean details = mDetails;
        // The variables are read once into locals, so both blocks below use the same values.
        final Integer status = mStatus;
        final AfterSalesApplyView viewModel = mViewModel;
        // Example: setStatus(null) leaves 0x2, so 0x2 & 0x3 is nonzero and bindAfterSalesData
        // receives status 0 with the current details; 0x2 & 0xc is 0, so the listeners stay.
        if ((dirtyFlags & 0x3L) != 0) {
            AfterSalesDetailsView.bindAfterSalesData(this.detailsView, status == null ? 0 : status, details);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The submit button calls onSubmit and the action text calls showChooseDialog, both on
            // the captured view model; a null view model makes both clicks do nothing.
            this.functionButton.setOnClickListener(v -> {
                if (viewModel != null) viewModel.onSubmit();
            });
            this.actionText.setOnClickListener(v -> {
                if (viewModel != null) viewModel.showChooseDialog();
            });
        }
    }
}
