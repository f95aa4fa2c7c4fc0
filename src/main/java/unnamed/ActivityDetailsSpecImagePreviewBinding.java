/*
 * Gives typed access to the views of the spec image preview layout: a Banner pager, a close button
 * and an indicator row with current and total text views. inflate builds the hierarchy through the
 * data-binding runtime and casts the result to this class. The constructor maps six slots, casts
 * slots 1 to 5 into the final fields, tags the root and schedules a pass. With no variables or
 * observed fields, setVariable rejects every id and executeBindings only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
import com.youth.banner.Banner;

/**
 * Binding of layout activity_details_spec_image_preview: the pictures of a specification, paged, with their index.
 */
public class ActivityDetailsSpecImagePreviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must equal the indices read in the private constructor, and slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.view_details_banner_indicator, 3);
        sViewsWithIds.put(R.id.tv_video_preview_indicator_current, 4);
        sViewsWithIds.put(R.id.tv_video_preview_indicator_total, 5);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout viewDetailsBannerIndicator;
    @NonNull
    public final TextView tvVideoPreviewIndicatorCurrent;
    @NonNull
    public final TextView tvVideoPreviewIndicatorTotal;
    /**
     * -1 keeps every bit pending until invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityDetailsSpecImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDetailsSpecImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        this.banner = (Banner) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.viewDetailsBannerIndicator = (LinearLayout) bindings[3];
        this.tvVideoPreviewIndicatorCurrent = (TextView) bindings[4];
        this.tvVideoPreviewIndicatorTotal = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Clearing the flags is the only work of a pass, and it is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetailsSpecImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityDetailsSpecImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.activity_details_spec_image_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsSpecImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container.
        return inflate(inflater, null, false);
    }
}
