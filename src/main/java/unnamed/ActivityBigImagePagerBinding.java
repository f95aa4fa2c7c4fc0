/*
 * Wraps an inflated pager layout and exposes its pager and indicator text as fields found by view
 * id. It declares no variables and no observed fields, so its binding state is a single pending
 * flag. Construction maps the views, tags the root and calls invalidateAll, which schedules one
 * rebind; executeBindings answers it by clearing the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout activity_big_image_pager: the pager of the gallery's images and its page indicator.
 */
public class ActivityBigImagePagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indices into the array that mapBindings returns. Slot 0 is the root, so
        // the pager lands at 1 and the indicator at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrotia.lite.R.id.view_pager, 1);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_indicator, 2);
    }

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView tvIndicator;

    private long mDirtyFlags = -1;

    public ActivityBigImagePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes that array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBigImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager2) bindings[1];
        this.tvIndicator = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, so assigning it marks everything as pending.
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
        // This layout has no variables, so every id is rejected.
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
            mDirtyFlags = 0;
        }
    }
}
