/*
 * Binds one open team of a group buy to a row whose join text reacts to clicks. The team, its list
 * position and an OnListItemClickListener are held in fields, and each setter marks its own dirty
 * bit and requests a rebind. executeBindings turns the current three values into a click listener
 * on the join text. Its check covers all four bits, so a change to any one variable replaces the
 * listener with one that captures the current three values.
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
import com.elrotia.lite.bean.GroupTeamBean;

/**
 * Binding of layout item_group_team: an open team of a group buy and its join button.
 */
public class ItemGroupTeamBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView expireText;
    @NonNull
    public final TextView joinText;
    @Nullable
    protected GroupTeamBean mTeam;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Bits: 0x1 team, 0x2 position, 0x4 presenter, 0x8 full refresh. invalidateAll sets all four
     * (0xf).
     */
    private long mDirtyFlags = -1;

    public ItemGroupTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: index 0 is the root, 1 the expire text and 2 the join text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGroupTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.expireText = (TextView) bindings[1];
        this.joinText = (TextView) bindings[2];
        this.expireText.setTag(null);
        this.joinText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends with every bit dirty, so the join listener is installed on the
        // first pass even when no variable is set.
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
        // The team travels under the same id, 77, that other rows in this package use for a member
        // or a goods.
        if (77 == variableId) {
            setTeam((GroupTeamBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTeam(@Nullable GroupTeamBean team) {
        this.mTeam = team;
        synchronized (this) {
            // The bit is set under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public GroupTeamBean getTeam() {
        return mTeam;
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
            // Takes the bits and zeroes them in one step, so setters that run later mark a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GroupTeamBean team = mTeam;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0xf matches any bit. A lone setPresenter leaves 0x4, and 0x4 & 0xf is non-zero, so the
        // listener is rebuilt. Otherwise a click would keep using the presenter captured earlier.
        if ((dirtyFlags & 0xfL) != 0) {
            // The lambda captures the locals copied above, not the fields. A later setter changes
            // what a click sends only after the next executeBindings installs a new listener.
            this.joinText.setOnClickListener(v -> {
                // With a null presenter a click does nothing. A null position is reported as 0, so
                // the callback always gets an int.
                if (presenter != null) presenter.onItemClick(position == null ? 0 : position, team);
            });
        }
    }
}
