/*
 * Binds the tool bar layout to a ToolsBarLayout presenter by setting click listeners on three of
 * its images. setPresenter stores the presenter, sets bit 0x1, notifies under id 106 and requests
 * a rebind. executeBindings then takes the mask and, if any bit is set, installs fresh listeners
 * that call the presenter captured at that moment. The back image calls onBackClick, the tint
 * image onSecondaryClick and the second image onTertiaryClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.ToolsBarLayout;

/**
 * Binding of layout view_tools_bar_layout: a title bar with back, its title and up to two actions.
 */
public class ViewToolsBarLayoutBindingImpl extends ToolsBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.left_image, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.tint_image, 5);
        sViewsWithIds.put(R.id.second_image, 6);
    }

    private long mDirtyFlags = -1;

    public ViewToolsBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids at 1 to 6; the title layout and title text are found
        // and passed on, but this class binds nothing to them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewToolsBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 is the presenter bit plus 0x2 for a full refresh, so the first pass installs the
            // listeners even if no presenter has been set yet.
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
        // Only id 106 is taken, and its value must be a ToolsBarLayout or the cast throws; any
        // other id returns false.
        if (106 == variableId) {
            setPresenter((ToolsBarLayout) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable ToolsBarLayout presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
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
        // The presenter is read once per pass and captured by the listeners, so a later
        // setPresenter reaches clicks only after the rebind it requests replaces them.
        final ToolsBarLayout presenter = mPresenter;
        // Any set bit rebuilds all three listeners. For example, setPresenter(null) sets 0x1, and
        // the new listeners then ignore clicks instead of throwing.
        if (dirtyFlags != 0) {
            this.leftImage.setOnClickListener(v -> {
                if (presenter != null) presenter.onBackClick();
            });
            this.tintImage.setOnClickListener(v -> {
                if (presenter != null) presenter.onSecondaryClick();
            });
            this.secondImage.setOnClickListener(v -> {
                if (presenter != null) presenter.onTertiaryClick();
            });
        }
    }
}
