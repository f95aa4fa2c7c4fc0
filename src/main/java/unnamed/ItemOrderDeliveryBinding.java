/*
 * Binds one delivery-information row, where the layout's single text view shows a string variable.
 * The constructor maps the root and the text view from a two-slot bindings array, clears their
 * tags and invalidates everything so the first pass runs. Each setter stores its variable, sets a
 * dirty bit, notifies a property id and requests a rebind. executeBindings clears the mask and,
 * when the info or full-rebind bit is set, copies info into the text view. Position and presenter
 * are stored for their getters only.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout item_order_delivery: one line of delivery information of an order.
 */
public class ItemOrderDeliveryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is registered for lookup by id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView infoText;
    @Nullable
    protected String mInfo;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemOrderDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is infoText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOrderDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        this.infoText = (TextView) bindings[1];
        this.infoText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are info 0x1, position 0x2, presenter 0x4 and full rebind 0x8.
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
        // Id 77, which is goods in the other row bindings, here carries a String. A value of any
        // other type throws at the cast.
        if (77 == variableId) {
            setInfo((String) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setInfo(@Nullable String info) {
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getInfo() {
        return mInfo;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask together keeps the bit of a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        final String info = mInfo;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 is info or full rebind. A null info is passed to setText unchanged, and a
        // change to position or presenter alone writes nothing.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, info);
        }
    }
}
