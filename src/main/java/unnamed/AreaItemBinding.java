/*
 * Binds one area list row: the area's name goes into a text view, and the item layout gets a
 * debounced click handler that reports the row's position and area to a listener. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the flags under the lock and refreshes only the views whose bits are set. The click
 * handler is created once in the constructor and reads the current fields at click time, so it is
 * not rebuilt when the data changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.AreasInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AreaItemBinding extends BaseAreaItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 area, 0x2 listener, 0x4 position and 0x8 full refresh. The starting -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CommonRippleLayout itemLayout;

    @NonNull
    public final TextView nameView;

    @Nullable
    public final View.OnClickListener clickCallback;

    public AreaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped. Their indexes 0 to 2 match the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AreaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (CommonRippleLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // The argument 1 is passed through to onClick, which ignores it.
        this.clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full refresh makes any other pending bits redundant,
            // because mask 0x9 covers the text and mask 0x8 covers the click handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable does not belong to this layout.
        if (77 == variableId) {
            setAreasBean((AreasInfo.AreasBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAreasBean(@Nullable AreasInfo.AreasBean areasBean) {
        this.areasBean = areasBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        AreasInfo.AreasBean areasBean = this.areasBean;
        String areasBeanName = null;

        // Mask 0x9 means the area changed or a full refresh is due. For example, a setAreasBean
        // call after the first bind gives 0x1, so only the text updates. A null area leaves the
        // name null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (areasBean != null) {
                    areasBeanName = areasBean.name;
                }
        }
        // The click handler only depends on the fixed callback, so it is set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(itemLayout, clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, areasBeanName);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        AreasInfo.AreasBean areasBean = this.areasBean;
        OnListItemClickListener listener = this.listener;
        Integer position = this.position;
        // Listener, area and position are read at click time. A recycled row therefore reports
        // whatever was bound last, and a null position is passed through unchanged.
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onItemClick(position, areasBean);
        }
    }
}
