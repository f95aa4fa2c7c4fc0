/*
 * Holds four views of the order goods list layout and binds no values, so it has no setters: three
 * RecyclerViews and the expand arrow, each stored once by the constructor and final afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout view_order_details_goods_list_v2: the goods of an order by store and their delivery, folded under an arrow.
 */
public abstract class OrderDetailsGoodsListV2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final RecyclerView deliveryRecycler;

    @NonNull
    public final ImageView expandArrow;

    /**
     * The three RecyclerView arguments share one type, so passing them in another order still
     * compiles but swaps which field each list lands in.
     */
    protected OrderDetailsGoodsListV2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView goodsRecycler, RecyclerView deliveryRecycler, ImageView expandArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.goodsRecycler = goodsRecycler;
        this.deliveryRecycler = deliveryRecycler;
        this.expandArrow = expandArrow;
    }
}
