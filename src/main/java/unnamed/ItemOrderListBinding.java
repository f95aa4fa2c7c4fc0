/*
 * Binds one order row. The order's code and creation time go into two text views, while the goods
 * list view is only looked up and is left for other code to fill. Each setter stores its value,
 * sets a dirty bit under the object lock and asks for a rebind. executeBindings then reads and
 * clears the bits and rewrites the texts only when the order bit or the full-rebind bit is set.
 * The constructor ends with invalidateAll, so the first pass always writes both texts.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderHasPayListInfo;

/**
 * Binding of layout item_order_list: one order of the order list, its code, status, goods pictures and time.
 */
public class ItemOrderListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list view carries no binding tag, so it is found by its id and stored at index 3 of
        // the bindings array, after the root (0) and the two tagged texts (1 and 2).
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RecyclerView goodsRecycler;
    @Nullable
    protected OrderHasPayListInfo mOrder;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Bits are 0x1 order, 0x2 position, 0x4 presenter, and 0x8, which only invalidateAll sets. The
     * constructor's invalidateAll call replaces the -1 start value before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.codeText = (TextView) bindings[1];
        this.timeText = (TextView) bindings[2];
        this.goodsRecycler = (RecyclerView) bindings[3];
        // The binding tags served only to locate the views during mapping, so they are cleared
        // from the tagged views and the root once the fields hold the views.
        this.codeText.setTag(null);
        this.timeText.setTag(null);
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
        // Any id this layout does not declare returns false and leaves every field unchanged, so
        // the caller can tell the variable was not taken.
        if (77 == variableId) {
            setOrder((OrderHasPayListInfo) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOrder(@Nullable OrderHasPayListInfo order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public OrderHasPayListInfo getOrder() {
        return mOrder;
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
            mDirtyFlags = 0;
        }
        final OrderHasPayListInfo order = mOrder;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0x9 is the order bit plus the full-rebind bit. For example, setPosition alone leaves
        // 0x2, and 0x2 & 0x9 is 0, so no text is rewritten, while invalidateAll's 0xf & 0x9 = 0x9
        // rewrites both. A null order writes null into both views rather than keeping the old
        // text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, order == null ? null : order.code);
            TextViewBindingAdapter.setText(this.timeText, order == null ? null : order.createdAt);
        }
    }
}
