/*
 * Binds a chat row for an order. From one ChatListBean it fills the avatar, product image, title,
 * SKU title and spec, order code, quantity, count, order date, paid amount, payment method label,
 * time and a status background. The setters set bits 0x1 (item), 0x2 (activity) and 0x4 (position)
 * and request a rebind, and invalidateAll sets 0x8. executeBindings recomputes every item-driven
 * value on 0x1 or 0x8, and attaches the click listener to mIconView through setDebouncedClick only
 * on 0x8. A click reaches onClick, which passes the position and item to the activity's
 * onDeliveryTrackClick.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.PayAmountBean;
import com.elrotia.lite.part.message.activity.ChatActivity;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemChatOrderTerminalBindingImpl extends ItemChatOrderTerminalBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mRoot;
    /**
     * Created once in the constructor with source id 1 and attached on the first pass. It calls
     * back into onClick.
     */
    @Nullable
    public final View.OnClickListener mClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x8 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mQuantityText;
    @NonNull
    public final TextView mAmountText;
    @NonNull
    public final TextView mIconView;
    @NonNull
    public final TextView mDateText;
    @NonNull
    public final TextView mCountText;

    public ItemChatOrderTerminalBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Collects 14 views into slots 0 to 13, all found by binding tags because there are no
        // included layouts or id-only views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int variableId, View callbackArg) {
        // localize variables for thread safety
        // item
        ChatListBean item = mItem;
        // activity
        ChatActivity activity = mActivity;
        // position
        Integer position = mPosition;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onDeliveryTrackClick(position, item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ChatListBean item = mItem;

        // item.avatarUrl
        String itemAvatarUrl = null;
        // DateTimeUtils.formatDateTime(item.createAt)
        String timeText = null;
        // item.content.skuSpec
        String itemContentSkuSpec = null;
        // item.content.skuTitle
        String itemContentSkuTitle = null;
        // item.content.title
        String itemContentTitle = null;
        // item.content.skuImageUrl
        String itemContentSkuImageUrl = null;
        // formatted item.content.skuTotal
        String quantityText = null;
        // formatted item.content.orderCreateAt
        String dateText = null;
        // "x " + item.content.skuCount
        String countText = null;
        // label + item.content.orderCode
        String orderCodeText = null;
        // label picked by payMethod.type
        String payMethodText = null;
        // (payMethod != null) ? payMethod.amount : 0
        int payMethodAmount = 0;
        // background picked by item.talkStatus
        Drawable iconDrawable = null;

        // Bits 0x2 and 0x4 lie outside 0x9, so changing only the activity or position recomputes
        // nothing.
        if ((dirtyFlags & 0x9L) != 0) {
            // item.createAt
            String itemCreateAt = null;
            // item.content
            ChatListBean.ContentBean itemContent = null;
            // item.talkStatus
            int itemTalkStatus = 0;

            // With a null item, strings stay null and ints stay 0. For example, talkStatus 0
            // selects the second background and skuCount 0 gives "x 0".
            if (item != null) {
                // read item.createAt
                itemCreateAt = item.createAt;
                // read item.avatarUrl
                itemAvatarUrl = item.avatarUrl;
                // read item.content
                itemContent = item.content;
                // read item.talkStatus
                itemTalkStatus = item.talkStatus;
            }

            timeText = DateTimeUtils.formatDateTime(itemCreateAt);
            // read item.talkStatus != 0
            boolean itemTalkStatusNonZero = (itemTalkStatus) != (0);

            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTalkStatusNonZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // item.content.payAmount
            List<PayAmountBean> itemContentPayAmount = null;
            // item.content.orderCode
            String itemContentOrderCode = null;
            // item.content.skuTotal
            int itemContentSkuTotal = 0;
            // item.content.orderCreateAt
            String itemContentOrderCreateAt = null;
            // item.content.skuCount
            int itemContentSkuCount = 0;
            if (itemContent != null) {
                itemContentSkuSpec = itemContent.skuSpec;
                itemContentSkuTitle = itemContent.skuTitle;
                itemContentTitle = itemContent.title;
                itemContentPayAmount = itemContent.payAmount;
                itemContentOrderCode = itemContent.orderCode;
                itemContentSkuTotal = itemContent.skuTotal;
                itemContentSkuImageUrl = itemContent.skuImageUrl;
                itemContentOrderCreateAt = itemContent.orderCreateAt;
                itemContentSkuCount = itemContent.skuCount;
            }

            Context iconContext;
            int iconDrawableId;
            // Any non-zero talkStatus picks the first drawable and zero picks the second;
            // talkStatus 3, for example, uses the first. AppCompatResources loads it through
            // AppCompat, which also handles vector drawables on older platforms.
            if (itemTalkStatusNonZero) {
                iconContext = mIconView.getContext();
                iconDrawableId = 2131231983;
            } else {
                iconContext = mIconView.getContext();
                iconDrawableId = 2131231904;
            }
            iconDrawable = AppCompatResources.getDrawable(iconContext, iconDrawableId);
            orderCodeText = mOrderCodeText.getResources().getString(2131887221) + itemContentOrderCode;
            // The format resource gets skuTotal as its only argument, and String.format uses the
            // default locale. For example, skuTotal 5 fills the placeholder with 5.
            quantityText = String.format(mQuantityText.getResources().getString(2131887715), itemContentSkuTotal);
            // DateTimeUtils.formatDateTime(item.content.orderCreateAt)
            String orderCreateAtText = DateTimeUtils.formatDateTime(itemContentOrderCreateAt);
            // For example, skuCount 3 gives "x 3".
            countText = "x " + itemContentSkuCount;

            PayAmountBean payMethod;
            // Only the first PayAmountBean is used. An empty list counts as no pay entry.
            if (itemContentPayAmount != null && !itemContentPayAmount.isEmpty()) {
                payMethod = itemContentPayAmount.get(0);
            } else {
                payMethod = null;
            }
            // orderCreateAt is formatted by DateTimeUtils first, then the result is placed into
            // the date format resource.
            dateText = String.format(mDateText.getResources().getString(2131887245), orderCreateAtText);

            // payMethod.type
            int payMethodType = 0;
            // With no pay entry, amount and type stay 0: setMoneyText receives 0 and the type
            // cannot equal 2.
            if (payMethod != null) {
                payMethodAmount = payMethod.amount;
                payMethodType = payMethod.type;
            }
            // read payMethodType == 2
            boolean payMethodType2 = (payMethodType) == (0x2);

            if ((dirtyFlags & 0x9L) != 0) {
                if (payMethodType2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Type 2 picks the first label resource. Every other type, including 0 for a missing
            // entry, picks the second.
            payMethodText = mPayMethodText.getResources().getString(payMethodType2 ? 2131886122 : 2131886257);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // All values are applied in one block, computed from the same snapshot of the item, so
            // no view shows a mix of old and new data.
            BindingAdapters.setDisplayAvatarRound(this.mAvatar, itemAvatarUrl);
            BindingAdapters.setDisplayImage(this.mGoodsImage, itemContentSkuImageUrl);
            TextViewBindingAdapter.setText(this.mQuantityText, quantityText);
            BindingAdapters.setMoneyText(this.mAmountText, payMethodAmount);
            ViewBindingAdapter.setBackground(this.mIconView, iconDrawable);
            TextViewBindingAdapter.setText(this.mDateText, dateText);
            TextViewBindingAdapter.setText(this.mCountText, countText);
            TextViewBindingAdapter.setText(this.mSkuTitleText, itemContentSkuTitle);
            TextViewBindingAdapter.setText(this.mOrderCodeText, orderCodeText);
            TextViewBindingAdapter.setText(this.mPayMethodText, payMethodText);
            TextViewBindingAdapter.setText(this.mSkuSpecText, itemContentSkuSpec);
            TextViewBindingAdapter.setText(this.mTimeText, timeText);
            TextViewBindingAdapter.setText(this.mTitle, itemContentTitle);
        }
        // No setter sets 0x8, so the listener is attached only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.mIconView, mClickListener);
        }
    }

    /**
     * Sets bit 0x1 and fires id 77, the id setVariable routes here. The scheduled pass recomputes
     * every item view.
     */
    public void setItem(@Nullable ChatListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Bit 0x2 alone changes no view; the activity matters only in onClick.
     */
    public void setActivity(@Nullable ChatActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Bit 0x4 alone changes no view; the position is read only in onClick.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, even 0x2 or 0x4, which lead to no view change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8. The 0x9 mask treats this as a full item refresh, and
            // the 0x8 test as a request to attach the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setItem((ChatListBean) variable);
        } else if (106 == variableId) {
            setActivity((ChatActivity) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemChatOrderTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Eight slots go to the superclass, which holds mAvatar, mGoodsImage and the text fields
        // not declared here. Slot 0 is the root, and slots 5, 9, 10, 12 and 13 become this class's
        // own fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mAvatar.setTag(null);
        this.mGoodsImage.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mQuantityText = (TextView) bindings[10];
        this.mQuantityText.setTag(null);
        this.mAmountText = (TextView) bindings[12];
        this.mAmountText.setTag(null);
        this.mIconView = (TextView) bindings[13];
        this.mIconView.setTag(null);
        this.mDateText = (TextView) bindings[5];
        this.mDateText.setTag(null);
        this.mCountText = (TextView) bindings[9];
        this.mCountText.setTag(null);
        this.mSkuTitleText.setTag(null);
        this.mOrderCodeText.setTag(null);
        this.mPayMethodText.setTag(null);
        this.mSkuSpecText.setTag(null);
        this.mTimeText.setTag(null);
        this.mTitle.setTag(null);
        // Registers this binding on the root so it can be found from that view.
        setRootTag(root);
        // listeners
        mClickListener = new BindingClickListener(this, 1);
        // Comes last so the pass it schedules sees every view and mClickListener already assigned.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        return false;
    }

}
