/*
 * Holds the twenty views of one voucher row and the BaseVoucherView it shows. A subclass passes
 * the views to the constructor and implements setBean to store the voucher in mBean and rebind.
 * getBean returns whatever was last set, or null before that.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.BaseVoucherView;
import com.elrotia.lite.view.DottedLineView;

/**
 * Binding of layout view_voucher_item: one voucher: amount, type, title, limit, validity, its
 * button (or a check mark when it is picked for an order), stamps and the details row.
 */
public abstract class ViewVoucherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView limitTypeText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final DottedLineView dottedLine;

    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final FrameLayout btnAction;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final ImageView ivStamp;

    @NonNull
    public final View lineDetails;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final TextView tvDetails;

    /**
     * The subclass reads this both when it rebinds and when the action button is tapped. Null is
     * allowed: the subclass then skips the button text and ignores taps.
     */
    @Bindable
    protected BaseVoucherView mBean;

    /**
     * Arguments come in the order of the layout's ids in the subclass's table, slots 1 to 20. Many
     * share a type, such as the ten TextViews, so swapping two would compile yet wire the wrong
     * view.
     */
    protected ViewVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView amountText, TextView typeText, TextView titleText, TextView limitTypeText, TextView validityText, TextView timeText, TextView tvPeriod, TextView tvTag, DottedLineView dottedLine, FrameLayout buttonLayout, LinearLayout layoutButton, FrameLayout btnAction, TextView buttonText, ImageView ivCheck, ImageView ivMark, ImageView ivStamp, View lineDetails, LinearLayout layoutDetails, TextView tvDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.typeText = typeText;
        this.titleText = titleText;
        this.limitTypeText = limitTypeText;
        this.validityText = validityText;
        this.timeText = timeText;
        this.tvPeriod = tvPeriod;
        this.tvTag = tvTag;
        this.dottedLine = dottedLine;
        this.buttonLayout = buttonLayout;
        this.layoutButton = layoutButton;
        this.btnAction = btnAction;
        this.buttonText = buttonText;
        this.ivCheck = ivCheck;
        this.ivMark = ivMark;
        this.ivStamp = ivStamp;
        this.lineDetails = lineDetails;
        this.layoutDetails = layoutDetails;
        this.tvDetails = tvDetails;
    }

    /**
     * Stores the voucher for the row; how and when it reaches the views is up to the subclass.
     */
    public abstract void setBean(@Nullable BaseVoucherView bean);

    @Nullable
    public BaseVoucherView getBean() {
        return mBean;
    }
}
