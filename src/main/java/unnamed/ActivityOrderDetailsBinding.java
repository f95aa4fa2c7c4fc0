/*
 * Declares the data-binding class for an order details layout: it holds non-null references to a
 * subset of that layout's views and three bindable variables (pay count, order info, list state),
 * whose setters a concrete subclass implements. The static factories either inflate the layout or
 * bind a view that was already inflated, and each one reaches ViewDataBinding with the same layout
 * constant. Each factory uses either DataBindingUtil's default component or one the caller passes.
 * Callers first obtain an instance from a factory, then read the view fields or set variables
 * through the setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOrderDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MultiFunctionButtonView payButton;
    @NonNull
    public final MultiFunctionButtonView confirmButton;
    @NonNull
    public final TextViewNotPaddingView totalPriceView;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextViewNotPaddingView noteView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final View divider;
    /**
     * Bindable variable for layout expressions; it starts as null and is marked Nullable, so code
     * reading it must allow for no value.
     */
    @Bindable
    @Nullable
    public Integer mPayCount;
    @Bindable
    @Nullable
    public OrderHasPayListInfo mOrderInfo;
    @Bindable
    @Nullable
    public OrderListState mListState;

    /**
     * Views arrive in a fixed positional order that must match this parameter list exactly; only
     * those exposed as public fields are stored.
     */
    public ActivityOrderDetailsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MultiFunctionButtonView payButton,
        MultiFunctionButtonView confirmButton,
        TextViewNotPaddingView totalPriceView,
        RecyclerView orderList,
        ImageView orderItemImage,
        ImageView statusImage,
        ImageView orderCouponImage,
        LinearLayout bottomShadow,
        LinearLayout emptyLayout,
        LinearLayout bottomLayout,
        RelativeLayout layoutDiscount,
        LinearLayout contentLayout,
        RecyclerView itemList,
        RecyclerView couponList,
        RecyclerView productList,
        RelativeLayout headerLayout,
        Toolbar toolbar,
        TextView titleView,
        TextViewNotPaddingView shipInfoText,
        TextView subtitleView,
        TextViewNotPaddingView noteView,
        TextView priceView,
        TextViewNotPaddingView totalPriceText,
        TextViewNotPaddingView priceText,
        TextView otherText,
        TextViewNotPaddingView otherText1,
        TextView discountView,
        TextViewNotPaddingView nameView,
        TextViewNotPaddingView attrView,
        TextViewNotPaddingView priceView2,
        TextViewNotPaddingView benefitsPriceView,
        TextViewNotPaddingView countView,
        TextViewNotPaddingView totalAmountView,
        TextView totalView,
        View divider1,
        View divider,
        View divider2,
        View divider3,
        View divider4
    ) {
        // Must run first; ViewDataBinding receives the root view and the number of observable
        // local fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.confirmButton = confirmButton;
        this.totalPriceView = totalPriceView;
        this.orderList = orderList;
        this.statusImage = statusImage;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.couponList = couponList;
        this.productList = productList;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.noteView = noteView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.totalView = totalView;
        this.divider = divider;
    }

    /**
     * Each setter is abstract and implemented by a concrete subclass; the annotations allow null
     * for every variable.
     */
    public abstract void setPayCount(@Nullable Integer payCount);

    public abstract void setOrderInfo(@Nullable OrderHasPayListInfo orderInfo);

    public abstract void setListState(@Nullable OrderListState listState);

    /**
     * Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
     * layout is added to root as LayoutInflater does.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the cast holds only while this
        // constant names the layout built for this class; the same constant is repeated in the
        // other two factories and all three must stay in step.
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the layout params on the layout's root element
     * are not applied.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attached variant, but with root null and attachToRoot false fixed.
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, null, false, component);
    }

    /**
     * For a view that already holds this layout, such as one set through setContentView, so
     * nothing is inflated again.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
        // Argument order differs from the inflate path: component first, then the view, then the
        // layout constant.
        return (ActivityOrderDetailsBinding) ViewDataBinding.bind(component, view, 2131558476);
    }
}
