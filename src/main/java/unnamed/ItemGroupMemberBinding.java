/*
 * Binds one row of a group's member list, which shows either the member's avatar or an add image.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock, notifies the
 * property and requests a rebind. executeBindings later takes a snapshot of the bits and clears
 * them in one locked step. It rewrites the two images only when the member bit or the full-refresh
 * bit is set. The constructor maps the views before it calls invalidateAll, so the first pass has
 * views to write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GroupMemberBean;

/**
 * Binding of layout item_group_member: a member of a group, or the empty seat that invites one.
 */
public class ItemGroupMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The map stays empty, so mapBindings finds every bound view through its binding tag
        // rather than through an id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView addImage;
    @Nullable
    protected GroupMemberBean mMember;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0xf: 0x1 member,
     * 0x2 position, 0x4 presenter and 0x8 full refresh.
     */
    private long mDirtyFlags = -1;

    public ItemGroupMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root, 1 the avatar and 2 the add
        // image. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGroupMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) bindings[1];
        this.addImage = (ImageView) bindings[2];
        // The tags were needed only for mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.avatarImage.setTag(null);
        this.addImage.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every bit dirty, so the first executeBindings fills the images even if no setter
        // is ever called.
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
        // Each known variable id goes to its typed setter. The cast throws ClassCastException if a
        // value of another type arrives under that id. Unknown ids return false, which tells the
        // caller that this layout lacks the variable.
        if (77 == variableId) {
            setMember((GroupMemberBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMember(@Nullable GroupMemberBean member) {
        this.mMember = member;
        synchronized (this) {
            // Apart from 0x8, bit 0x1 is the only bit executeBindings tests, so setting the member
            // is what redraws the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public GroupMemberBean getMember() {
        return mMember;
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
        // The flags are read and zeroed under one lock. A setter that runs at the same time either
        // lands before the snapshot or leaves a fresh bit for the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GroupMemberBean member = mMember;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0x9 combines the member bit with the full-refresh bit. After only setPosition the
        // snapshot is 0x2, and 0x2 & 0x9 is 0, so the views keep their state. After setMember the
        // snapshot is 0x1 and the views are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null member counts as not adding, so the avatar shows and receives a null image
            // source.
            boolean add = member != null && member.showAddMemberImage;
            this.addImage.setVisibility(add ? View.VISIBLE : View.GONE);
            this.avatarImage.setVisibility(add ? View.GONE : View.VISIBLE);
            BindingAdapters.setDisplayImage(this.avatarImage, member == null ? null : member.avatar);
        }
    }
}
