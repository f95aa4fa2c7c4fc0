/*
 * Binds one message-center list row to a MessageCenterListBean, a count and a click listener. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later reads and clears those bits so it updates only the affected views. Bit 0x1 is the bean,
 * 0x2 the listener, 0x4 the count and 0x8 a full invalidation. The masks combine these bits: 0x9
 * means bean or full, 0xc means count or full, and 0xd means any of those three. Clicks on the
 * root layout go through mCallback1 to onClick, which reads the current listener at click time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.MessageCenterListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageCenterItemBinding extends MessageCenterItemBindingBase implements BindingClickListener.ClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Puts the view with this id into slot 7 of the bindings array that mapBindings fills; the
        // three-argument constructor casts that slot to the ImageView.
        viewsWithIds.put(2131362530, 7);
    }
    
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8; every
     * read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public MessageCenterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array of 8 entries, slots 0 to 7,
        // which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    
    @Override
    public final void onClick(int sourceView, View callbackArg_0) {
        MessageCenterListBean bean = mBean;
        OnListItemClickListener listener = mListener;
        Integer count = mCount;
        boolean hasListener = false;
        if (listener != null) {
            hasListener = true;
        }
        if (hasListener) {
            listener.onItemClick(count, bean);
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during the rebind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterListBean bean = mBean;
        Integer count = mCount;
        String beanLastTime = null;
        String describe = null;
        String beanTitle;
        String lastTimeText;
        // the unread text is hidden unless there are unread messages and count is at most 2
        boolean hideUnreadText = true;
        boolean noUnread;
        boolean countGt2;
        int describeVisibility;
        int unreadDotVisibility;
        int timeVisibility;
        int lineVisibility;
        // Values from bean or count are computed only when one of them, or a full invalidation, is
        // pending; otherwise every local takes a default and no view is touched.
        if ((dirtyFlags & 0xdL) != 0) {
            long beanFlags = dirtyFlags & 0x9L;
            if (beanFlags != 0) {
                // A null bean leaves time, describe and title null, and TextUtils.isEmpty treats
                // null as empty, so the describe view is hidden.
                if (bean != null) {
                    // read bean.lastTime
                    beanLastTime = bean.lastTime;
                    // read bean.describe
                    describe = bean.describe;
                    // read bean.title
                    beanTitle = bean.title;
                } else {
                    beanTitle = null;
                }
                // read DateTimeUtils.formatDateTime(bean.lastTime)
                lastTimeText = DateTimeUtils.formatDateTime(beanLastTime);
                // read TextUtils.isEmpty(bean.describe)
                boolean beanDescribeIsEmpty = TextUtils.isEmpty(describe);
                if (beanFlags != 0) {
                    if (beanDescribeIsEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                
                // read TextUtils.isEmpty(bean.describe) ? View.GONE : View.VISIBLE
                describeVisibility = beanDescribeIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                lastTimeText = null;
                beanTitle = null;
                describeVisibility = 0;
            }
            int beanUnreadCount;
            // A null bean counts as zero unread and safeUnbox turns a null count into 0, so either
            // null hides the unread dot.
            if (bean != null) {
                // read bean.unreadCount
                beanUnreadCount = bean.unreadCount;
            } else {
                beanUnreadCount = 0;
            }
            // read ViewDataBinding.safeUnbox(count)
            int countValue = ViewDataBinding.safeUnbox(count);
            // read bean.unreadCount > 0
            boolean beanUnreadCountGt0 = beanUnreadCount > 0;
            // read bean.unreadCount <= 0
            noUnread = beanUnreadCount <= 0;
            // read ViewDataBinding.safeUnbox(count) > 2
            countGt2 = countValue > 2;
            if ((dirtyFlags & 0xdL) != 0) {
                if (noUnread) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (countGt2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read bean.unreadCount > 0 && ViewDataBinding.safeUnbox(count) > 2
            boolean beanUnreadCountGt0AndCountGt2 = beanUnreadCountGt0 & countGt2;
            // Unread dot example: unreadCount 5 with count 4 gives VISIBLE; unreadCount 5 with
            // count 1, or unreadCount 0 with any count, gives GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (beanUnreadCountGt0AndCountGt2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            
            // read bean.unreadCount > 0 && ViewDataBinding.safeUnbox(count) > 2 ? View.VISIBLE : View.GONE
            unreadDotVisibility = beanUnreadCountGt0AndCountGt2 ? View.VISIBLE : View.GONE;
            long countFlags = dirtyFlags & 0xcL;
            // The time text shows only when count is above 2: count 4 gives VISIBLE, while count 1
            // or null gives GONE. When count is not pending, this value is never applied to the
            // view.
            timeVisibility = countFlags != 0 && !countGt2 ? View.GONE : View.VISIBLE;
            
            // The divider line is the inverse of the time text: count 1 gives line VISIBLE and
            // time GONE, while count 3 gives line GONE and time VISIBLE.
            if (countFlags != 0) {
                // read ViewDataBinding.safeUnbox(count) < 3
                boolean countLt3 = countValue < 3;
                if (countFlags != 0) {
                    if (countLt3) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                
                // read ViewDataBinding.safeUnbox(count) < 3 ? View.VISIBLE : View.GONE
                lineVisibility = countLt3 ? View.VISIBLE : View.GONE;
            } else {
                lineVisibility = 0;
            }
        } else {
            lastTimeText = null;
            beanTitle = null;
            noUnread = false;
            lineVisibility = 0;
            describeVisibility = 0;
            unreadDotVisibility = 0;
            countGt2 = false;
            timeVisibility = 0;
        }
        
        long unreadFlags = dirtyFlags & 0xdL;
        int unreadTextVisibility;
        if (unreadFlags != 0) {
            // The unread text shows only when unreadCount is above 0 and count is 2 or less, so
            // its count test is the opposite of the dot's. Example: unreadCount 3 with count 2
            // shows the text and hides the dot; unreadCount 3 with count 5 hides the text and
            // shows the dot.
            if (!noUnread) {
                hideUnreadText = countGt2;
            }
            if (unreadFlags != 0) {
                if (hideUnreadText) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            
            // read bean.unreadCount <= 0 || ViewDataBinding.safeUnbox(count) > 2 ? View.GONE : View.VISIBLE
            unreadTextVisibility = hideUnreadText ? View.GONE : View.VISIBLE;
        } else {
            unreadTextVisibility = 0;
        }
        // The click wiring is redone only on a full invalidation, which the constructor triggers
        // through invalidateAll. A later listener change needs no rewiring because onClick reads
        // mListener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, mCallback1);
        }
        // Each group of views is written only when a flag it depends on is pending: line and time
        // visibility on count, the texts on bean, and the unread views on either.
        if ((dirtyFlags & 0xcL) != 0) {
            this.lineView.setVisibility(lineVisibility);
            this.timeText.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.describeText, describe);
            this.describeText.setVisibility(describeVisibility);
            TextViewBindingAdapter.setText(this.timeText, lastTimeText);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.unreadText.setVisibility(unreadTextVisibility);
            this.unreadDot.setVisibility(unreadDotVisibility);
        }
    }
    public final boolean onChangeBean(MessageCenterListBean Bean, int fieldId) {
        // Only a change reported with fieldId 0 marks the bean dirty and returns true; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    public MessageCenterItemBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 1
                , (ImageView) bindings[7]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.lineView.setTag(null);
        this.describeText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.unreadText.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Requests the first full rebind, which also wires the click listener.
        invalidateAll();
    }
    public void setBean(@Nullable MessageCenterListBean Bean) {
        // Observes the new bean under local id 0, so its change notifications reach onFieldChange
        // and then onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer Count) {
        // The count is not observed, so only this setter marks bit 0x4.
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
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
    public void setListener(@Nullable OnListItemClickListener Listener) {
        // Sets bit 0x2, which no mask in executeBindings tests, so a listener change updates no
        // view; onClick uses the new listener directly.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 is part of every mask executeBindings tests, so it
            // covers every pending view update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean(
                        (MessageCenterListBean) object,
                        fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 77, 106 and 78 map to bean, listener and count, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (77 == variableId) {
            setBean((MessageCenterListBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
}
