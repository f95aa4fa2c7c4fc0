/*
 * Shows one property of a goods item as its name and a comma-joined list of its values. setProp,
 * setPosition and setPresenter store their value, set bit 0x1, 0x2 or 0x4 and request a rebind;
 * invalidateAll sets 0xf. executeBindings clears the flags and rewrites both texts only when the
 * prop bit or the invalidate bit 0x8 is set.
 */
package unnamed;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.GoodsDetailsInfo;

/**
 * Binding of layout item_goods_description: one property of the goods, its name and values.
 */
public class ItemGoodsDescriptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @Nullable
    protected GoodsDetailsInfo.PropsBean mProp;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root view, then nameText and valueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.valueText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // In this binding id 77 carries a GoodsDetailsInfo.PropsBean; unmatched ids return false.
        if (77 == variableId) {
            setProp((GoodsDetailsInfo.PropsBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setProp(@Nullable GoodsDetailsInfo.PropsBean prop) {
        this.mProp = prop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailsInfo.PropsBean getProp() {
        return mProp;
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
            // The flags are cleared under the lock, so changes made during the pass schedule a new
            // one.
            mDirtyFlags = 0;
        }
        final GoodsDetailsInfo.PropsBean prop = mProp;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Only bits 0x1 and 0x8 reach the texts. With only position and presenter changed, 0x6 &
        // 0x9 = 0 and the pass ends without work.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, prop == null ? null : prop.name);
            // Values are joined with ", ", so ["Red", "Blue"] shows "Red, Blue". A null prop or a
            // null value list clears the text instead of joining.
            TextViewBindingAdapter.setText(this.valueText, prop == null || prop.value == null ? null : TextUtils.join(", ", prop.value));
        }
    }
}
