/*
 * Abstract binding base for a redeem goods list item. The constructor takes ten views in a fixed
 * order and stores each in its public field. The generated subclass implements the setters for the
 * goods, its position and the list activity, which are kept in the @Bindable fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.RedeemGoodsListBean;
import com.elrotia.lite.part.redeem.activity.RedeemGoodsListActivity;

/**
 * Views and variables of layout item_redeem_goods_list, in the order its generated binding RedeemGoodsItemBinding passes them.
 */
public abstract class RedeemGoodsItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout curl;

    @NonNull
    public final LinearLayout curlTxt;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView stock;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView curlTag;

    @NonNull
    public final TextView soldView;

    @NonNull
    public final TextView title;

    @Bindable
    protected RedeemGoodsListBean mGoods;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected RedeemGoodsListActivity mActivity;

    /**
     * The argument order must match what the subclass passes. Swapping two TextView arguments
     * still compiles but binds each field to the wrong view.
     */
    protected RedeemGoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            LinearLayout curl,
            LinearLayout curlTxt,
            ProgressBar progressBar,
            TextView stock,
            TextView descView,
            TextView percentText,
            TextView curlTag,
            TextView soldView,
            TextView title) {
        // ViewDataBinding takes the binding component, the root and the number of observable
        // fields the layout watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.curl = curl;
        this.curlTxt = curlTxt;
        this.progressBar = progressBar;
        this.stock = stock;
        this.descView = descView;
        this.percentText = percentText;
        this.curlTag = curlTag;
        this.soldView = soldView;
        this.title = title;
    }

    public abstract void setGoods(@Nullable RedeemGoodsListBean goods);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setActivity(@Nullable RedeemGoodsListActivity activity);
}
