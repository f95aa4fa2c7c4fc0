/*
 * Wires up the views of one review row without binding any data: the constructor fetches sixteen
 * views through mapBindings, hands fifteen of them to ReviewItemBindingBase and keeps the root
 * layout itself. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears
 * the flags, so hasPendingBindings turns false after one pass and no view is changed by it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ReviewItemBinding extends ReviewItemBindingBase   {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each entry pairs a view id with the slot of the bindings array that the constructor
        // reads that view from; the slots run 1 to 15, and slot 0 holds the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131362479, 1);
        viewsWithIds.put(2131363389, 2);
        viewsWithIds.put(2131363385, 3);
        viewsWithIds.put(2131363795, 4);
        viewsWithIds.put(2131363386, 5);
        viewsWithIds.put(2131362963, 6);
        viewsWithIds.put(2131363384, 7);
        viewsWithIds.put(2131363098, 8);
        viewsWithIds.put(2131363294, 9);
        viewsWithIds.put(2131363387, 10);
        viewsWithIds.put(2131361992, 11);
        viewsWithIds.put(2131363568, 12);
        viewsWithIds.put(2131362680, 13);
        viewsWithIds.put(2131363390, 14);
        viewsWithIds.put(2131363771, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    public ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elrotia.widgets.materialratingbar.MaterialRatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.elrotia.lite.part.comment.widgets.ReviewThreeMoreVideoGridView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
