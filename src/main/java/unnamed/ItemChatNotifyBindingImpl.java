/*
 * Binds one chat notification row from a ChatListBean. setChatListBean sets bit 0x2 in mDirtyFlags
 * and asks for a rebind, and invalidateAll sets 0x8. executeBindings then takes and clears the
 * flags under the lock and copies the avatar, title, text and formatted time onto the views.
 * Either bit re-binds every view that depends on the bean. setPresenter only stores its listener
 * and never marks anything dirty.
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

import com.elrotia.lite.bean.ChatListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChatNotifyBindingImpl extends ItemChatNotifyBinding {
  
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    public ItemChatNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's 6 tagged views into slots 0 to 5; there are no included layouts or
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemChatNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 2 and the TextView in slot 1 go to the superclass, which holds the
        // inherited avatarImage and timeText. Slot 0 is the root, and slots 3 to 5 are this
        // class's own views.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        // Clears the tag that mapBindings used to find this view.
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to 0x8 so the first pass binds every bean-driven view, even before any
        // bean is set.
        invalidateAll();
    }

    public void setPosition(@Nullable Integer position) {
    }

    /**
     * Sets bit 0x2 and fires property id 77, the same id setVariable routes here. It then
     * schedules a pass; the views change only when executeBindings runs.
     */
    public void setChatListBean(@Nullable ChatListBean chatListBean1) {
        this.chatListBean = chatListBean1;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter1) {
        // Only stores the listener: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.presenter = presenter1;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll until the next executeBindings clears the
        // flags.
        synchronized (this) {
          if (mDirtyFlags != 0L) {
          return true;
          }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x2 is replaced; 0x8 still re-binds
            // everything because executeBindings tests the mask 0xa.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends id 78 to setPosition, 77 to setChatListBean and 106 to setPresenter; any other id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setChatListBean((ChatListBean) variable);
        } else {
            if (106 != variableId) {
                return false;
            }
            setPresenter((OnListItemClickListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The row watches no observable fields, so a field change is never handled.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a bit set by a setter during binding
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String chatListBeanAvatarUrl = null;
        String chatListBeanCreateAt = null;
        ChatListBean.ContentBean chatListBeanContent = null;
        // The bean is read once, so the whole pass uses a single bean.
        ChatListBean chatListBean = this.chatListBean;
        String chatListBeanContentText = null;
        boolean isEmpty = false;
        int isChatListBeanContentTextNull = 0;
        String chatListBeanContentTitle = null;
        String stringFormatDateTimeChatListBeanCreateAt = null;

        // 0x2: bean changed, 0x8: everything invalidated
        if ((dirtyFlags & 0xaL) != 0) {

            // A null bean or null content leaves every string null, so the views are blanked
            // rather than keeping data from the previous row.
            if (chatListBean != null) {
                chatListBeanAvatarUrl = chatListBean.avatarUrl;
                chatListBeanContent = chatListBean.content;
                chatListBeanCreateAt = chatListBean.createAt;
            }

            if (chatListBeanContent != null) {
                chatListBeanContentText = chatListBeanContent.text;
                chatListBeanContentTitle = chatListBeanContent.title;
            }
            stringFormatDateTimeChatListBeanCreateAt = DateTimeUtils.formatDateTime(chatListBeanCreateAt);
            // isEmpty is true for both null and "", so missing content and empty text are treated
            // alike.
            isEmpty = TextUtils.isEmpty(chatListBeanContentText);


            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isEmpty ? 0x20L : 0x10L;
            }

            // hide the content block when there is no text
            isChatListBeanContentTextNull = isEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setDisplayImage(this.avatarImage, chatListBeanAvatarUrl);
            TextViewBindingAdapter.setText(this.titleText, chatListBeanContentTitle);
            // 8 and 0 are View.GONE and View.VISIBLE. For example, text "abc" gives 0 and
            // emptyLayout shows, while null gives 8.
            this.emptyLayout.setVisibility(isChatListBeanContentTextNull);
            TextViewBindingAdapter.setText(this.contentText, chatListBeanContentText);
            TextViewBindingAdapter.setText(this.timeText, stringFormatDateTimeChatListBeanCreateAt);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
