/*
 * Binds an order-log row. Of its views, only the time text is driven by data: the createdAt field
 * of the bound OrderLogBean is formatted with DateTimeUtils.formatDateTime. setOrderLog stores the
 * bean, sets flag 0x1 and asks for a rebind. setOwner only stores the listener and setIndex
 * discards its value. executeBindings copies and clears the flags, then refreshes the time
 * whenever bit 0x1 or 0x8 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderLogBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderLogItemBinding extends OrderLogItemBindingBase 
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 hold views that have only ids. Slot 1 isn't listed here and comes back from
        // mapBindings as the TextView in bindings[1].
        viewsWithIds.put(R.id.total, 2);
        viewsWithIds.put(R.id.logDesc, 3);
        viewsWithIds.put(R.id.iconImage, 4);
        viewsWithIds.put(R.id.underTotal, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public OrderLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public OrderLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The time view's tag is cleared after mapping, like the root's.
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        if (77 == variableId) {
            setOrderLog((OrderLogBean) variable);
        }
        else if (106 == variableId) {
            setOwner((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderLog(@Nullable OrderLogBean OrderLog) {
        // Setting 0x1 makes the next executeBindings format and write the time again.
        this.mOrderLog = OrderLog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setOwner(@Nullable OnListItemClickListener Owner) {
        // The owner changes no flags, so storing it causes no rebind.
        this.mOwner = Owner;
    }
    public void setIndex(@Nullable Integer Index) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String orderLogCreatedAt = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderLogBean orderLog = mOrderLog;
        String timeUtilsFormatDateTimeOrderLogCreatedAt = null;

        // 0x9 is 0x1 | 0x8, so either a new orderLog or a full invalidation recomputes the text.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null orderLog leaves createdAt null, and that null is passed to
                // formatDateTime.
                if (orderLog != null) {
                    // read orderLog.createdAt
                    orderLogCreatedAt = orderLog.createdAt;
                }


                // read DateTimeUtils.formatDateTime(orderLog.createdAt)
                timeUtilsFormatDateTimeOrderLogCreatedAt = DateTimeUtils.formatDateTime(orderLogCreatedAt);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, timeUtilsFormatDateTimeOrderLogCreatedAt);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
