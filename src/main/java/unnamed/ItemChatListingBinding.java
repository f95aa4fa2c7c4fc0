/*
 * Declares a chat listing row's views and its three bindable values: the bean, a click handler and
 * a position. The subclass setters store these fields and mark dirty bits. executeBindings reads
 * only the bean to fill the views, while a row click reads the handler, position and bean at click
 * time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.view.AvatarView;

/**
 * Binding of layout item_chat_listing: a listing sent in a chat: the sender, the goods image, title and price.
 */
public abstract class ItemChatListingBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final LinearLayout memberLeftLl;

    @NonNull
    public final RelativeLayout seperator;

    @NonNull
    public final TextView timeView;

    @Nullable
    protected ChatListBean chatListBean;

    /**
     * With a null handler, a row click does nothing.
     */
    @Nullable
    protected OnListItemClickListener clickHandler;

    /**
     * Handed to onItemClick unchanged, so it may arrive null.
     */
    @Nullable
    protected Integer position;

    protected ItemChatListingBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, ImageView productImageView, LinearLayout memberLeftLl, RelativeLayout seperator, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.productImageView = productImageView;
        this.memberLeftLl = memberLeftLl;
        this.seperator = seperator;
        this.timeView = timeView;
    }
}
