/*
 * Concrete binding for the specification-select dialog with no variables or expressions.
 * sViewsWithIds ties twelve view ids to slots 1–12, mapBindings fills a 13-slot array with the
 * root in slot 0, and the constructor hands slots 1–12 to the parent in parameter order.
 * invalidateAll then marks a pending pass that executeBindings only clears, so the views are
 * looked up once and never updated by the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout dialog_fragment_details_spec_list_select: the specification list of a product with quantity, price and the cart and buy buttons.
 */
public class DialogFragmentDetailsSpecListSelectBinding extends DetailsSpecListSelectDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the index the constructor reads for that field. For example,
        // et_sku_quantity is slot 5, and bindings[5] is passed as the EditText etSkuQuantity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sku_image, 1);
        sViewsWithIds.put(R.id.tv_sku_goods_price, 2);
        sViewsWithIds.put(R.id.tv_sku_goods_instock, 3);
        sViewsWithIds.put(R.id.rv_spec_list, 4);
        sViewsWithIds.put(R.id.et_sku_quantity, 5);
        sViewsWithIds.put(R.id.ll_details_operation, 6);
        sViewsWithIds.put(R.id.bt_details_dialog_add_cart, 7);
        sViewsWithIds.put(R.id.bt_details_dialog_buy_now, 8);
        sViewsWithIds.put(R.id.btn_dialog_spec_select_confirm, 9);
        sViewsWithIds.put(R.id.iv_dialog_close, 10);
        sViewsWithIds.put(R.id.btn_sku_count_minus, 11);
        sViewsWithIds.put(R.id.btn_sku_count_plus, 12);
    }

    private long mDirtyFlags = -1;

    public DialogFragmentDetailsSpecListSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot 0 plus the twelve ids mapped to slots 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogFragmentDetailsSpecListSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last so the parent's view fields and the cleared root tag are in place before
        // the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so setVariable always returns false to the caller.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, which keeps hasPendingBindings consistent
        // with invalidateAll on another thread. Nothing else is bound.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
