/*
 * Declares the views of the after sales details layout and its four bindable variables.
 * ViewAfterSalesDetailsBindingImpl implements the setters, which store the value and schedule a
 * rebind, while the getters here only return the stored value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.view.AfterSalesDetailsView;

/**
 * Binding of layout view_after_sales_details: the goods of an after sales request, the count to return and the reason.
 */
public abstract class ViewAfterSalesDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsTitle;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final LinearLayout reasonLayout;

    @NonNull
    public final TextView reasonTitle;

    /**
     * Source of the goods image, title and reason text when the bindings run.
     */
    @Bindable
    protected AfterSalesDetailsBean mBean;

    @Bindable
    protected AfterSalesDetailsView mPresenter;

    /**
     * In the Impl, only 0 shows the plus and minus count buttons.
     */
    @Bindable
    protected Integer mFromType;

    /**
     * Observed by the Impl, so changing its value redraws the count text without another
     * setGoodsCount call.
     */
    @Bindable
    protected ObservableInt mGoodsCount;

    /**
     * Views come in the order of their layout slots 1 to 9; the local field count tells the base
     * class how many observed objects the subclass registers.
     */
    protected ViewAfterSalesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout goodsLayout, ImageView goodsImage, TextView goodsTitle, LinearLayout countLayout, ImageView minusButton, TextView countText, ImageView plusButton, LinearLayout reasonLayout, TextView reasonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsLayout = goodsLayout;
        this.goodsImage = goodsImage;
        this.goodsTitle = goodsTitle;
        this.countLayout = countLayout;
        this.minusButton = minusButton;
        this.countText = countText;
        this.plusButton = plusButton;
        this.reasonLayout = reasonLayout;
        this.reasonTitle = reasonTitle;
    }

    /**
     * An implementation must mark the bean dirty and request a rebind; getBean returns the new
     * value at once, but the views change only on the next binding pass.
     */
    public abstract void setBean(@Nullable AfterSalesDetailsBean bean);

    @Nullable
    public AfterSalesDetailsBean getBean() {
        return mBean;
    }

    public abstract void setPresenter(@Nullable AfterSalesDetailsView presenter);

    @Nullable
    public AfterSalesDetailsView getPresenter() {
        return mPresenter;
    }

    public abstract void setFromType(@Nullable Integer fromType);

    @Nullable
    public Integer getFromType() {
        return mFromType;
    }

    public abstract void setGoodsCount(@Nullable ObservableInt goodsCount);

    @Nullable
    public ObservableInt getGoodsCount() {
        return mGoodsCount;
    }
}
