/*
 * Declares a chat notice row's base views and its bean and presenter; the subclass fills the row
 * from the bean, hiding the content block when its text is empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;

/**
 * Binding of layout item_chat_notify: a notice in a chat: its picture, title, text and time.
 */
public abstract class ItemChatNotifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView timeText;

    /**
     * Setting it marks bit 0x2. A null bean still binds, giving a null title and content text and
     * a hidden content block.
     */
    @Nullable
    protected ChatListBean chatListBean;

    @Nullable
    protected OnListItemClickListener presenter;

    protected ItemChatNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.timeText = timeText;
    }
}
