package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.BaseVoucherView;
import com.elrotia.lite.view.DottedLineView;

/**
 * Binding of layout view_voucher_item: one voucher: amount, type, title, limit, validity and its button.
 */
public abstract class ViewVoucherItemBinding extends ViewDataBinding {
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
    public final DottedLineView dottedLine;

    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final TextView buttonText;

    @Bindable
    protected BaseVoucherView mBean;

    protected ViewVoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView amountText, TextView typeText, TextView titleText, TextView limitTypeText, TextView validityText, TextView timeText, DottedLineView dottedLine, FrameLayout buttonLayout, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.typeText = typeText;
        this.titleText = titleText;
        this.limitTypeText = limitTypeText;
        this.validityText = validityText;
        this.timeText = timeText;
        this.dottedLine = dottedLine;
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
    }

    public abstract void setBean(@Nullable BaseVoucherView bean);

    @Nullable
    public BaseVoucherView getBean() {
        return mBean;
    }
}
