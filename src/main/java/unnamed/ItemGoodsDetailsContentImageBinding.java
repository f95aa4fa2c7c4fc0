/*
 * Declares the one mapped image view and three bindable variables of an image item binding. A
 * generated subclass maps the layout, passes the view to the constructor and implements the three
 * setters, which write the protected fields below.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsDetailsRecyclerListBean;
import com.elrotia.lite.view.GoodsDetailsRecyclerView;

/**
 * Views and variables of layout item_goods_details_content_image, in the order its generated binding GoodsDetailsRecyclerItemBinding passes them.
 */
public abstract class ItemGoodsDetailsContentImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImage;

    @Bindable
    protected GoodsDetailsRecyclerListBean mBean;

    @Bindable
    protected GoodsDetailsRecyclerView mRecyclerView;

    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the image view arrives already mapped
     * and cast by the subclass.
     */
    protected ItemGoodsDetailsContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
    }

    public abstract void setBean(@Nullable GoodsDetailsRecyclerListBean bean);

    public abstract void setRecyclerView(@Nullable GoodsDetailsRecyclerView recyclerView);

    public abstract void setPosition(@Nullable Integer position);
}
