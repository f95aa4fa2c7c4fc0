/*
 * Binds a selectable row whose TextView shows the name of the bound SenceSelectivesListBean.
 * setSelective stores the bean, sets flag 0x1, notifies id 77 and asks for a rebind. setOwner only
 * stores the listener and setIndex discards its value. executeBindings copies and clears the flags
 * under the lock, then writes the name whenever bit 0x1 or 0x8 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SenceSelectivesListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectiveItemBinding extends SelectiveItemBindingBase 
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * null here means no view is mapped by id alone; mapBindings finds both views without this
     * map.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public SelectiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public SelectiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields and no views go to the base class; both views are held in this
        // class's fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes the next pass write the name whether or not a bean was ever set.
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
            setSelective((SenceSelectivesListBean) variable);
        }
        else if (106 == variableId) {
            setOwner((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelective(@Nullable SenceSelectivesListBean Selective) {
        this.mSelective = Selective;
        synchronized(this) {
            // Setting 0x1 makes the next pass read the name again from the new bean.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setOwner(@Nullable OnListItemClickListener Owner) {
        // The owner changes no flags, so storing it causes no rebind.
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
        long dirtyFlags = 0;
        String selectiveName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SenceSelectivesListBean selective = mSelective;

        // 0x9 is 0x1 | 0x8, covering a new bean or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves the name null, and null is what the text view gets.
                if (selective != null) {
                    // read selective.name
                    selectiveName = selective.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, selectiveName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
