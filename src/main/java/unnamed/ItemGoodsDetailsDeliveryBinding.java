/*
 * Declares the mapped text view and two bindable variables of a delivery row binding.
 * ItemGoodsDetailsDeliveryBindingImpl fills these and drives them through the three abstract
 * setters.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout item_goods_details_delivery, in the order its generated binding ItemGoodsDetailsDeliveryBindingImpl passes them.
 */
public abstract class ItemGoodsDetailsDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final TextViewNotPaddingView textView;

    @Bindable
    protected String text;

    @Bindable
    protected GoodsOverviewView handler;

    /**
     * The text view comes already cast from slot 1 of the subclass's mapped bindings.
     */
    protected ItemGoodsDetailsDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewNotPaddingView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);

    /**
     * No position field backs this setter, and the Impl's version stores nothing.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setHandler(@Nullable GoodsOverviewView handler);
}
