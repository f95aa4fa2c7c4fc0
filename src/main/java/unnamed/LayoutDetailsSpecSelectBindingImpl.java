/*
 * Locates eleven views of a multi-root layout by id (three text views, five round bordered image
 * views, a constraint group, a flow layout and a total text view) and passes them to the parent
 * binding in slot order. Nothing is bound here: setVariable always returns false and onFieldChange
 * never reports a change. The dirty flag only records whether executeBindings has run since the
 * last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.widgets.flow.FlowLayout;
import com.elrotia.widgets.imageview.RoundBorderImageView;

/**
 * Binding of layout layout_details_spec_select: the chosen spec of a goods, with the images of up to five colours or the text specs.
 */
public class LayoutDetailsSpecSelectBindingImpl extends DetailsBasicInfoSpecSelectViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_spec_title, 0);
        sViewsWithIds.put(R.id.tv_spec_name, 1);
        sViewsWithIds.put(R.id.tv_spec_count, 2);
        // The five image views take consecutive slots 3 to 7, so the parent receives them in image
        // order 1 to 5.
        sViewsWithIds.put(R.id.iv_spec_image1, 3);
        sViewsWithIds.put(R.id.iv_spec_image2, 4);
        sViewsWithIds.put(R.id.iv_spec_image3, 5);
        sViewsWithIds.put(R.id.iv_spec_image4, 6);
        sViewsWithIds.put(R.id.iv_spec_image5, 7);
        // The group sits in slot 8, between the images and the text spec views, and the parent
        // constructor takes it as its ninth view argument.
        sViewsWithIds.put(R.id.group_color_spec, 8);
        sViewsWithIds.put(R.id.fl_text_spec, 9);
        sViewsWithIds.put(R.id.tv_text_spec_total, 10);
    }

    /**
     * Starts at -1 (all bits set), so a pending bind is reported even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public LayoutDetailsSpecSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 11 is the slot count, one more than the highest slot, 10; adding a view means a new slot
        // 11 and a count of 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsSpecSelectBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RoundBorderImageView) bindings[3]
                , (RoundBorderImageView) bindings[4]
                , (RoundBorderImageView) bindings[5]
                , (RoundBorderImageView) bindings[6]
                , (RoundBorderImageView) bindings[7]
                , (Group) bindings[8]
                , (FlowLayout) bindings[9]
                , (TextView) bindings[10]);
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
            mDirtyFlags = 0;
        }
    }
}
