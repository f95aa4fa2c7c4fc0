/*
 * Abstract binding parent that keeps eleven views as public final fields and provides static
 * inflate helpers. inflate passes the layout to ViewDataBinding.inflateInternal with the default
 * binding component and casts the result, so the binding built for that layout must extend this
 * class. The one-argument form inflates detached, with no parent.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout dialog_fragment_details_voucher_promotions, in the order its generated binding DialogFragmentDetailsVoucherPromotionsBindingImpl passes them.
 */
public abstract class DialogFragmentDetailsVoucherPromotionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final RecyclerView recyclerViewTimestopRight;

    @NonNull
    public final RecyclerView recyclerViewSimilarity;

    @NonNull
    public final RecyclerView recyclerViewPromotion;

    /**
     * Declared as a TextView, not a RecyclerView. The view mapped to this argument must really be
     * a TextView, or the subclass's cast fails at runtime.
     */
    @NonNull
    public final android.widget.TextView recyclerViewTimestopLeft;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView viewLine;

    @NonNull
    public final android.view.View viewDivider;

    @NonNull
    public final android.view.View paddingTop;

    @NonNull
    public final android.view.View paddingBottom;

    @NonNull
    public final android.view.View viewPadding2;

    /**
     * Three arguments are RecyclerViews, three are TextViews and four are plain Views, so the
     * compiler cannot catch swapped arguments of the same type. Each argument is stored exactly as
     * passed.
     */
    protected DialogFragmentDetailsVoucherPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            RecyclerView recyclerViewTimestopRight,
            RecyclerView recyclerViewSimilarity,
            RecyclerView recyclerViewPromotion,
            android.widget.TextView recyclerViewTimestopLeft,
            android.widget.TextView textView2,
            android.widget.TextView viewLine,
            android.view.View viewDivider,
            android.view.View paddingTop,
            android.view.View paddingBottom,
            android.view.View viewPadding2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerViewTimestopRight = recyclerViewTimestopRight;
        this.recyclerViewSimilarity = recyclerViewSimilarity;
        this.recyclerViewPromotion = recyclerViewPromotion;
        this.recyclerViewTimestopLeft = recyclerViewTimestopLeft;
        this.textView2 = textView2;
        this.viewLine = viewLine;
        this.viewDivider = viewDivider;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.viewPadding2 = viewPadding2;
    }

    /**
     * With attachToRoot true, the new view is added to root. When root is null, there is no parent
     * to attach to.
     */
    @NonNull
    public static DialogFragmentDetailsVoucherPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogFragmentDetailsVoucherPromotionsBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.dialog_fragment_details_voucher_promotions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned root has no parent, so the caller must place binding.getRoot() itself.
     */
    @NonNull
    public static DialogFragmentDetailsVoucherPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
