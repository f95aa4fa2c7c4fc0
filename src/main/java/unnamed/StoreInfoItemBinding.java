/*
 * Holds one store block of an order. The constructor fixes five views in final fields: the store
 * name, a content layout, one RecyclerView for goods lines, one for delivery lines, and the
 * subtotal text. Four bindable variables carry the store, its position, the pay method and a flag
 * for showing the due amount. Their setters are abstract, and the getters only read the protected
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.StoresBean;

/**
 * Binding of layout item_pre_order_goods: one store of an order, its goods and delivery lines; the goods lists fill the two lists.
 */
public abstract class StoreInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final RecyclerView deliveryRecycler;

    @NonNull
    public final TextView subtotalText;

    @Bindable
    protected StoresBean mStore;

    /**
     * Boxed like the other position fields, so it reads null until assigned.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * A primitive, so getPayMethod returns 0 before any value is set and, unlike mPosition, has no
     * way to report that nothing was set.
     */
    @Bindable
    protected int mPayMethod;

    /**
     * Also primitive: getShowDue returns false until a value is assigned.
     */
    @Bindable
    protected boolean mShowDue;

    /**
     * The views must be passed in this order, matching the parameters, since each is assigned to
     * its own field.
     */
    protected StoreInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView storeNameText, LinearLayout contentView, RecyclerView goodsRecycler, RecyclerView deliveryRecycler, TextView subtotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeNameText = storeNameText;
        this.contentView = contentView;
        this.goodsRecycler = goodsRecycler;
        this.deliveryRecycler = deliveryRecycler;
        this.subtotalText = subtotalText;
    }

    public abstract void setStore(@Nullable StoresBean store);

    @Nullable
    public StoresBean getStore() {
        return mStore;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPayMethod(int payMethod);

        public int getPayMethod() {
        return mPayMethod;
    }

    public abstract void setShowDue(boolean showDue);

        public boolean getShowDue() {
        return mShowDue;
    }
}
