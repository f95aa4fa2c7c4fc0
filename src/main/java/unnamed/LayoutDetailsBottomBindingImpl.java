/*
 * Maps the nine views of the goods details bottom bar onto the parent binding: the hint text, the
 * operation row, the chat, favourite and cart texts, the cart count, the add-to-cart and buy-now
 * buttons, and the add-to-cart image. It declares no variables and writes no view. Its only state
 * is the pending flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_details_bottom: the bar under the goods details (chat, favourite, cart with its count, add to cart, buy now) and its hint.
 */
public class LayoutDetailsBottomBindingImpl extends DetailsBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine entries, slots 0 to 8, matching the count given to mapBindings. The add-to-cart
        // buttons are TextViews in slots 6 and 7, while slot 8 is the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 0);
        sViewsWithIds.put(R.id.ll_details_operation, 1);
        sViewsWithIds.put(R.id.tv_details_chat, 2);
        sViewsWithIds.put(R.id.tv_details_fav, 3);
        sViewsWithIds.put(R.id.tv_details_cart, 4);
        sViewsWithIds.put(R.id.tv_cart_num, 5);
        sViewsWithIds.put(R.id.bt_details_add_cart, 6);
        sViewsWithIds.put(R.id.bt_details_buy_now, 7);
        sViewsWithIds.put(R.id.iv_details_add_cart_anim, 8);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The roots are searched together, so each id may sit under any root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsBottomBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Argument order must follow the slot numbers, because each cast reads the slot with the
        // same index.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]);
        // All roots get tagged here, even though the parent was given only the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is set only here and cleared only by executeBindings.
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
        // Returns false for any id, since this layout has no variables.
        return false;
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
            // The pass resets the flags and ends without writing any view.
            mDirtyFlags = 0;
        }
    }
}
