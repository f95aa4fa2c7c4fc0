/*
 * Holds the notice TextView and one bound string, the notice content, with a getter that returns
 * the field and an abstract setter that a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_order_notice: the notice shown over an order.
 */
public abstract class OrderNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeText;

    /**
     * Null until set; nothing in this class copies it into noticeText.
     */
    @Bindable
    protected String mNoticeContent;

    protected OrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
    }

    public abstract void setNoticeContent(@Nullable String noticeContent);

    @Nullable
    public String getNoticeContent() {
        return mNoticeContent;
    }
}
