/*
 * Abstract binding parent that holds nine views of the details bottom bar as public final fields,
 * so callers reach them without findViewById. A subclass maps the inflated layout and passes the
 * views to the constructor in the declared order. The class has no variables, setters or binding
 * logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_details_bottom: the bar under the goods details (chat, favourite, cart with its count, add to cart, buy now) and its hint.
 */
public abstract class DetailsBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHint;

    @NonNull
    public final LinearLayout llDetailsOperation;

    @NonNull
    public final TextView tvDetailsChat;

    @NonNull
    public final TextView tvDetailsFav;

    @NonNull
    public final TextView tvDetailsCart;

    @NonNull
    public final TextView tvCartNum;

    @NonNull
    public final TextView btDetailsAddCart;

    @NonNull
    public final TextView btDetailsBuyNow;

    @NonNull
    public final ImageView ivDetailsAddCartAnim;

    /**
     * Arguments are stored one to one in parameter order. A subclass that swaps two views of the
     * same type, such as any of the seven TextViews, compiles without error but binds them to the
     * wrong fields.
     */
    protected DetailsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, LinearLayout llDetailsOperation, TextView tvDetailsChat, TextView tvDetailsFav, TextView tvDetailsCart, TextView tvCartNum, TextView btDetailsAddCart, TextView btDetailsBuyNow, ImageView ivDetailsAddCartAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.llDetailsOperation = llDetailsOperation;
        this.tvDetailsChat = tvDetailsChat;
        this.tvDetailsFav = tvDetailsFav;
        this.tvDetailsCart = tvDetailsCart;
        this.tvCartNum = tvCartNum;
        this.btDetailsAddCart = btDetailsAddCart;
        this.btDetailsBuyNow = btDetailsBuyNow;
        this.ivDetailsAddCartAnim = ivDetailsAddCartAnim;
    }
}
