/*
 * View binding for a list row whose root is a RelativeLayout and whose header label is a
 * LinearLayout. setVariable routes three variable ids to setters that only store the values.
 * executeBindings writes nothing to the views; it only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import androidx.databinding.DataBindingComponent;

public class ItemRootBinding extends ItemRootBindingBase 
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the header label, which has only an id, into binding slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.headerLabelText, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to fill an array of two slots from the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ItemRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange is never given any field to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty flags start as all ones and are replaced with 0x8 here. hasPendingBindings
                // stays true until executeBindings clears them.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setItem((Object) variable);
        }
        else if (106 == variableId) {
            setOwner((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Object Item) {
        // Stored without setting a dirty flag or asking for a rebind.
        this.mItem = Item;
    }
    public void setOwner(@Nullable OnListItemClickListener Owner) {
        this.mOwner = Owner;
    }
    public void setIndex(@Nullable Integer Index) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
