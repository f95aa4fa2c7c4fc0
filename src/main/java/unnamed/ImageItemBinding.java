/*
 * Binds a layout holding a rounded-border image and a delete icon. It stores no variables: it maps
 * the views and tracks one pending flag, which its bind pass only clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.imageview.RoundBorderImageView;
import androidx.databinding.DataBindingComponent;

public class ImageItemBinding extends ImageBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two views are found by id into slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ImageItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // A 3-slot array covers the root and the two id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public ImageItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (RoundBorderImageView) objects[1]
                , (ImageView) objects[2]
        );
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableVariable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Bit 0x1 marks a pending pass for hasPendingBindings, although executeBindings does
            // no view work.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
