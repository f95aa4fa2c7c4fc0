/*
 * Data binding for a system-message row that shows the message title, hides the outer layout when
 * the message content is empty, and forwards a click on that layout to the message view. Setters
 * mark bits in dirtyFlags and request a rebind, and executeBindings takes and clears the bits,
 * then rewrites only what they cover. No field is observed, so changes inside the message bean
 * show only after setMessage or invalidateAll is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SystemMessageBinding2 extends SystemMessageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 message view, 0x2 message, 0x4 full rebind; -1 marks everything dirty until
     * invalidateAll sets just 0x4.
     */
    public long dirtyFlags = -1L;
    public SystemMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout, slot 1 the title TextView, and slot 2 the
        // LinearLayout handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public SystemMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        
        this.rootLayout.setTag(null);
        
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 selects the message view and 34 the message; other ids return false.
        if (138 == variableId) {
            setMessageView((com.elrotia.lite.view.GoodsDetailsSystemMessageView) variable);
        }
        else if (34 == variableId) {
            setMessage((com.elrotia.lite.bean.GoodsSystemMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageView(@Nullable com.elrotia.lite.view.GoodsDetailsSystemMessageView MessageView) {
        // The message view feeds no view binding; setting it only changes which object onClick
        // calls.
        this.messageView = MessageView;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.elrotia.lite.bean.GoodsSystemMessageBean Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elrotia.lite.bean.GoodsSystemMessageBean message = this.message;

        int ifTitleMessageVISIBLEMessageGone = 0;
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;

        // 0x6 is the message bit or the full-rebind bit; the 0x1 message-view bit alone skips all
        // view updates.
        if ((dirtyFlags & 0x6L) != 0) {


                if (message != null) {
                    // read message.title
                    messageTitle = message.title;
                    // read message.content
                    messageContent = message.content;
                }


            // isEmpty is true for null as well as "", so a null message, or one with no content,
            // hides the row. Example: title "Sale" with content "" yields GONE even though the
            // title is set.
            boolean ifTitleMessageVISIBLEMessageGoneTitleIsEmpty = android.text.TextUtils.isEmpty(messageContent);
            if((dirtyFlags & 0x6L) != 0) {
                if(ifTitleMessageVISIBLEMessageGoneTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hidden when the content is empty
                ifTitleMessageVISIBLEMessageGone = ((ifTitleMessageVISIBLEMessageGoneTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The debounced click listener is attached only when 0x4 is set, as it is after
        // invalidateAll in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(ifTitleMessageVISIBLEMessageGone);
            // The title is written whether or not the row is hidden.
            TextViewBindingAdapter.setText(this.titleView, messageTitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because clickCallback, with id 1, is the only callback created.
        com.elrotia.lite.view.GoodsDetailsSystemMessageView messageView = this.messageView;
        boolean messageViewNotNull5 = (messageView != null);
        if (messageViewNotNull5) {
            messageView.onDetailsClick();
        }
    }
}
