/*
 * Holds the image and title views and the goods, activity and position variables of a today-list
 * row. The setters are abstract; ItemToadyListBindingImpl observes the goods for changes and, on a
 * root click, passes the position and the goods to the activity's onItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.goods.activity.GoodsSelectedListActivity;

/**
 * Binding parent of layout item_toady_list: one goods of the today list, image and title.
 */
public abstract class ItemToadyListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected GoodsInfo mGoodsInfo;

    @Bindable
    protected GoodsSelectedListActivity mActivity;

    /**
     * ItemToadyListBindingImpl unboxes this on a click while an activity is set, so it must not be
     * null then.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * ItemToadyListBindingImpl passes 1 here, for the observed goods.
     */
    protected ItemToadyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    @Nullable
    public GoodsInfo getGoodsInfo() {
        return mGoodsInfo;
    }

    public abstract void setActivity(@Nullable GoodsSelectedListActivity activity);

    @Nullable
    public GoodsSelectedListActivity getActivity() {
        return mActivity;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
