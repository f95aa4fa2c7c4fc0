/*
 * Holds the views of the chat screen and three bindable variables: the chat parameters, the
 * page-init data and the presenter. The subclass resolves the views by id and passes them to the
 * constructor, which stores them after handing the observed-field count to ViewDataBinding. Each
 * variable has an abstract setter implemented by the subclass, plus a getter here that returns the
 * protected field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Views and variables of layout activity_chat, in the order its generated binding ChatPageBinding passes them.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    /**
     * The input, send button, notice and SKU views are final fields, so screen code can reach them
     * directly once the binding exists.
     */
    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageView skuImage;

    @NonNull
    public final ImageView inquiryCard;

    @NonNull
    public final LinearLayout inquiryLayout;

    @NonNull
    public final LinearLayout intentLayout;

    @NonNull
    public final LinearLayout orderCodeLayout;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final RelativeLayout skuInfoLayout;

    @NonNull
    public final ShadowLayoutView bottomLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView skuPriceText;

    @NonNull
    public final View noticeLayout;

    @NonNull
    public final View sendButton;

    /**
     * Protected so the subclass setter can assign it; it stays null until a value is set.
     */
    @Bindable
    protected ChatParamsBean mChatParamsBean;

    @Bindable
    protected ChatPageInitBean mPageInitBean;

    @Bindable
    protected ChatPresenter mPresenter;

    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText messageInput,
            ImageView skuImage,
            ImageView inquiryCard,
            LinearLayout inquiryLayout,
            LinearLayout intentLayout,
            LinearLayout orderCodeLayout,
            RefreshRecyclerViewLayout refreshRecyclerView,
            RelativeLayout contentLayout,
            RelativeLayout priceLayout,
            RelativeLayout skuInfoLayout,
            ShadowLayoutView bottomLayout,
            Toolbar toolbar,
            TextView noticeText,
            TextView skuPriceText,
            View noticeLayout,
            View sendButton) {
        // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve. The
        // views are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.skuImage = skuImage;
        this.inquiryCard = inquiryCard;
        this.inquiryLayout = inquiryLayout;
        this.intentLayout = intentLayout;
        this.orderCodeLayout = orderCodeLayout;
        this.refreshRecyclerView = refreshRecyclerView;
        this.contentLayout = contentLayout;
        this.priceLayout = priceLayout;
        this.skuInfoLayout = skuInfoLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.noticeText = noticeText;
        this.skuPriceText = skuPriceText;
        this.noticeLayout = noticeLayout;
        this.sendButton = sendButton;
    }

    public abstract void setChatParamsBean(@Nullable ChatParamsBean chatParamsBean);

    @Nullable
    public ChatParamsBean getChatParamsBean() {
        return mChatParamsBean;
    }

    public abstract void setPageInitBean(@Nullable ChatPageInitBean pageInitBean);

    @Nullable
    public ChatPageInitBean getPageInitBean() {
        return mPageInitBean;
    }

    /**
     * All three setters are abstract, so a value passed to them reaches the matching getter only
     * through the subclass implementation.
     */
    public abstract void setPresenter(@Nullable ChatPresenter presenter);

    @Nullable
    public ChatPresenter getPresenter() {
        // Returns null if no presenter has been set.
        return mPresenter;
    }
}
