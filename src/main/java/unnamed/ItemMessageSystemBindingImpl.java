/*
 * Binds a system-message row from the MessageSystemListBean in item: the avatar URL goes to the
 * image, the formatted lastTime to the title view, the bean's title to the subtitle view, and
 * hasRead picks the text colors and divider visibility. Setters for the bean, listener and
 * position set bits 0x1, 0x2 and 0x4, notify observers and request a rebind. executeBindings takes
 * and clears the bits, fills the views when 0x1 or 0x8 is set, and attaches the debounced click
 * listener when 0x8 is set. onClick passes the current position and bean to the listener's
 * onItemClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding implements BindingClickListener.ClickCallback {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Created in the constructor with this as callback and id 1; onClick does not use the id it
     * receives.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 shadow layout, 1 root RelativeLayout, 2 image, 3 divider, 4 title view, 5
        // subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the base constructor's parameter order: shadow layout,
        // image, title, subtitle, divider.
        super(bindingComponent, root, 0
            , (com.elrotia.lite.widget.ShadowLayoutView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.shadowLayout.setTag(null);
        this.image.setTag(null);
        // Slot 1 is kept here rather than in the base class and is the view that receives the
        // click listener.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 77, 106 and 78 map to the bean, the listener and the position; a wrong type fails at
        // the cast, and any other id returns false.
        boolean variableSet = true;
        if (77 == variableId) {
            setMessageBean((com.elrotia.lite.bean.MessageSystemListBean) variable);
        }
        else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageBean(@Nullable com.elrotia.lite.bean.MessageSystemListBean MessageBean) {
        this.item = MessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPresenter(@Nullable OnListItemClickListener Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is never tested in executeBindings, so a new position changes no view; onClick reads
     * this.position at click time.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageBeanLastTime = null;
        com.elrotia.lite.bean.MessageSystemListBean messageBean = this.item;
        // These defaults apply when the bean is null: hasRead false selects the unread branch, and
        // the texts and image URL stay null.
        boolean messageBeanHasRead = false;
        java.lang.String messageBeanAvatarUrl = null;
        int messageBeanHasReadTitleTextColor = 0;
        int messageBeanHasReadViewGONEViewVISIBLE = 0;
        java.lang.String messageBeanTitle = null;
        int messageBeanHasReadSubtitleTextColor = 0;
        java.lang.String messageBeanLastTimeLongDatejavaLangStringDdMMMYyyyyHHMmJavaLangStringDdMMMYyyyyHHMm = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (messageBean != null) {
                    // read messageBean.lastTime
                    messageBeanLastTime = messageBean.lastTime;
                    // read messageBean.hasRead
                    messageBeanHasRead = messageBean.hasRead;
                    // read messageBean.avatarUrl
                    messageBeanAvatarUrl = messageBean.avatarUrl;
                    // read messageBean.title
                    messageBeanTitle = messageBean.title;
                }
            // A null lastTime is still passed to DateTimeUtils.formatDateWithPattern. A read
            // message gets the first color resource for both text views and a GONE divider; an
            // unread one gets the second color and a VISIBLE divider.
            if((dirtyFlags & 0x9L) != 0) {
                if(messageBeanHasRead) {
                        // Bits 0x10 to 0x200 only record which read or unread branch was taken, in
                        // the local copy; nothing later in this method tests them.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
                    // read DateTimeUtils.formatDateWithPattern(messageBean.lastTime,"dd MMM yyyy      HH:mm")
                    messageBeanLastTimeLongDatejavaLangStringDdMMMYyyyyHHMmJavaLangStringDdMMMYyyyyHHMm = DateTimeUtils.formatDateWithPattern(messageBeanLastTime,"dd MMM yyyy      HH:mm");
                    // text color of the date view depends on messageBean.hasRead
                    messageBeanHasReadTitleTextColor = ((messageBeanHasRead) ? (getColorFromResource(title, 2131100018)) : (getColorFromResource(title, 2131099725)));
                    // read messageBean.hasRead ? View.GONE : View.VISIBLE
                    messageBeanHasReadViewGONEViewVISIBLE = ((messageBeanHasRead) ? (View.GONE) : (View.VISIBLE));
                    // text color of the title view depends on messageBean.hasRead
                    messageBeanHasReadSubtitleTextColor = ((messageBeanHasRead) ? (getColorFromResource(subtitleText, 2131100018)) : (getColorFromResource(subtitleText, 2131099725)));
            }
        }
        // e.g. setPosition alone gives flags 0x4 and 0x4 & 0x9 = 0, so no view changes;
        // setMessageBean gives 0x1 and every bean-driven view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setDisplayImage(this.image, messageBeanAvatarUrl);
            this.title.setTextColor(messageBeanHasReadTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageBeanLastTimeLongDatejavaLangStringDdMMMYyyyyHHMmJavaLangStringDdMMMYyyyyHHMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, messageBeanTitle);
            this.subtitleText.setTextColor(messageBeanHasReadSubtitleTextColor);
            this.dividerView.setVisibility(messageBeanHasReadViewGONEViewVISIBLE);
        }
        // The click listener is attached only on a pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        OnListItemClickListener presenter = viewModel;
        // messageBean
        com.elrotia.lite.bean.MessageSystemListBean messageBean = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // position is passed as the boxed Integer and is null if no position was ever set.
            presenter.onItemClick(this.position, messageBean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
