/*
 * Binds one shortcut entry of a grid to its icon and name. Each of the three setters, reached
 * directly or by id through setVariable, stores its value, sets a dirty bit, notifies and requests
 * a rebind. executeBindings takes the bits under the lock and rewrites both views only after a
 * shortcut change or a full rebind, which the constructor requests through invalidateAll.
 */
package unnamed;

import com.elrotia.lite.bean.HomeNviBean;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.HomeNviBean;

/**
 * Binding of layout item_grid_type: one entry of a grid of types, its icon over its name.
 */
public class ItemGridTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @Nullable
    protected HomeNviBean.ShortcutsBean mShortcut;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Bits: 0x1 shortcut, 0x2 position, 0x4 presenter, 0x8 full rebind; invalidateAll replaces the
     * starting -1 in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemGridTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the layout root, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGridTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        // Every mapped view, including the slot-0 root, drops its tag, and setRootTag then tags
        // the root with this binding.
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All four bits are set; 0xf & 0x9 is nonzero, so the next pass fills both views.
            mDirtyFlags = 0xfL;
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
        if (77 == variableId) {
            setShortcut((HomeNviBean.ShortcutsBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setShortcut(@Nullable HomeNviBean.ShortcutsBean shortcut) {
        this.mShortcut = shortcut;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public HomeNviBean.ShortcutsBean getShortcut() {
        return mShortcut;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing under the setters' lock keeps a change made during the pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeNviBean.ShortcutsBean shortcut = mShortcut;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Example: setPresenter alone leaves 0x4, and 0x4 & 0x9 is 0, so icon and name keep their
        // values. setShortcut leaves 0x1, so both are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null shortcut passes null for both icon and name.
            BindingAdapters.setDisplayImage(this.iconImage, shortcut == null ? null : shortcut.icon);
            TextViewBindingAdapter.setText(this.nameText, shortcut == null ? null : shortcut.name);
        }
    }
}
