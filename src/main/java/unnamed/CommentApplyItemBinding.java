/*
 * Abstract data-binding base for a row of goods that still awaits a review. It keeps the row's
 * image and its title, spec and price texts, plus three bindable variables: the goods, the row
 * position and the click presenter. Each variable is set through an abstract setter that a
 * subclass provides, and each getter returns the matching protected field as it stands, null until
 * something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.CommentApplyListBean;

/**
 * Binding of layout item_my_pending_comment_list: goods waiting for a review by the user.
 */
public abstract class CommentApplyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected CommentApplyListBean mGoods;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected OnListItemClickListener mPresenter;

    /**
     * The views arrive already found by the subclass, and this constructor only stores them. The
     * super call passes on the binding component, the root and the count of observed fields.
     */
    protected CommentApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView specText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.specText = specText;
        this.priceText = priceText;
    }

    public abstract void setGoods(@Nullable CommentApplyListBean goods);

    @Nullable
    public CommentApplyListBean getGoods() {
        return mGoods;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPresenter(@Nullable OnListItemClickListener presenter);

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }
}
