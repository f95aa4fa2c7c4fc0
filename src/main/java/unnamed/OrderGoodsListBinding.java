/*
 * Holds the views of the order goods list layout with its expand row, plus two bound values: a pay
 * method code and a show-due flag. Each view is final and set by the constructor. Each bound value
 * has a getter that returns its protected field and an abstract setter that a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout view_order_details_goods_list: the goods of an order by store, their delivery and the control to show all of them.
 */
public abstract class OrderGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final RecyclerView deliveryRecycler;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final ImageView expandArrow;

    /**
     * Boxed Integer, so before any set getPayMethod() returns null, and unboxing it into an int
     * throws NullPointerException.
     */
    @Bindable
    protected Integer mPayMethod;

    /**
     * Also null before any set; a null here unboxed into a boolean throws NullPointerException.
     */
    @Bindable
    protected Boolean mShowDue;

    protected OrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView goodsRecycler, RecyclerView deliveryRecycler, LinearLayout expandLayout, TextView expandText, ImageView expandArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.goodsRecycler = goodsRecycler;
        this.deliveryRecycler = deliveryRecycler;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
        this.expandArrow = expandArrow;
    }

    public abstract void setPayMethod(@Nullable Integer payMethod);

    @Nullable
    public Integer getPayMethod() {
        return mPayMethod;
    }

    public abstract void setShowDue(@Nullable Boolean showDue);

    @Nullable
    public Boolean getShowDue() {
        return mShowDue;
    }
}
