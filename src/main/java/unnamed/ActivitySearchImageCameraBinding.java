/*
 * Binds the image search camera screen: five views found by id are passed to the superclass
 * constructor, and a single variable, the camera activity, is kept in mActivity. setActivity and
 * invalidateAll set dirty bits (0x1 activity, 0x2 full invalidation) and request a rebind.
 * executeBindings reads the activity but writes nothing to any view, so a rebind only clears the
 * bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.search.activity.SearchImageCameraActivity;

/**
 * Binding of layout activity_search_image_camera: the camera preview and the shutter of the image search.
 */
public class ActivitySearchImageCameraBinding extends SearchImageCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // None of these views carries a binding tag, so each is found by id and placed in slots 1
        // to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.image_button, 3);
        sViewsWithIds.put(R.id.view_result, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @Nullable
    protected SearchImageCameraActivity mActivity;
    private long mDirtyFlags = -1;

    public ActivitySearchImageCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchImageCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (SurfaceView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageView) bindings[4]
                , (Toolbar) bindings[5]);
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
            // True from construction until the first executeBindings zeroes the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 0 is the activity; any other id is refused with false.
        if (0 == variableId) {
            setActivity((SearchImageCameraActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable SearchImageCameraActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setActivity call that races with
        // binding marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchImageCameraActivity activity = mActivity;
    }
}
