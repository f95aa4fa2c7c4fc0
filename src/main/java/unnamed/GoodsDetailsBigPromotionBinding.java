/*
 * Abstract base for the big-promotion view of the goods details: it holds the tag image and the
 * promotion text as public final fields, set once by the constructor, and two bindable variables,
 * the sale bean and a presenter. Both setters are left to the subclass so each can store its value
 * and flag a rebind; the getters only read the fields and return null until set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.BigDiscountSalesBean;
import com.elrotia.lite.view.GoodsDetailsBigPromotionView;

/**
 * Binding of layout view_goods_details_big_promotion: the big discount sale a goods takes part in, with its tag and tips.
 */
public abstract class GoodsDetailsBigPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView promotionText;

    /**
     * Set only through the subclass's setBean; a view showing it changes after the subclass's next
     * binding pass, not at the moment of the call.
     */
    @Bindable
    protected BigDiscountSalesBean mBean;

    /**
     * Held separately from the bean, so either can be replaced without touching the other.
     */
    @Bindable
    protected GoodsDetailsBigPromotionView mPresenter;

    protected GoodsDetailsBigPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tagImage, TextView promotionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagImage = tagImage;
        this.promotionText = promotionText;
    }

    public abstract void setBean(@Nullable BigDiscountSalesBean bean);

    @Nullable
    public BigDiscountSalesBean getBean() {
        return mBean;
    }

    public abstract void setPresenter(@Nullable GoodsDetailsBigPromotionView presenter);

    @Nullable
    public GoodsDetailsBigPromotionView getPresenter() {
        return mPresenter;
    }
}
