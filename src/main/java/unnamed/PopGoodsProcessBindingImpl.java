/*
 * Binds the goods delivery popup by filling its LinearLayout container with one TextView row for
 * each step of the process list, showing the step's title. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, and rebuilds the rows only when the list may have changed. The view model and delivery are
 * stored, but no view here reads them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsDetailsProcessListBean;
import java.util.List;

/**
 * Binding of layout pop_goods_process: the steps of the delivery of a goods, one row a step.
 */
public class PopGoodsProcessBindingImpl extends GoodsDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    private long mDirtyFlags = -1;

    public PopGoodsProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopGoodsProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets all four bits: 0x1 for the view model, 0x2 for the delivery, 0x4 for the
            // process list, and 0x8, which no setter uses. A full rebind therefore always passes
            // the 0xc test and rebuilds the rows.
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
        // Routes a variable id to its typed setter and returns true. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (139 == variableId) {
            setViewModel((GoodsDeliveryViewModel) variable);
        } else if (34 == variableId) {
            setDelivery((GoodsDetailsInfo.DeliveryBean) variable);
        } else if (109 == variableId) {
            setProcessList((List<GoodsDetailsProcessListBean>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable GoodsDeliveryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setDelivery(@Nullable GoodsDetailsInfo.DeliveryBean delivery) {
        this.mDelivery = delivery;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setProcessList(@Nullable List<GoodsDetailsProcessListBean> processList) {
        this.mProcessList = processList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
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
        final GoodsDeliveryViewModel viewModel = mViewModel;
        final GoodsDetailsInfo.DeliveryBean delivery = mDelivery;
        final List<GoodsDetailsProcessListBean> processList = mProcessList;
        // Rebuilds only when bit 0x4 or 0x8 is set. After setProcessList the flags hold 0x4, and
        // 0x4 & 0xc is 4, so the rows are rebuilt. After only setDelivery the flags hold 0x2, and
        // 0x2 & 0xc is 0, so the rows stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            // Clears the old rows first, so rebinding the same list does not add its steps twice.
            // A null list leaves the container empty.
            this.container.removeAllViews();
            if (processList != null) {
                for (GoodsDetailsProcessListBean step : processList) {
                    android.widget.TextView row = new android.widget.TextView(this.container.getContext());
                    row.setText(step.title);
                    // Padding is in pixels: 12 above and 12 below each row.
                    row.setPadding(0, 12, 0, 12);
                    this.container.addView(row);
                }
            }
        }
    }
}
