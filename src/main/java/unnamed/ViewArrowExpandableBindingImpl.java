/*
 * Ties the arrow icon to one variable, an ArrowExpandableView named bean. setBean stores it, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then installs a click listener that calls
 * toggleExpanded on that bean. The bean is not observed, so no field change ever triggers a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.view.ArrowExpandableView;

/**
 * Binding of layout view_arrow_expandable: the arrow that opens and closes the view it is tied to.
 */
public class ViewArrowExpandableBindingImpl extends ArrowExpandableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon, 1);
    }

    /**
     * Bit 0x1 is bean and 0x2 the full redraw set by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewArrowExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and arrow_icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewArrowExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        // 138 is the id setBean reports; any other id returns false.
        if (138 == variableId) {
            setBean((ArrowExpandableView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable ArrowExpandableView bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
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
        final ArrowExpandableView bean = mBean;
        if (dirtyFlags != 0) {
            // The listener holds the bean read in this pass; a null bean makes a click do nothing,
            // and a later setBean replaces the listener on the next pass.
            this.arrowIcon.setOnClickListener(v -> {
                if (bean != null) bean.toggleExpanded();
            });
        }
    }
}
