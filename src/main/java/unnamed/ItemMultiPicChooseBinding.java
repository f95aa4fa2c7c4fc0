/*
 * Holds the child views of one picture-choice list item and declares the data-binding variables a
 * subclass must store and apply. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then keeps the four views in final fields. The bean, position
 * and view variables are supplied afterwards through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.MultiPicChooseBean;
import com.elrotia.lite.view.MultiPicChooseView;

/**
 * Views and variables of layout item_multi_pic_choose, in the order its generated binding ItemMultiPicChooseBindingImpl passes them.
 */
public abstract class ItemMultiPicChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView typeView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final RelativeLayout deleteView;

    /**
     * These protected fields start as null and stay null until a subclass assigns them, typically
     * in its setter.
     */
    @Bindable
    protected MultiPicChooseBean bean;

    @Bindable
    protected Integer position;

    @Bindable
    protected MultiPicChooseView view;

    protected ItemMultiPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView typeView,
            ImageView imageView,
            ImageView imgVideo,
            RelativeLayout deleteView) {
        // Java requires the superclass call before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeView = typeView;
        this.imageView = imageView;
        this.imgVideo = imgVideo;
        this.deleteView = deleteView;
    }

    public abstract void setBean(@Nullable MultiPicChooseBean bean);

    public abstract void setView(@Nullable MultiPicChooseView view);

    public abstract void setPosition(@Nullable Integer position);
}
