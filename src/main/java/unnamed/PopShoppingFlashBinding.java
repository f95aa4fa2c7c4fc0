package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;

/**
 * Binding of layout pop_shopping_flash: the note over the cart that a flash sale price holds only for a while, with a button to close it.
 */
public abstract class PopShoppingFlashBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView closeButton;

    @Bindable
    protected ShoppingCartFragment mFragment;

    @Bindable
    protected ShoppingCartPopup mPopup;

    protected PopShoppingFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.closeButton = closeButton;
    }

    public abstract void setFragment(@Nullable ShoppingCartFragment fragment);

    @Nullable
    public ShoppingCartFragment getFragment() {
        return mFragment;
    }

    public abstract void setPopup(@Nullable ShoppingCartPopup popup);

    @Nullable
    public ShoppingCartPopup getPopup() {
        return mPopup;
    }
}
