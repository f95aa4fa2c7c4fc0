/*
 * Binds one chat message row: a ChatListBean drives the avatars, the message and time texts, and
 * which of two message layouts is shown, while a click on the right avatar hands the stored
 * position and bean to the ChatActivity. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the object's lock
 * and updates only the views whose mask matches. Bit 0x1 is position, 0x2 the bean, 0x4 the
 * activity, and 0x8 the full invalidation that the constructor sets through invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatItemBinding extends ChatItemBindingBase implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout otherMessageLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.RelativeLayout selfMessageLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback149;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array; the second constructor reads slots 0 through 7
        // and casts each one to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrotia.lite.view.AvatarView) bindings[6]
            , (com.elrotia.lite.view.AvatarView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every bound view, the root included, before setRootTag attaches this
        // binding to root.
        this.leftAvatar.setTag(null);
        this.rightAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherMessageLayout = (android.widget.RelativeLayout) bindings[2];
        this.otherMessageLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.selfMessageLayout = (android.widget.RelativeLayout) bindings[5];
        this.selfMessageLayout.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new BindingClickListener(this, 1);
        // invalidateAll runs after mCallback149 exists, because the first executeBindings sees bit
        // 0x8 and attaches that listener to the right avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it, replaces the all-ones initial value; 0x8
                // alone still passes both the 0xa and 0x8 masks, so every view is bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 77, 78 and 106 go to their setters; any other id returns false so the caller knows
        // this binding has no such variable, and a value of the wrong type fails its cast.
        if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else if (77 == variableId) {
            setChatListBean((com.elrotia.lite.bean.ChatListBean) variable);
        }
        else if (106 == variableId) {
            setChatActivity((com.elrotia.lite.part.message.activity.ChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside mask 0xa, so the next executeBindings rereads every bean field and
     * rebinds the avatars, texts and visibilities.
     */
    public void setChatListBean(@Nullable com.elrotia.lite.bean.ChatListBean ChatListBean) {
        this.mChatListBean = ChatListBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x1 matches no mask in executeBindings, so a new position updates no view; it is read
     * only when onClick fires.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x4, like the position bit, gates no view update; the activity is read only in onClick.
     */
    public void setChatActivity(@Nullable com.elrotia.lite.part.message.activity.ChatActivity ChatActivity) {
        this.mChatActivity = ChatActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.ChatListBean chatListBean = mChatListBean;
        java.lang.String timeTextAndroidTextLongModelCreateAt = null;
        java.lang.String chatListBeanAvatarUrl = null;
        java.lang.String chatListBeanNick = null;
        com.elrotia.lite.bean.ChatListBean.ContentBean chatListBeanContent = null;
        int chatListBeanIsSelfRightAvatarAndroidVisibilityVISIBLEOtherMessageLayoutAndroidVisibilityGONESelfMessageLayoutAndroidVisibilityGONELeftAvatarAndroidVisibilityVISIBLE = 0;
        int chatListBeanIsSelfViewGONEViewVISIBLE = 0;
        boolean chatListBeanIsSelf = false;
        java.lang.String contentTextAndroidTextChatListBeanContentText = null;

        if ((dirtyFlags & 0xaL) != 0) {


                // A null bean leaves every local at its default, with null strings and isSelf
                // false, so the other-message layout is shown and the self layout is GONE.
                if (chatListBean != null) {
                    // read chatListBean.avatarUrl
                    chatListBeanAvatarUrl = chatListBean.avatarUrl;
                    // read chatListBean.content
                    chatListBeanContent = chatListBean.content;
                    // read chatListBean.createAt
                    timeTextAndroidTextLongModelCreateAt = chatListBean.createAt;
                    // read chatListBean.nick
                    chatListBeanNick = chatListBean.nick;
                    // read chatListBean.isSelf
                    chatListBeanIsSelf = chatListBean.isSelf;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(chatListBeanIsSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= (chatListBeanIsSelf) ? 0x80L : 0x40L;
            }


                // The content text is read only when content exists; the same string later goes to
                // both contentText and messageText.
                if (chatListBeanContent != null) {
                    // read chatListBean.content.text
                    contentTextAndroidTextChatListBeanContentText = chatListBeanContent.text;
                }
                // read DateTimeUtils.formatDateTime(chatListBean.createAt)
                timeTextAndroidTextLongModelCreateAt = DateTimeUtils.formatDateTime(timeTextAndroidTextLongModelCreateAt);
                // read chatListBean.isSelf ? View.VISIBLE : View.GONE
                chatListBeanIsSelfRightAvatarAndroidVisibilityVISIBLEOtherMessageLayoutAndroidVisibilityGONESelfMessageLayoutAndroidVisibilityGONELeftAvatarAndroidVisibilityVISIBLE = ((chatListBeanIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read chatListBean.isSelf ? View.GONE : View.VISIBLE
                chatListBeanIsSelfViewGONEViewVISIBLE = ((chatListBeanIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isSelf true makes selfMessageLayout VISIBLE and otherMessageLayout GONE, and
        // false gives the reverse; both avatars receive the same url and nick.
        if ((dirtyFlags & 0xaL) != 0) {

            com.elrotia.lite.view.AvatarView.bindAvatar(this.leftAvatar, chatListBeanAvatarUrl, chatListBeanNick);
            com.elrotia.lite.view.AvatarView.bindAvatar(this.rightAvatar, chatListBeanAvatarUrl, chatListBeanNick);
            this.otherMessageLayout.setVisibility(chatListBeanIsSelfViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.contentText, contentTextAndroidTextChatListBeanContentText);
            this.selfMessageLayout.setVisibility(chatListBeanIsSelfRightAvatarAndroidVisibilityVISIBLEOtherMessageLayoutAndroidVisibilityGONESelfMessageLayoutAndroidVisibilityGONELeftAvatarAndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.messageText, contentTextAndroidTextChatListBeanContentText);
            TextViewBindingAdapter.setText(this.timeText, timeTextAndroidTextLongModelCreateAt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-invalidation bit attaches the click listener, so it is set after
            // construction or invalidateAll, not on every bean change.
            BindingAdapters.setDebouncedClick(this.rightAvatar, mCallback149);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        // The three fields are copied to locals first, so the null check and the call use the same
        // activity reference; position and bean may still be null and are passed on as they are.
        com.elrotia.lite.bean.ChatListBean chatListBean = this.mChatListBean;
        // localize variables for thread safety
        // chatActivity != null
        boolean chatActivityJavaLangObjectNull = false;
        // chatActivity
        com.elrotia.lite.part.message.activity.ChatActivity chatActivity = mChatActivity;
        // position
        java.lang.Integer position = mPosition;



        chatActivityJavaLangObjectNull = (chatActivity) != (null);
        if (chatActivityJavaLangObjectNull) {
            chatActivity.openStore(position, chatListBean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
