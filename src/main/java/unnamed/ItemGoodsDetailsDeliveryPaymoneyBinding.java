/*
 * Declares the notice text view and the bindable view model of a delivery row binding.
 * ItemGoodsDetailsDeliveryPaymoneyBindingImpl maps the view and implements the three setters.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout item_goods_details_delivery_paymoney, in the order its generated binding ItemGoodsDetailsDeliveryPaymoneyBindingImpl passes them.
 */
public abstract class ItemGoodsDetailsDeliveryPaymoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextViewNotPaddingView noticeText;

    @Bindable
    protected GoodsOverviewView mViewModel;

    protected ItemGoodsDetailsDeliveryPaymoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewNotPaddingView noticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
    }

    /**
     * Only the view model is kept in a field here; neither keyword nor position has one, and the
     * Impl's setters for both have empty bodies.
     */
    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setViewModel(@Nullable GoodsOverviewView viewModel);

    public abstract void setPosition(@Nullable Integer position);
}
