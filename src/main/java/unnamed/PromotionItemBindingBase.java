/*
 * Abstract binding base for a promotion tag item. The constructor hands the root and the
 * watched-field count to ViewDataBinding and keeps the name text view. The generated subclass
 * implements the three setters that store the @Bindable item, presenter and position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.PromotionsItemBean;

/**
 * Views and variables of layout item_discount_goods_tag, in the order its generated binding PromotionItemBinding passes them.
 */
public abstract class PromotionItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @Bindable
    protected PromotionsItemBean item;

    @Bindable
    protected OnListItemClickListener presenter;

    @Bindable
    protected Integer position;

    /**
     * nameText must be the view the subclass took from the layout, because this base keeps it as
     * the one public view.
     */
    protected PromotionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setItem(@Nullable PromotionsItemBean item);

    public abstract void setPresenter(@Nullable OnListItemClickListener presenter);

    public abstract void setPosition(@Nullable Integer position);
}
