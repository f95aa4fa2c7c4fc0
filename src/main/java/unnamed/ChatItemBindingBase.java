package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.part.message.activity.ChatActivity;
import com.elrotia.lite.view.AvatarView;

/**
 * Binding of layout item_chat_text: a text message in a chat, on the left (the other side) or on the right (the user), with the avatar and the time.
 */
public abstract class ChatItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AvatarView rightAvatar;

    @NonNull
    public final AvatarView leftAvatar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView timeText;

    @Nullable
    protected com.elrotia.lite.part.message.activity.ChatActivity mChatActivity;

    @Nullable
    protected com.elrotia.lite.bean.ChatListBean mChatListBean;

    @Nullable
    protected Integer mPosition;

    protected ChatItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AvatarView rightAvatar, AvatarView leftAvatar, TextView messageText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightAvatar = rightAvatar;
        this.leftAvatar = leftAvatar;
        this.messageText = messageText;
        this.timeText = timeText;
    }
}
