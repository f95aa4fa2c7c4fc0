/*
 * Abstract base for the voucher activity-tag row binding: it holds the text and listener that the
 * bindings read, with their getters. Its subclass supplies the setters, which store values and
 * schedule rebinds.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding parent of layout item_voucher_activity_tag: one activity tag of a voucher.
 */
public abstract class ItemVoucherActivityTagBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    @Bindable
    protected OnListItemClickListener listener;

    protected ItemVoucherActivityTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setListener(@Nullable OnListItemClickListener listener);

    @Nullable
    public OnListItemClickListener getListener() {
        return listener;
    }

    /**
     * Has no backing field or getter. The subclass shown here ignores the position, so setting it
     * changes no view.
     */
    public abstract void setPosition(@Nullable Integer position);
}
