/*
 * Data binding for an order card in chat. The constructor pulls six views out of the inflated
 * layout, and setItemData flags the item and schedules a rebind. executeBindings then copies the
 * time, the order code (formatted through a string resource), and the SKU image, title, spec and
 * count from the bean's content. With no bean or no content, each view is cleared.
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
 * Binding of layout item_chat_order: an order sent in a chat: its code, goods image, title, spec and count.
 */
public class ChatOrderBinding extends ViewDataBinding {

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
    public final TextView orderCodeText;
    @NonNull
    public final ImageView skuImage;
    @NonNull
    public final TextView skuTitleText;
    @NonNull
    public final TextView skuSpecText;
    @NonNull
    public final TextView countText;
    @Nullable
    protected ChatListBean mItemData;
    private long mDirtyFlags = -1;

    public ChatOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views at 1 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.timeText = (TextView) bindings[1];
        this.orderCodeText = (TextView) bindings[2];
        this.skuImage = (ImageView) bindings[3];
        this.skuTitleText = (TextView) bindings[4];
        this.skuSpecText = (TextView) bindings[5];
        this.countText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.orderCodeText.setTag(null);
        this.skuImage.setTag(null);
        this.skuTitleText.setTag(null);
        this.skuSpecText.setTag(null);
        // The tags were only needed to locate the views, so they are cleared after mapping.
        this.countText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks itemData and 0x2 a full invalidation; the next pass runs if either is set.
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
        // itemData is the only variable this layout takes.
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
        // Nothing observable is tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and reset in one locked step, so a setItemData during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChatListBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Content is read once, and a null bean or null content makes every value below null.
            ChatListBean.ContentBean content = itemData != null ? itemData.content : null;
            this.timeText.setText(itemData != null ? itemData.createAt : null);
            // Formats content.orderCode into the chat_order_code string resource, taken from the
            // view's own resources.
            this.orderCodeText.setText(content != null ? this.orderCodeText.getResources().getString(R.string.chat_order_code, content.orderCode) : null);
            BindingAdapters.setDisplayImage(this.skuImage, content != null ? content.skuImageUrl : null);
            this.skuTitleText.setText(content != null ? content.skuTitle : null);
            this.skuSpecText.setText(content != null ? content.skuSpec : null);
            // Prefixes the count with x, so a skuCount of 2 shows "x2".
            this.countText.setText(content != null ? "x" + content.skuCount : null);
        }
    }
}
