/*
 * Binds the views of a details screen layout and routes their clicks to the current view model.
 * The constructors pull the views out of the mapped array, hand five of them and sendLayout's slot
 * to the base class and keep four more as fields. Four BindingClickListener objects call back into
 * onClick with source ids 1 to 4, which pick the view-model method to run. Dirty flags tie the
 * steps together: invalidateAll marks a full bind, requestRebind schedules it, and executeBindings
 * attaches the debounced click handlers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

public class ActivitySingleDetailsBinding extends DetailsBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.rfEmpty, 7);
        sViewsWithIds.put(R.id.edit_price, 8);
        sViewsWithIds.put(R.id.cb_select_all, 9);
    }

    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener1;
    @Nullable
    public final View.OnClickListener mClickListener4;
    @Nullable
    public final View.OnClickListener mClickListener3;
    // views
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ImageView mainImageView;
    @NonNull
    public final MultiFunctionButtonView multiFunctionButton;
    @NonNull
    public final TextView titleView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public ActivitySingleDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: indices 0 to 4 come from the layout's own tagged views and 5 to
        // 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySingleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[7]
                , (RefreshRecyclerViewLayout) bindings[6]
                , (Toolbar) bindings[5]
                , (View) bindings[2]
        );
        this.mainLayout = (LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the view's tag free, with the binding stored on
        // the root by setRootTag instead.
        this.mainLayout.setTag(null);
        this.mainImageView = (ImageView) bindings[1];
        this.mainImageView.setTag(null);
        this.multiFunctionButton = (MultiFunctionButtonView) bindings[3];
        this.multiFunctionButton.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.sendLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener4 = new BindingClickListener(this, 4);
        mClickListener3 = new BindingClickListener(this, 3);
        // Sets the 0x4 bit and schedules the first bind, which is the only pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                SingleDetailsView viewModel = mViewModel;
                boolean viewModelNotNull = ((viewModel) != null);
                if (viewModelNotNull) {
                    viewModel.hideKeyboard();
                }
                break;
            }
            case 2: {
                SingleDetailsView viewModel = mViewModel;
                boolean viewModelNotNull = ((viewModel) != null);
                if (viewModelNotNull) {
                    viewModel.sendComment();
                }
                break;
            }
            case 3: {
                SingleDetailsView viewModel = mViewModel;
                boolean viewModelNotNull = ((viewModel) != null);
                if (viewModelNotNull) {
                    viewModel.onExtraAction();
                }
                break;
            }
            case 4: {
                SingleDetailsView viewModel = mViewModel;
                boolean viewModelNotNull = ((viewModel) != null);
                if (viewModelNotNull) {
                    viewModel.toggleCheck();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps a flag set by another thread during
        // this pass from being lost; it waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners; the 0x1 bit set by setViewModel
        // leaves them as they are, because they already look up mViewModel on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.mainImageView, this.mClickListener1);
            BindingAdapters.setDebouncedClick(this.multiFunctionButton, this.mClickListener3);
            BindingAdapters.setDebouncedClick(this.titleView, this.mClickListener4);
            BindingAdapters.setDebouncedClick(this.sendLayout, this.mClickListener2);
        }
    }

    @Override
    public void setViewModel(@Nullable SingleDetailsView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 138 is the same variable id that setVariable routes here.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable SingleDetailsBean bean) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (138 == variableId) {
            setViewModel((SingleDetailsView) variable);
        } else if (34 == variableId) {
            setBean((SingleDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
