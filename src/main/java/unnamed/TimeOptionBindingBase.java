/*
 * Holds the image view of one delivery time option and three bindable variables: the option, its
 * position and the handler. Only the setters are declared, all abstract, and no getters are
 * offered.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderTimeFrameBean.TimeOptionsBean;

/**
 * Views and variables of layout item_pre_order_time_frame, in the order its generated binding TimeOptionItemBinding passes them.
 */
public abstract class TimeOptionBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected TimeOptionsBean mTimeOption;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected OrderPreDetailsHandler mPresenter;

    /**
     * The single image view is the only view kept; the constructor passes the rest to
     * ViewDataBinding.
     */
    protected TimeOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * With no getter in this type, the option set here can be read back only through the protected
     * field inside a subclass.
     */
    public abstract void setTimeOption(@Nullable TimeOptionsBean timeOption);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setPresenter(@Nullable OrderPreDetailsHandler presenter);
}
