/*
 * Abstract binding base for an order confirmation card in chat. A generated subclass finds the
 * avatar, SKU image, texts, action row and status background in the layout and passes them to the
 * constructor, which only stores them. The bean, the chat screen and the row position are
 * protected fields for the subclass to bind from.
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
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding of layout item_chat_order_confirm: an order to confirm in a chat: the sender, the goods, the delivery address and remark, the amounts and the confirm action.
 */
public abstract class ChatOrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView skuImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextViewNotPaddingView orderCodeText;

    @NonNull
    public final TextView skuTitleText;

    @NonNull
    public final TextView talkStatusLabel;

    @NonNull
    public final TextView skuSpecText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View talkStatusBackground;

    @Nullable
    protected com.elrotia.lite.part.message.activity.ChatActivity chatActivity;

    @Nullable
    protected com.elrotia.lite.bean.ChatListBean chatListBean;

    @Nullable
    protected Integer position;

    /**
     * Takes ten views in this parameter order. Several share the TextView type, so a subclass
     * passing them out of order would silently give fields the wrong views.
     */
    protected ChatOrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView skuImage, LinearLayout actionLayout, TextViewNotPaddingView orderCodeText, TextView skuTitleText, TextView talkStatusLabel, TextView skuSpecText, TextView dateText, TextView titleText, View talkStatusBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.skuImage = skuImage;
        this.actionLayout = actionLayout;
        this.orderCodeText = orderCodeText;
        this.skuTitleText = skuTitleText;
        this.talkStatusLabel = talkStatusLabel;
        this.skuSpecText = skuSpecText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.talkStatusBackground = talkStatusBackground;
    }
}
