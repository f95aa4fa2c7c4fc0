/*
 * Binds a single text row that has no text of its own and exists to forward clicks on loginText to
 * a presenter. Setters store the item, position and presenter, OR in a dirty bit and request a
 * rebind; executeBindings then attaches a new click listener that closes over the values held at
 * that moment. Until the next pass runs, a click still reports the values from the previous pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_message_unlogin_hint: the row asking a signed-out user to sign in to see chats.
 */
public class ItemMessageUnloginHintBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null or empty, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView loginText;
    @Nullable
    protected Object mItem;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemMessageUnloginHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root container and index 1 is loginText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMessageUnloginHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loginText = (TextView) bindings[1];
        this.loginText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 item, 0x2 position and 0x4 presenter match the setters; 0x8 marks a full
            // refresh, and assigning 0xf covers all of them at once.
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
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller knows it was not handled.
        if (77 == variableId) {
            setItem((Object) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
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
        // Flags are taken and cleared under the lock, so a setter that runs during binding marks
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Object item = mItem;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Every flag is in the 0xf mask, so any setter call replaces the listener with one that
        // holds the new snapshot.
        if ((dirtyFlags & 0xfL) != 0) {
            this.loginText.setOnClickListener(v -> {
                // A null presenter ignores the click, and a null position is sent as 0.
                if (presenter != null) presenter.onItemClick(position == null ? 0 : position, item);
            });
        }
    }
}
