/*
 * Holds the indicator view and the name text of one sub-category tab, plus three bindable
 * variables. The item data decides what is shown, the position says which row it is, and the
 * presenter receives taps. The setters are abstract, and each getter returns its protected field,
 * which is null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsSubCategoryBean;

/**
 * Binding of layout tab_goods_categroty: one sub category in the left column of the category goods, marked when chosen.
 */
public abstract class TabGoodsCategrotyBinding extends ViewDataBinding {
    @NonNull
    public final View indicatorView;

    @NonNull
    public final TextView nameText;

    @Bindable
    protected GoodsSubCategoryBean mItemData;

    /**
     * Boxed, so an unbound row can hold null; the click path in the implementation checks for this
     * before calling the presenter.
     */
    @Bindable
    protected Integer mItemPosition;

    /**
     * Receives row clicks with the position and item data; a null presenter means taps do nothing.
     */
    @Bindable
    protected OnListItemClickListener mPresenter;

    protected TabGoodsCategrotyBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicatorView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.nameText = nameText;
    }

    public abstract void setItemData(@Nullable GoodsSubCategoryBean itemData);

    @Nullable
    public GoodsSubCategoryBean getItemData() {
        return mItemData;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public abstract void setPresenter(@Nullable OnListItemClickListener presenter);

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }
}
