/*
 * Binds a layout of seven views and wires two click listeners to an OrderPaymentHandler. The
 * constructor maps the views into a bindings array, creates both listeners and calls
 * invalidateAll. invalidateAll sets dirty flag 0x8 and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock and attaches the listeners when 0x8 is set.
 * Each click reaches onClick with its listener's id and calls the handler held at that moment, so
 * setHandler changes behaviour without reattaching anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for an order payment item. BindingClickListener id 1 calls onActionClick on the handler and id 2
 * calls onContentClick.
 */
public class FragmentOrderPayResultFailBindingImpl extends FragmentOrderPayResultFailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 3 to 6 of the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362989, 3);
        sViewsWithIds.put(2131362668, 4);
        sViewsWithIds.put(2131363370, 5);
        sViewsWithIds.put(2131362467, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    // listeners
    @Nullable
    public final View.OnClickListener primaryClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    /**
     * Dispatches on the id given to each BindingClickListener: id 1 calls onHomeClick and id 2
     * calls onOrderClick. The handler field is read on every click, so a null handler makes the
     * click do nothing, and a later setHandler takes effect at once.
     */
    @Override
    public final void onClick(int variable, android.view.View _internalCallbackClickedView) {
        switch (variable) {
            case 1:
                {
                    // handler
                    OrderPaymentHandler handler = this.handler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {


                        handler.onHomeClick();
                    }
                    break;
                }
            case 2:
                {
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;
                    // handler
                    OrderPaymentHandler handler = this.handler;

                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {


                        handler.onOrderClick();
                    }
                    break;
                }
        }
    }

    public FragmentOrderPayResultFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, so the next constructor can read indices 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOrderPayResultFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can track; onFieldChange handles
        // its only local id, 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ShadowLayoutView) bindings[4]
            , (RefreshRecyclerViewLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to place each view.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new BindingClickListener(this, 2);
        this.secondaryClickListener = new BindingClickListener(this, 1);
        // Sets only flag 0x8 and schedules a rebind, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just 0x8,
                // the only flag executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever flag it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: id 138 goes to setHandler and returns true. An id other than 96, 138 or 34
        // leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (96 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (138 == variableId) {
            setHandler((OrderPaymentHandler) variable);
        }
        else if (34 == variableId) {
            setBean((com.elrotia.lite.bean.OrderPendingPaymentDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setHandler(@Nullable OrderPaymentHandler Handler) {
        // No listener needs rebuilding because onClick reads this field on each click. The 0x4
        // flag only records the change and is cleared by the next executeBindings.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable OrderPendingPaymentDetailsBean Bean) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only tracked observable. Any other id returns false, so no
        // rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.elrotia.lite.bean.OrderPendingPaymentDetailsBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(OrderPendingPaymentDetailsBean Bean, int fieldId) {
        // Only field id 0 sets the bean flag 0x1 and returns true; changes to other fields are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter called during binding queue a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, not on bean or handler changes,
        // because neither listener object is ever replaced.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setDebouncedClick(this.contentLayout, this.primaryClickListener);
                BindingAdapters.setDebouncedClick(this.actionText, this.secondaryClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
