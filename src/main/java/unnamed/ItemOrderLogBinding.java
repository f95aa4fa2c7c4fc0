/*
 * Binds one step of an order's track: the log's content and creation time go into two text views,
 * while a line view and the content view are found by id. Setters for log, position and presenter
 * store the value, set a dirty bit under the lock and request a rebind. executeBindings reads and
 * clears the bits and rewrites both texts only on a log change or a full rebind. The constructor's
 * invalidateAll makes the first pass always write them.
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
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderLogBean;

/**
 * Binding of layout item_order_log: one step of the delivery track (time and text), joined by a line to the next.
 */
public class ItemOrderLogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        // The line and content views carry no binding tag, so this map places them by id at
        // indexes 2 and 3, after the root (0) and the tagged time text (1).
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    @NonNull
    public final View vLine;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView timeText;
    @Nullable
    protected OrderLogBean mLog;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Bits are 0x1 log, 0x2 position, 0x4 presenter, and 0x8, which only invalidateAll sets. The
     * constructor replaces the -1 start value with 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemOrderLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vLine = (View) bindings[2];
        this.tvContent = (TextView) bindings[3];
        this.timeText = (TextView) bindings[1];
        // Only the time text and the root were found by binding tag, so only their tags are
        // cleared; the id-mapped line and content views are left as they are.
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
        // Id 77 selects the log in this layout; an id other than the three handled here returns
        // false.
        if (77 == variableId) {
            setLog((OrderLogBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLog(@Nullable OrderLogBean log) {
        this.mLog = log;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public OrderLogBean getLog() {
        return mLog;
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
        final OrderLogBean log = mLog;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // For example, setLog gives 0x1, and 0x1 & 0x9 = 0x1, so both texts are rewritten;
        // setPresenter gives 0x4, which masks to 0. A null log writes null into both the content
        // text and the time text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, log == null ? null : log.content);
            TextViewBindingAdapter.setText(this.timeText, log == null ? null : log.createdAt);
        }
    }
}
