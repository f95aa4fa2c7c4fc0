/*
 * Abstract base for the goods spec dialog's binding: it holds eighteen view references as public
 * final fields, assigned once by the constructor in parameter order, and four bindable variables,
 * the goods details, an observable int mode, an observable boolean expanded state and the dialog
 * fragment. The setters are abstract, so storing a value and scheduling the rebind that follows is
 * the subclass's work. No getters are declared, so the variables can be read back only by
 * subclasses and classes in this package.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.recyclerView.MaxHeightRecyclerView;
import com.elrotia.lite.widget.dialogfragment.GoodsDetailsDialogFragment;

/**
 * Views and variables of layout dialog_fragment_goods_details (the goods spec dialog), in the order
 * its generated binding GoodsDetailsDialogBindingImpl passes them. The flash-sale screen's
 * activity_flash_sales has its own parent, GoodsDetailsBinding.
 */
public abstract class GoodsDetailsDialogBinding extends ViewDataBinding {
    @NonNull
    public final CommonRippleLayout specSelectLayout;

    @NonNull
    public final CommonRippleLayout favoriteButton;

    @NonNull
    public final MultiFunctionButtonView buyButton;

    @NonNull
    public final MultiFunctionButtonView confirmButton;

    /**
     * Typed as plain View, so any view class in the layout fits this slot.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final RelativeLayout stepUpButton;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout expandedLayout;

    @NonNull
    public final MaxHeightRecyclerView recyclerViewOverview;

    @NonNull
    public final RecyclerView recyclerViewTips;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final TextView salePriceText;

    @NonNull
    public final TextView tvReceiveAddress;

    @NonNull
    public final TextView listPriceText;

    @NonNull
    public final TextView stockText;

    /**
     * Unlike the variables of the other bases these fields carry no m prefix; a subclass must
     * write to them by these exact names.
     */
    @Bindable
    protected GoodsDetailsInfo goodsDetails;

    /**
     * An ObservableInt reports each set() to its registered callbacks, so a change can reach the
     * binding without replacing the holder; _localFieldCount sizes the slots a subclass can use to
     * watch such holders.
     */
    @Bindable
    protected ObservableInt modeState;

    /**
     * Like modeState, an observable holder: toggling its value differs from passing a new holder
     * to setExpandedState.
     */
    @Bindable
    protected ObservableBoolean expandedState;

    @Bindable
    protected GoodsDetailsDialogFragment dialogFragment;

    /**
     * The subclass passes its mapped slots in exactly this order; swapping two parameters of the
     * same type, such as the two CommonRippleLayouts or the two MultiFunctionButtonViews, still
     * compiles but wires each field to the other view.
     */
    protected GoodsDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonRippleLayout specSelectLayout,
            CommonRippleLayout favoriteButton,
            MultiFunctionButtonView buyButton,
            MultiFunctionButtonView confirmButton,
            View dividerLine,
            ImageView closeButton,
            ImageView ivDialogClose,
            RelativeLayout stepUpButton,
            LinearLayout layoutTop,
            LinearLayout expandedLayout,
            MaxHeightRecyclerView recyclerViewOverview,
            RecyclerView recyclerViewTips,
            RelativeLayout rlContent,
            RelativeLayout rlPrice,
            TextView salePriceText,
            TextView tvReceiveAddress,
            TextView listPriceText,
            TextView stockText) {
        // Must run first: Java requires the super call before the field assignments, and the
        // parent sets up the binding's state from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.specSelectLayout = specSelectLayout;
        this.favoriteButton = favoriteButton;
        this.buyButton = buyButton;
        this.confirmButton = confirmButton;
        this.dividerLine = dividerLine;
        this.closeButton = closeButton;
        this.ivDialogClose = ivDialogClose;
        this.stepUpButton = stepUpButton;
        this.layoutTop = layoutTop;
        this.expandedLayout = expandedLayout;
        this.recyclerViewOverview = recyclerViewOverview;
        this.recyclerViewTips = recyclerViewTips;
        this.rlContent = rlContent;
        this.rlPrice = rlPrice;
        this.salePriceText = salePriceText;
        this.tvReceiveAddress = tvReceiveAddress;
        this.listPriceText = listPriceText;
        this.stockText = stockText;
    }

    /**
     * Implemented by the subclass, which stores the details and flags its rebind.
     */
    public abstract void setGoodsDetails(@Nullable GoodsDetailsInfo goodsDetails);

    /**
     * Takes the holder itself, possibly null; the subclass decides how a replaced or null holder
     * is treated.
     */
    public abstract void setModeState(@Nullable ObservableInt modeState);

    public abstract void setExpandedState(@Nullable ObservableBoolean expandedState);

    public abstract void setDialogFragment(@Nullable GoodsDetailsDialogFragment dialogFragment);
}
