/*
 * Declares the view fields and the two bindable variables, checked and handler, of the
 * feedback-succeeded layout. The constructor only stores the views in parameter order, so a
 * subclass must pass them in exactly that order; ActivityFeedbackSucceedBindingImpl passes slots
 * 11, 7, 13 and so on. The setters are abstract so the subclass can mark its dirty bits and
 * request a rebind, while the getters return the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_feedback_succeed, in the order its generated binding ActivityFeedbackSucceedBindingImpl passes them.
 */
public abstract class ActivityFeedbackSucceedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconCardTwo;

    @NonNull
    public final ImageView iconCardOne;

    @NonNull
    public final ImageView iconCardDetails;

    @NonNull
    public final ImageView iconArrOne;

    @NonNull
    public final LinearLayout cardOne;

    @NonNull
    public final TextView tvCardOneName;

    @NonNull
    public final TextView tvCardOneInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView iconArrTwo;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvCardOneHeader;

    /**
     * Boxed, so it can be null. The implementing class unboxes null as false and hides textView.
     */
    @Bindable
    protected Boolean checked;

    /**
     * ActivityFeedbackSucceedBindingImpl reads this field at click time instead of capturing it in
     * its listeners.
     */
    @Bindable
    protected FeedbackSucceedView handler;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. ActivityFeedbackSucceedBindingImpl
     * passes 0 because it observes no fields.
     */
    protected ActivityFeedbackSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconCardTwo,
            ImageView iconCardOne,
            ImageView iconCardDetails,
            ImageView iconArrOne,
            LinearLayout cardOne,
            TextView tvCardOneName,
            TextView tvCardOneInfo,
            Toolbar toolbar,
            TextView iconArrTwo,
            TextView textView,
            TextView tvCardOneHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCardTwo = iconCardTwo;
        this.iconCardOne = iconCardOne;
        this.iconCardDetails = iconCardDetails;
        this.iconArrOne = iconArrOne;
        this.cardOne = cardOne;
        this.tvCardOneName = tvCardOneName;
        this.tvCardOneInfo = tvCardOneInfo;
        this.toolbar = toolbar;
        this.iconArrTwo = iconArrTwo;
        this.textView = textView;
        this.tvCardOneHeader = tvCardOneHeader;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    public abstract void setHandler(@Nullable FeedbackSucceedView handler);

    @Nullable
    public FeedbackSucceedView getHandler() {
        return handler;
    }
}
