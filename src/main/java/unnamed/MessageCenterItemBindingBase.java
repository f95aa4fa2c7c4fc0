/*
 * Abstract base for one list row: the generated subclass finds the seven views, passes them to the
 * constructor and implements the three setters that fill mBean, mCount and mListener. There are no
 * getters here, so only the subclass reads those variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.MessageCenterListBean;

/**
 * Views and variables of layout item_message_center, in the order its generated binding MessageCenterItemBinding passes them.
 */
public abstract class MessageCenterItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View unreadDot;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView unreadText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final View lineView;

    @Bindable
    protected MessageCenterListBean mBean;

    /**
     * Boxed Integer, so a row can be bound with no count at all.
     */
    @Bindable
    protected Integer mCount;

    @Bindable
    protected OnListItemClickListener mListener;

    /**
     * The subclass call must keep this parameter order: the View and TextView parameters repeat
     * types, so swapped arguments would still compile but bind the wrong views.
     */
    protected MessageCenterItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            View unreadDot,
            TextView timeText,
            TextView unreadText,
            TextView titleText,
            TextView describeText,
            View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.unreadDot = unreadDot;
        this.timeText = timeText;
        this.unreadText = unreadText;
        this.titleText = titleText;
        this.describeText = describeText;
        this.lineView = lineView;
    }

    public abstract void setBean(@Nullable MessageCenterListBean bean);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
