/*
 * Abstract data-binding parent for one picture choice row that exposes no views, only the root
 * kept by ViewDataBinding. The bean, listener and position variables are protected fields assigned
 * by a concrete subclass through the abstract setters.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.MultiPicChooseBean;

/**
 * Views and variables of layout item_multi_pic_choose2, in the order its generated binding MultiPicChooseBinding passes them.
 */
public abstract class AbstractMultiPicChooseBinding extends ViewDataBinding {
    @Bindable
    protected MultiPicChooseBean mBean;

    @Bindable
    protected OnListItemClickListener mListener;

    @Bindable
    protected Integer mPosition;

    /**
     * No view arguments: the constructor only forwards to ViewDataBinding.
     */
    protected AbstractMultiPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable MultiPicChooseBean bean);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
