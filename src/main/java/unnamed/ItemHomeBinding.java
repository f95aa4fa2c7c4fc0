/*
 * Declares the views and variables of the item_home layout. Its subclass maps the views and
 * implements the three setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;

/**
 * Views and variables of layout item_home, in the order its generated binding ItemHomeBindingImpl passes them.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImg;

    @Bindable
    protected HomeView handler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
     * goodsImg is the view the subclass has already mapped.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImg = goodsImg;
    }

    /**
     * Each setter is abstract, so what it stores and whether it triggers a rebind is left to the
     * implementing class.
     */
    public abstract void setGoods(@Nullable GoodsInfo goods);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setHandler(@Nullable HomeView handler);
}
