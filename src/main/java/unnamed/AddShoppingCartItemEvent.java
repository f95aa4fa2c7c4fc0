package unnamed;

import com.elrotia.lite.bean.ShoppingAddCartInfo;

/**
 * Posted when goods were added to the cart; cart holds the new item total.
 */
public class AddShoppingCartItemEvent {
    public ShoppingAddCartInfo cart;
    public boolean isAdded;

    public AddShoppingCartItemEvent(ShoppingAddCartInfo cart) {
        this.cart = cart;
        this.isAdded = true;
    }
}
