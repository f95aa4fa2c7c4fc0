/*
 * Holds the views of the address list screen. It has no variables, so binding only clears the
 * dirty flag. The four views are found by id in slots 1 to 4 of the array from mapBindings, with
 * slot 0 the root, and stored once in final fields. Callers create it through inflate, which
 * returns the binding created for address_activity_address_list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.k_address.R;
import com.elrotia.widgets.loading.LoadPage;

/**
 * Binding of layout address_activity_address_list: the address book, a list over a load page,
 * and the button that adds an address. It has no variables.
 */
public class AddressListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.load_page, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_add_address, 4);
    }

    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LoadPage loadPage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton btnAddAddress;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.loadPage = (LoadPage) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.btnAddAddress = (MaterialButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is tracked; it only keeps hasPendingBindings true
            // until the next pass.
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
        // There are no variables, so every id is refused and the caller learns nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root view is returned loose for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because inflateInternal returns the binding created for this layout id.
        return (AddressListBinding) inflateInternal(inflater, R.layout.address_activity_address_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
