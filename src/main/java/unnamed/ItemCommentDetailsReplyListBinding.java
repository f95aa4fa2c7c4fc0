/*
 * Binds one reply row of the comment details list: the reply text, its formatted time and its
 * favour count. Each setter stores its variable, sets its dirty bit (reply 0x1, position 0x2,
 * presenter 0x4), notifies its property id and requests a rebind. invalidateAll sets all of these
 * plus 0x8. executeBindings snapshots and clears the bits and writes the three texts only when the
 * reply bit or 0x8 is set, so a pass caused by position or presenter alone writes no view.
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
import com.elrotia.lite.part.comment.bean.CommentReplyListBean;
import unnamed.DateTimeUtils;

/**
 * Binding of layout item_comment_details_reply_list: one reply of the comment details page (text, time, likes).
 */
public class ItemCommentDetailsReplyListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty, so mapBindings finds the three text views only through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeCountText;
    @Nullable
    protected CommentReplyListBean mReply;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemCommentDetailsReplyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, and 1 to 3 are the content, time and like-count
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCommentDetailsReplyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every field.
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.timeText = (TextView) bindings[2];
        this.likeCountText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf covers the three variable bits and 0x8, so the 0x9 test in executeBindings
            // passes on the next pass.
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
        // These ids must match the ones each setter notifies. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (77 == variableId) {
            setReply((CommentReplyListBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setReply(@Nullable CommentReplyListBean reply) {
        this.mReply = reply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public CommentReplyListBean getReply() {
        return mReply;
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
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // sets its bit again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CommentReplyListBean reply = mReply;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        if ((dirtyFlags & 0x9L) != 0) {
            // With no reply, all three texts are set to null, which clears what the views showed
            // before.
            TextViewBindingAdapter.setText(this.contentText, reply == null ? null : reply.getReplyContents());
            TextViewBindingAdapter.setText(this.timeText, reply == null ? null : DateTimeUtils.formatDateTime(String.valueOf(reply.getReplyTime())));
            // A favour count of 12 shows as "12". With no reply, the view is cleared rather than
            // showing "0".
            TextViewBindingAdapter.setText(this.likeCountText, reply == null ? null : String.valueOf(reply.getFavourCount()));
        }
    }
}
