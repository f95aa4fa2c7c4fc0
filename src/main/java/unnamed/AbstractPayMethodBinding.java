/*
 * Abstract data-binding parent for one payment method row: icon, channel view, name and name
 * suffix. Its variables are the pay method, the selected id and an OrderPreDetailsHandler
 * presenter, each a protected field set through an abstract setter of a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.view.PayChannelView;

/**
 * Views and variables of layout item_payment_methods, in the order its generated binding PayMethodBinding passes them.
 */
public abstract class AbstractPayMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final PayChannelView payChannelView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameSuffix;

    @Bindable
    protected PayMethodBean mPayMethod;

    /**
     * Boxed Integer, so it may be null when no id has been set.
     */
    @Bindable
    protected Integer mSelectedId;

    @Bindable
    protected OrderPreDetailsHandler mPresenter;

    /**
     * tvName and tvNameSuffix are both TextViews passed by position, so a swap compiles but shows
     * text in the wrong view.
     */
    protected AbstractPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            PayChannelView payChannelView,
            TextView tvName,
            TextView tvNameSuffix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.payChannelView = payChannelView;
        this.tvName = tvName;
        this.tvNameSuffix = tvNameSuffix;
    }

    public abstract void setPayMethod(@Nullable PayMethodBean payMethod);

    public abstract void setSelectedId(@Nullable Integer selectedId);

    public abstract void setPresenter(@Nullable OrderPreDetailsHandler presenter);
}
