/*
 * Abstract data-binding type for a goods details layout. It holds selected views of that layout as
 * final fields, plus two bindable variables, a details bean and a state object, whose setters are
 * left to a concrete subclass. Every static inflate and bind method delegates to ViewDataBinding
 * with the same fixed layout id and casts the result to this type. The two-argument inflate passes
 * root and attachToRoot through, while the one-argument inflate always passes no parent and false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.lite.widget.X5ViewWebView;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;
import androidx.databinding.DataBindingUtil;

public abstract class RedeemGoodsDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AutoSwitchView banner;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final X5ViewWebView detailWebView;
    /**
     * Backing fields for the values given to setGoodsDetails and setGoodsState; either may be
     * null.
     */
    @Bindable
    @Nullable
    public RedeemGoodsDetailsBean mGoodsDetails;
    @Bindable
    @Nullable
    public RedeemGoodsDetailsView mGoodsState;

    /**
     * Arguments are positional, so views must be passed in exactly this order. The base
     * constructor receives only the binding component, the root view and the local field count,
     * and each kept view is assigned to the final field of the same name.
     */
    public RedeemGoodsDetailsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppBarLayout appBar,
        AutoSwitchView banner,
        CheckBox selectCheckBox,
        ImageView coverImage,
        LinearLayout infoLayout,
        LinearLayout detailLayout,
        LinearLayout actionLayout,
        LinearLayout bottomBar,
        LinearLayout layoutDiscountInfo,
        LinearLayout priceLayout,
        RelativeLayout headerLayout,
        TextViewNotPaddingView otherText,
        TextView priceText,
        TextView huodanghaohuishouText,
        TextView titleText,
        TextView stockText,
        X5ViewWebView detailWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.selectCheckBox = selectCheckBox;
        this.coverImage = coverImage;
        this.bottomBar = bottomBar;
        this.priceLayout = priceLayout;
        this.headerLayout = headerLayout;
        this.priceText = priceText;
        this.titleText = titleText;
        this.stockText = stockText;
        this.detailWebView = detailWebView;
    }

    public abstract void setGoodsDetails(@Nullable RedeemGoodsDetailsBean goodsDetails);

    public abstract void setGoodsState(@Nullable RedeemGoodsDetailsView goodsState);

    @NonNull
    public static RedeemGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
        // layout is added to root.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RedeemGoodsDetailsBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RedeemGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, root, attachToRoot, component);
    }

    @NonNull
    public static RedeemGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Never attaches: root is null and attachToRoot is false, so the caller must add getRoot()
        // to a parent itself.
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RedeemGoodsDetailsBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RedeemGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, null, false, component);
    }

    public static RedeemGoodsDetailsBinding bind(@NonNull View view) {
        // Expects a view already inflated from the layout this class inflates;
        // ViewDataBinding.bind supplies the binding for it, which is then cast.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedeemGoodsDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
        return (RedeemGoodsDetailsBinding) ViewDataBinding.bind(component, view, 2131558489);
    }
}
