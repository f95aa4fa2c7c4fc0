package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout view_goods_recommend: a title over a row of recommended goods.
 */
public abstract class ViewGoodsRecommendBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    protected ViewGoodsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
