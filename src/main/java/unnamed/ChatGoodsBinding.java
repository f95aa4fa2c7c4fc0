/*
 * Data binding for a chat goods card. The constructor maps the root and four views out of the
 * inflated layout, and each setItemData marks the item dirty and schedules a rebind. On the next
 * pass, executeBindings copies the send time, image URL, title and sale price from the
 * ChatListBean and its content into the views, using null or zero when either is missing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ChatListBean;

/**
 * Binding of layout item_chat_goods: a goods card sent in a chat: its image, title and price.
 */
public class ChatGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @Nullable
    protected ChatListBean mItemData;
    private long mDirtyFlags = -1;

    public ChatGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 are the tagged views read below; the empty id
        // table means no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.timeText = (TextView) bindings[1];
        this.goodsImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        // The tags only served to locate the views during mapping, and clearing them leaves each
        // view's tag free for other code.
        this.timeText.setTag(null);
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for itemData and 0x2 for a full rebind; with both set, the next
            // executeBindings rewrites every view.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // itemData is the only variable, and any other id returns false so the caller knows it was
        // not applied.
        if (BR.itemData == variableId) {
            setItemData((ChatListBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable ChatListBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public ChatListBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during binding sets
            // them again and triggers one more pass.
            mDirtyFlags = 0;
        }
        final ChatListBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            ChatListBean.ContentBean content = itemData != null ? itemData.content : null;
            this.timeText.setText(itemData != null ? itemData.createAt : null);
            BindingAdapters.setDisplayImage(this.goodsImage, content != null ? content.imageUrl : null);
            this.titleText.setText(content != null ? content.title : null);
            // A missing bean or content shows price 0 through setMoneyText rather than a blank.
            BindingAdapters.setMoneyText(this.priceText, content != null ? content.salePrice : 0);
        }
    }
}
