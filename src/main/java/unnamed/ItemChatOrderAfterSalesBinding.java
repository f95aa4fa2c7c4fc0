/*
 * Declares an after-sales chat row's base views and its three bindable values: a bean, an activity
 * and a position. The subclass fills the views from the bean. A row click passes the position and
 * bean, read at that moment, to the activity's openAfterSaleDetail.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.part.message.activity.ChatActivity;

/**
 * Binding of layout item_chat_order_after_sales: an after-sales request sent in a chat: the sender, its title, number, order code, account and method.
 */
public abstract class ItemChatOrderAfterSalesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    /**
     * Taken from slot 11, the only id-mapped view here; no expression writes to it.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView dateView;

    @Nullable
    protected com.elrotia.lite.part.message.activity.ChatActivity activity;

    @Nullable
    protected ChatListBean chatListBean;

    @Nullable
    protected Integer position;

    protected ItemChatOrderAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, LinearLayout llInfo, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.llInfo = llInfo;
        this.dateView = dateView;
    }
}
