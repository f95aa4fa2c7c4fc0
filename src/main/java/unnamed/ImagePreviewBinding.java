/*
 * Binds an image-preview layout by mapping five view slots from the root views. It tracks a single
 * dirty bit. No variables are stored and no field changes are observed, so executeBindings only
 * clears the dirty flags while the views themselves are exposed through the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.matisse.internal.ui.widget.RoundedRectangleImageView;
import androidx.databinding.DataBindingComponent;

public class ImagePreviewBinding extends ImagePreviewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor narrows it
     * to bit 1.
     */
    public long dirtyFlags = -1L;


    static {
        // Maps the views found by id to their slots in the bindings array; slots 0 and 1 are
        // located by their tags instead.
        sViewsWithIds.put(R.id.image_preview_load_progress_text, 4);
        sViewsWithIds.put(R.id.image_preview_load_retry, 3);
        sViewsWithIds.put(R.id.image_preview_seekbar, 2);
    }

    public ImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root[0], 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RoundedRectangleImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // Clears the tags used to locate these views during mapping once the views are captured.
        this.ctlThreeLessContainer.setTag((Object) null);
        this.ivPreview.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the layout
        // first shows.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else return false;

        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
