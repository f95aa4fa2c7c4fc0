/*
 * Binds one order-log row: a LinearLayout root with a debounced click, and a TextView showing the
 * bean's content string. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views the bits cover. The handler and position never reach a view; onClick reads them, with the
 * bean, at tap time and passes the position and bean to the handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.OrderLogContentBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOrderLogContentBindingImpl extends ItemOrderLogContentBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): orderLogContent
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;

    public ItemOrderLogContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 is the root layout and index 1 is the TextView
        // given to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemOrderLogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // onClick receives the id 1 back and ignores it, since the root is the only clickable
        // view.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 reattaches the click listener, so a full invalidate sets just this bit
                // and relies on the 0x9 mask to refresh the text as well.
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
        boolean variableSet = true;
            // Ids 77, 106 and 78 go to the bean, handler and position setters, and any other id
            // returns false; a value of the wrong type for its id throws ClassCastException.
            if (77 == variableId) {
                setOrderLogContent((OrderLogContentBean) variable);
            }
            else if (106 == variableId) {
                setHandler((OnListItemClickListener) variable);
            }
            else if (78 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this bind raises
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderLogContentBean orderLogContent = mOrderLogContent;
        String javaLangStringContent = null;
        // 0x9 is the bean bit 0x1 plus the invalidate bit 0x8; after only setHandler the flags are
        // 0x2, this gives 0 and the text is left alone.
        long contentDirty = dirtyFlags & 0x9L;

        // A dirty but null bean binds null text, which clears any earlier content.
        if (contentDirty != 0 && orderLogContent != null) {
            javaLangStringContent = orderLogContent.content;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, mCallback);
        }
        if (contentDirty != 0) {
            TextViewBindingAdapter.setText(this.contentView, javaLangStringContent);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        OrderLogContentBean orderLogContent = mOrderLogContent;
        OnListItemClickListener handler = mHandler;
        Integer position = mPosition;

        // With no handler a tap does nothing; the bean and position may still be null when passed
        // on.
        if (handler != null) {
            handler.onItemClick(position, orderLogContent);
        }
    }

    public void setOrderLogContent(@Nullable OrderLogContentBean OrderLogContent) {
        this.mOrderLogContent = OrderLogContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setHandler(@Nullable OnListItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
}
