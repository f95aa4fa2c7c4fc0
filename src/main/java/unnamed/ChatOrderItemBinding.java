/*
 * Binds one chat order list item: it fills the item's image, text, color and background views from
 * a ChatListBean and routes two clicks to a ChatActivity. Each setter stores its variable, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, derives all display values from the bean, and writes them to the views. Bit
 * 0x1 marks the bean, 0x2 the activity, 0x4 the position and 0x8 a full refresh from
 * invalidateAll. Only 0x1 and 0x8 update views; onClick reads the activity and position when a
 * click happens.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.part.message.activity.ChatActivity;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Implementing ClickCallback lets both BindingClickListener instances call back into onClick with
 * their source id.
 */
public class ChatOrderItemBinding extends ChatOrderItemBindingBase implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no view-id to slot table for this layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView priceText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener detailClickListener;

    public ChatOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a 20-slot array, from which the other constructor reads
        // views at fixed indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ChatOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Across the super call and the fields below, each of slots 0 to 19 is taken once; for
        // example, slot 0 is the root layout and slot 19 the status text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[16]
                , (TextViewNotPaddingView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[18]
        );
        // Clears the tags that mapBindings used to locate this view; every bound view below gets
        // the same treatment.
        this.avatar.setTag(null);
        this.skuImage.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText = (TextView) bindings[10];
        this.quantityText.setTag(null);
        this.actionText = (TextView) bindings[11];
        this.actionText.setTag(null);
        this.nameText = (TextView) bindings[12];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[13];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[14];
        this.addressText.setTag(null);
        this.remarkText = (TextView) bindings[15];
        this.remarkText.setTag(null);
        this.statusText = (TextView) bindings[19];
        this.statusText.setTag(null);
        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.priceText = (TextView) bindings[9];
        this.priceText.setTag(null);
        this.talkStatusLabel.setTag(null);
        this.skuTitleText.setTag(null);
        this.orderCodeText.setTag(null);
        this.skuSpecText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.talkStatusBackground.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 choose the branch in onClick; the listeners reach views only in
        // executeBindings on a full refresh.
        cancelClickListener = new BindingClickListener(this, 1);
        detailClickListener = new BindingClickListener(this, 2);
        // Schedules the first bind with 0x8, which both fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    public void setChatListBean(@Nullable ChatListBean chatListBean) {
        this.chatListBean = chatListBean;
        synchronized (this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled
            // executeBindings sees it; setVariable maps id 77 to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings; the new position reaches the activity only
            // through onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setChatActivity(@Nullable ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
        synchronized (this) {
            // Bit 0x2 changes no view either; the stored activity is only used when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ChatListBean chatListBean = this.chatListBean;
                ChatActivity chatActivity = this.chatActivity;
                Integer position = this.position;

                // While no activity is set, a click does nothing; a null position or bean is
                // passed on as it is.
                boolean chatActivityJavaLangObjectNull = false;
                if ((chatActivity) != (null)) {
                    chatActivityJavaLangObjectNull = true;
                }
                if (chatActivityJavaLangObjectNull) {
                    // Id 1 belongs to cancelClickListener, attached to actionLayout; it calls
                    // showEditRemarks with the current position and bean.
                    chatActivity.showEditRemarks(position, chatListBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChatListBean chatListBean = this.chatListBean;
                ChatActivity chatActivity = this.chatActivity;
                Integer position = this.position;

                boolean chatActivityJavaLangObjectNull = false;
                if ((chatActivity) != (null)) {
                    chatActivityJavaLangObjectNull = true;
                }
                if (chatActivityJavaLangObjectNull) {
                    // Id 2 belongs to detailClickListener, attached to statusText.
                    chatActivity.onOrderConfirmClick(position, chatListBean);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a setter that runs during the bind sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatListBean chatListBean = this.chatListBean;
        // 0x9 is the bean bit plus the full-refresh bit; either one recomputes every bean-derived
        // value.
        long beanDirtyFlags = dirtyFlags & 0x9L;
        int talkStatusBackgroundColor;
        String fullAddress;
        String avatarUrl;
        String phone;
        String skuTotalLabel;
        String skuSpec;
        String name;
        String confirmLabel;
        String skuImageUrl;
        int talkStatusLabelColor;
        String createAtLabel;
        int actionVisibility;
        boolean isOrderConfirm;
        String orderCreateAtLabel;
        String skuCountLabel;
        String title;
        String remark;
        // 1 when the chat has a talk status; later also set when the order is confirmed
        int highlighted;
        String orderCodeLabel;
        String skuTitle;
        if (beanDirtyFlags != 0L) {
            String createAt;
            ChatListBean.ContentBean content;
            int talkStatus;
            // A null bean yields talkStatus 0 and no content, so the item takes the
            // not-highlighted colors.
            if (chatListBean != null) {
                // read chatListBean.createAt
                createAt = chatListBean.createAt;
                // read chatListBean.avatarUrl
                avatarUrl = chatListBean.avatarUrl;
                // read chatListBean.content
                content = chatListBean.content;
                // read chatListBean.talkStatus
                talkStatus = chatListBean.talkStatus;
            } else {
                talkStatus = 0;
                content = null;
                createAt = null;
                avatarUrl = null;
            }
            createAtLabel = DateTimeUtils.formatDateTime(createAt);
            // Any nonzero talkStatus, positive or negative, counts as highlighted.
            if (talkStatus != 0) {
                highlighted = 1;
            } else {
                highlighted = 0;
            }
            if (beanDirtyFlags != 0L) {
                if (highlighted != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            String orderCode;
            int skuTotal;
            String orderCreateAt;
            ChatListBean.ContentBean.AddressBean address;
            int skuCount;
            if (content != null) {
                skuSpec = content.skuSpec;
                skuTitle = content.skuTitle;
                title = content.title;
                orderCode = content.orderCode;
                skuTotal = content.skuTotal;
                remark = content.remark;
                isOrderConfirm = content.isOrderConfirm;
                skuImageUrl = content.skuImageUrl;
                orderCreateAt = content.orderCreateAt;
                address = content.address;
                skuCount = content.skuCount;
            } else {
                address = null;
                isOrderConfirm = false;
                skuImageUrl = null;
                orderCreateAt = null;
                skuSpec = null;
                skuTitle = null;
                skuTotal = 0;
                orderCode = null;
                title = null;
                skuCount = 0;
                remark = null;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (isOrderConfirm) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x10000L;
                }
            }
            // The background and label colors each pick one of two color resources by highlighted.
            talkStatusBackgroundColor = highlighted != 0
                    ? ViewDataBinding.getColorFromResource(talkStatusBackground, 2131100011)
                    : ViewDataBinding.getColorFromResource(talkStatusBackground, 2131100079);
            if (highlighted != 0) {
                talkStatusLabelColor = ViewDataBinding.getColorFromResource(talkStatusLabel, 2131100011);
            } else {
                talkStatusLabelColor = ViewDataBinding.getColorFromResource(talkStatusLabel, 2131100079);
            }
            orderCodeLabel = orderCodeText.getResources().getString(2131887221) + orderCode;
            // skuTotal fills the placeholder of a format string resource; for example, a total of
            // 3 is inserted as 3.
            skuTotalLabel = String.format(quantityText.getResources().getString(2131887715), Integer.valueOf(skuTotal));
            // A confirmed order hides the action layout, and with it the remark-edit click target.
            actionVisibility = isOrderConfirm ? View.GONE : View.VISIBLE;
            // The status label text depends only on isOrderConfirm, while its drawable and color
            // further down also follow talkStatus.
            confirmLabel = statusText.getResources().getString(isOrderConfirm ? 2131886434 : 2131886142);
            String orderCreateAtFormatted = DateTimeUtils.formatDateTime(orderCreateAt);
            // Example: skuCount 3 gives x 3, which is shown in priceText.
            skuCountLabel = "x " + skuCount;
            String area;
            String street;
            if (address != null) {
                // read chatListBean.content.address.name
                name = address.name;
                // read chatListBean.content.address.areaFromList
                area = address.getAreaFromList();
                // read chatListBean.content.address.address
                street = address.address;
                // read chatListBean.content.address.phone
                phone = address.phone;
            } else {
                street = null;
                phone = null;
                name = null;
                area = null;
            }
            orderCreateAtLabel = String.format(createTimeText.getResources().getString(2131887245), orderCreateAtFormatted);
            // Area and street go on two lines; for example, area A and street B give A, a line
            // break, then B.
            String areaLine = area + "\n";
            fullAddress = areaLine + street;
        } else {
            // With neither the bean bit nor the full-refresh bit set, every value keeps a default,
            // and the same 0x9 test skips the view writes.
            avatarUrl = null;
            skuCountLabel = null;
            fullAddress = null;
            orderCodeLabel = null;
            orderCreateAtLabel = null;
            talkStatusLabelColor = 0;
            skuTotalLabel = null;
            confirmLabel = null;
            phone = null;
            isOrderConfirm = false;
            skuImageUrl = null;
            remark = null;
            skuTitle = null;
            actionVisibility = 0;
            name = null;
            title = null;
            highlighted = 0;
            createAtLabel = null;
            talkStatusBackgroundColor = 0;
            skuSpec = null;
        }
        // Uses the same mask as the bean block, so this block runs exactly when the bean values
        // were just computed.
        long confirmDirtyFlags = dirtyFlags & 0x9L;
        int statusTextColor;
        Drawable statusBackground;
        if (confirmDirtyFlags != 0L) {
            // A confirmed order is highlighted even when talkStatus is 0; highlighted is only
            // raised here, never cleared.
            if (isOrderConfirm) {
                highlighted = 1;
            }
            if (confirmDirtyFlags != 0L) {
                if (highlighted != 0) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
            if (highlighted != 0) {
                // Both the drawable and the text color of statusText follow the combined
                // highlighted flag.
                statusBackground = AppCompatResources.getDrawable(statusText.getContext(), 2131231983);
            } else {
                statusBackground = AppCompatResources.getDrawable(statusText.getContext(), 2131231909);
            }
            if (highlighted != 0) {
                statusTextColor = ViewDataBinding.getColorFromResource(statusText, 2131100011);
            } else {
                statusTextColor = ViewDataBinding.getColorFromResource(statusText, 2131100348);
            }
        } else {
            statusTextColor = 0;
            statusBackground = null;
        }
        // Writes all bean-derived values in one pass, touching views only when the bean changed or
        // on a full refresh.
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setDisplayAvatarRound(avatar, avatarUrl);
            BindingAdapters.setDisplayImage(skuImage, skuImageUrl);
            actionLayout.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(quantityText, skuTotalLabel);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(phoneText, phone);
            TextViewBindingAdapter.setText(addressText, fullAddress);
            TextViewBindingAdapter.setText(remarkText, remark);
            ViewBindingAdapter.setBackground(statusText, statusBackground);
            TextViewBindingAdapter.setText(statusText, confirmLabel);
            statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(createTimeText, orderCreateAtLabel);
            TextViewBindingAdapter.setText(priceText, skuCountLabel);
            talkStatusLabel.setTextColor(talkStatusLabelColor);
            TextViewBindingAdapter.setText(skuTitleText, skuTitle);
            TextViewBindingAdapter.setText(orderCodeText, orderCodeLabel);
            TextViewBindingAdapter.setText(skuSpecText, skuSpec);
            TextViewBindingAdapter.setText(dateText, createAtLabel);
            TextViewBindingAdapter.setText(titleText, title);
            // The color int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(talkStatusBackground, Converters.convertColorToDrawable(talkStatusBackgroundColor));
        }
        // Listeners and the fixed action text are set only on a full refresh, since they depend on
        // no variable.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.setDebouncedClick(actionLayout, cancelClickListener);
            // The action text joins two string resources with no separator.
            TextViewBindingAdapter.setText(actionText, actionText.getResources().getString(2131887410) + actionText.getResources().getString(2131886671));
            BindingAdapters.setDebouncedClick(statusText, detailClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending work, including 0x2 or 0x4, which change no view.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped, and 0x8 alone still
            // forces every view update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Ids 77, 106 and 78 map to the bean, activity and position setters; any other id returns
        // false, marking the variable as not part of this layout.
        if (77 == variableId) {
            setChatListBean((com.elrotia.lite.bean.ChatListBean) object);
        } else if (106 == variableId) {
            setChatActivity((com.elrotia.lite.part.message.activity.ChatActivity) object);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
