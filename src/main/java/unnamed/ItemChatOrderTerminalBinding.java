/*
 * Holds the views and variables of one finished-order chat row. ItemChatOrderTerminalBindingImpl
 * fills the view fields from its mapped view array. Its executeBindings writes item-derived text
 * and images into them, and its onClick reads the three protected variables again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.part.message.activity.ChatActivity;

/**
 * Binding of layout item_chat_order_terminal: a finished order in a chat: the sender, its title, code, goods, count, amount and pay method.
 */
public abstract class ItemChatOrderTerminalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mAvatar;

    @NonNull
    public final ImageView mGoodsImage;

    @NonNull
    public final TextView mSkuTitleText;

    @NonNull
    public final TextView mOrderCodeText;

    @NonNull
    public final TextView mPayMethodText;

    @NonNull
    public final TextView mSkuSpecText;

    @NonNull
    public final TextView mTimeText;

    @NonNull
    public final TextView mTitle;

    /**
     * Read only when the icon view is clicked, and while it is null the click does nothing.
     */
    @Nullable
    protected ChatActivity mActivity;

    @Nullable
    protected ChatListBean mItem;

    /**
     * Passed unchanged to onDeliveryTrackClick and never shown in any view.
     */
    @Nullable
    protected Integer mPosition;

    /**
     * The eight views share only two types, so swapping two arguments of the same type still
     * compiles but binds data to the wrong view.
     */
    protected ItemChatOrderTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mAvatar, ImageView mGoodsImage, TextView mSkuTitleText, TextView mOrderCodeText, TextView mPayMethodText, TextView mSkuSpecText, TextView mTimeText, TextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = mAvatar;
        this.mGoodsImage = mGoodsImage;
        this.mSkuTitleText = mSkuTitleText;
        this.mOrderCodeText = mOrderCodeText;
        this.mPayMethodText = mPayMethodText;
        this.mSkuSpecText = mSkuSpecText;
        this.mTimeText = mTimeText;
        this.mTitle = mTitle;
    }
}
