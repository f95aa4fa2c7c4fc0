/*
 * Binds a delivery row: a clickable LinearLayout root and a custom text view kept by the base
 * class that shows delivery text. setText and setHandler store their values, set bits 0x1 and 0x2
 * and request a rebind. executeBindings attaches a debounced click listener to the root when the
 * full-invalidate bit 0x8 is set, and passes the text to BindingAdapters.setOrderDeliveryText when
 * bit 0x1 or 0x8 is set. onClick, the callback of the BindingClickListener built with id 1,
 * forwards to the handler's onDeliveryInfoClick when a handler is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemGoodsDetailsDeliveryBindingImpl extends ItemGoodsDetailsDeliveryBinding implements BindingClickListener.ClickCallback{
    
    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    
    public ItemGoodsDetailsDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root at index 0 and the text view at index 1, which goes to the base
        // constructor and ends up in the inherited textView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailsDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textView is assigned by the base constructor, so it can be used right after super
        // returns.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // The listener is built before invalidateAll, so it already exists whenever a binding pass
        // attaches it to the root.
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
        // Ids 77, 106 and 78 map to text, handler and position; a value of the wrong type fails at
        // the cast, and any other id gives false.
        boolean variableSet = true;
        if (77 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setHandler((GoodsOverviewView) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }
    /**
     * Bit 0x2 is set, but executeBindings tests only 0x8 and 0x9, so a new handler changes no
     * view; onClick reads this.handler at click time and so still uses the newest one.
     */
    public void setHandler(@Nullable GoodsOverviewView Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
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
    java.lang.String amountView = null;

        // The text is read on every pass but used only when bit 0x1 or 0x8 is set.
        amountView = this.text;

        // Only a pass after invalidateAll attaches the click listener; later text changes leave it
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }
        // e.g. flags 0x2 from setHandler alone give 0x2 & 0x9 = 0, so the delivery text is not
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setOrderDeliveryText(this.textView, amountView);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        GoodsOverviewView handler = this.handler;



        // The handler is read once into a local so the null check and the call use the same
        // reference.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onDeliveryInfoClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
